package unnamed

/**
 * The settings pages' back clicks (SettingsScreenLambda's bars and navigation icons; kinds 3, 4, 5 (Backup & Restore), 8 (Promo Stamp), 9, 10, 11):
 * each goes back one page.
 */
class NavigationListeners(private val navigator: by5, private val kind: Int) : n94 {
    override fun b(): Any? {
        navigator.f()
        return Unit
    }
}
