package unnamed;

/** Stand-in: three group ends the compiler outlined (each a node's end when true, else a replace group's), as ReportContent calls it. */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void close(UiComposer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }
}
