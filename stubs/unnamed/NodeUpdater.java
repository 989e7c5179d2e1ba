package unnamed;

/**
 * Stand-in: Compose's Updater (set, update) as StockScreenContent's inlined Column and Box call it.
 * An instance is the node's update check as TransactionListContent holds it (NodeOps.KEY_HASH_UPDATER).
 */
public final class NodeUpdater {
    /** The update check this instance runs (ParamSetter.apply, KeyHashHelper.apply). */
    public final NodeUpdate update;

    public NodeUpdater(NodeUpdate update) {
        this.update = update;
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (value instanceof Modifier) {
            value = ((Modifier) value).modifier;
        } else if (value instanceof BoxPolicy) {
            value = ((BoxPolicy) value).policy;
        }
        NodeApplier.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeAction update) {
        NodeApplier.update(composer, update.nodeUpdate());
    }

    /** apply under RefundDetailContent's name. */
    public static void initialize(Composer composer, NodeCallback update) {
        NodeApplier.update(composer, update);
    }

    /** apply under SalesReportRenderer's name. */
    public static void update(Composer composer, NodeUpdate update) {
        apply(composer, update);
    }

    /** apply under ReportContent's name. */
    public static void run(Composer composer, NodeAction update) {
        apply(composer, update);
    }
}
