package unnamed;

/** Where IconCatalog keeps its Bolt icon once built (null until then). */
public final class x9a {
    private x9a() {
    }

    public static nn4 e;
}
