package unnamed;

/** Stand-in name: the alignment lambda of a spaced arrangement (case 10: Alignment.Start's) under TransactionListContent's name. */
public final class SpacingAlignment extends ArrangementAlignment {
    public SpacingAlignment(int kind) {
        super(kind);
    }
}
