package unnamed;

/** Stand-in: three group ends in a row (true a node, false a replace group), as RefundDetailContent closes them. */
public final class Groups {
    private Groups() {
    }

    public static void endAll(Composer composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }
}
