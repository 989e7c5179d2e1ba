package unnamed

/**
 * The actions slot of two settings bars (SettingsScreenLambda case 3: kind 5; "Promo Stamp", case
 * 22: kind 18). Their icons and clicks were lost with the class (no file of the tree holds them),
 * so the slot stays empty.
 */
class TopBarActions(private val navigator: by5, private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? = Unit
}
