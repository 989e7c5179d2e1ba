package unnamed

/** The branch pages' way back (kind 6): the page closes. */
class NavAction(private val navController: NavController, private val kind: Int) : ExportTask {
    override fun invoke(): Any? {
        navController.controller.popBackStack()
        return Unit
    }
}
