package unnamed;

/**
 * Entry order sets ordinal() and the order returned by getEntries().
 */
public enum LabelLayout {
    THERMAL,
    LABEL_1_COLUMN;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.of(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
