// Stand-in name: ComposeUiNode's constructor and setters (UiNodeOps) under ReportContent's and ProductUnitPriceSection's names.
package unnamed

object NodeSetters {
    @JvmField
    val factory: NodeFactory = NodeOps.CONSTRUCTOR

    @JvmField
    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY

    @JvmField
    val setLocals = UiNodeOps.SET_LOCALS

    @JvmField
    val setKeyHash = UiNodeOps.SET_KEY_HASH

    @JvmField
    val setModifier = UiNodeOps.SET_MODIFIER

    @JvmField
    val keyHashAction = NodeUpdate(UiNodeOps.KEY_HASH_UPDATE.block)

    @JvmField
    val CONSTRUCTOR = factory

    /** The same four under SpacerKt's names. */
    @JvmField
    val `constructor` = factory

    @JvmField
    val setLocalMap = setLocals

    @JvmField
    val setCompositeKeyHash = setKeyHash

    @JvmField
    val keyHashUpdate = keyHashAction

    @JvmField
    val SET_MEASURE_POLICY = setMeasurePolicy

    @JvmField
    val SET_LOCALS = setLocals

    @JvmField
    val SET_KEY_HASH = setKeyHash

    @JvmField
    val SET_MODIFIER = setModifier

    @JvmField
    val APPLY_KEY_HASH = keyHashAction

    /** The locals setter and the per-update node check under TransactionComposables' names (SummaryRow). */
    @JvmField
    val SET_LOCAL_MAP = setLocals

    @JvmField
    val ON_REUSE = keyHashAction
}
