package unnamed;

/** Stand-in: Compose's Updater (set, update) as StockScreenContent's inlined Column and Box call it. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (value instanceof Modifier) {
            value = ((Modifier) value).modifier;
        } else if (value instanceof BoxPolicy) {
            value = ((BoxPolicy) value).policy;
        }
        NodeApplier.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeUpdate update) {
        NodeApplier.update(composer, update);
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
    public static void run(Composer composer, NodeUpdate update) {
        apply(composer, update);
    }
}
