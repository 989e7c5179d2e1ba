package unnamed

/**
 * A composable singleton WorkOrderItemEditorKt keeps in a static field (kind 20); its body is lost
 * and no code reads that field, so it draws nothing.
 */
class LambdaFactory(private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? = Unit
}
