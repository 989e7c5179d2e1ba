// Stand-in name: the navigation controller (by5's join to the app's NavHostController) as ReportMenu holds it.
package unnamed

class ReportNavigator(stack: RouteStack) : by5(stack)
