package unnamed;

/** Where IconCatalog keeps its Call icon once built (null until then). */
public final class zga {
    private zga() {
    }

    public static nn4 l;
}
