package unnamed;

/** Stand-in: the vector defaults ReportMenu reads: PathFillType.NonZero (0), the default fill type. */
public final class VectorDefaults {
    public static final int defaultFillType = 0;

    /** defaultFillType under ReceiptPanels' name. */
    public static final int fillType = defaultFillType;

    private VectorDefaults() {
    }
}
