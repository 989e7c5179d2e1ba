package unnamed

/**
 * A settings bar's slots (SettingsScreenLambda cases 8 and 9): its [title], whose text was lost with this
 * class (see lostBarTitle), and its navigation [icon], the back arrow.
 */
object PrimaryHeaderContent {
    @JvmField
    val title = ca2(lostBarTitle)

    @JvmField
    val icon = ca2(barBackIcon)
}
