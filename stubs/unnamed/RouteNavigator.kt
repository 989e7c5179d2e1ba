// Stand-in name: the navigation controller as SuspendActionTask holds it (ScreenNavigator and by5 are ones).
package unnamed

interface RouteNavigator {
    fun navigate(route: String)

    companion object {
        @JvmStatic
        fun navigate(navigator: RouteNavigator, route: String) = navigator.navigate(route)
    }
}
