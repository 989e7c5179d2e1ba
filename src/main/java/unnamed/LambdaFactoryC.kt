package unnamed

/**
 * Composable singletons WorkOrderItemEditorKt keeps in static fields (kinds 10 and 11); their
 * bodies are lost and no code reads those fields, so they draw nothing.
 */
class LambdaFactoryC(private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? = Unit
}
