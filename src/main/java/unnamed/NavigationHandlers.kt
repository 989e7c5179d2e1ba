package unnamed

/**
 * The settings pages' back clicks (SettingsScreenLambda's bars and navigation icons; kinds 10, 13):
 * each goes back one page.
 */
class NavigationHandlers(private val navigator: by5, private val kind: Int) : n94 {
    override fun b(): Any? {
        navigator.f()
        return Unit
    }
}
