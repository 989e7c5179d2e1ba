package unnamed

/** Stand-in name: ComposeUiNode's constructor and setters, as ProductUnitPriceSection reads them (the same as UiNodeOps'). */
object NodeSetters {
    @JvmField
    val CONSTRUCTOR: NodeFactory = object : NodeFactory {
        override fun invoke(): Any? = UiNodeOps.CONSTRUCTOR()
    }

    @JvmField
    val SET_MEASURE_POLICY = UiNodeOps.SET_MEASURE_POLICY

    @JvmField
    val SET_LOCALS = UiNodeOps.SET_LOCALS

    @JvmField
    val SET_KEY_HASH = UiNodeOps.SET_KEY_HASH

    @JvmField
    val SET_MODIFIER = UiNodeOps.SET_MODIFIER

    @JvmField
    val APPLY_KEY_HASH = NodeAction {}
}
