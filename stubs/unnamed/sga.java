package unnamed;

/** Where IconCatalog keeps its Cake icon once built (null until then). */
public final class sga {
    private sga() {
    }

    public static nn4 J;
}
