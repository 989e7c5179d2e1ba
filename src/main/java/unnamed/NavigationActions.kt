package unnamed

/**
 * The settings pages' back clicks (SettingsScreenLambda's bars and navigation icons; kinds 1, 4, 5, 6, 8, 22):
 * each goes back one page.
 */
class NavigationActions(private val navigator: by5, private val kind: Int) : n94 {
    override fun b(): Any? {
        navigator.f()
        return Unit
    }
}
