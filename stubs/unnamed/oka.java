package unnamed;

/** Where IconCatalog keeps its Coffee icon once built (null until then). */
public final class oka {
    private oka() {
    }

    public static nn4 a;
}
