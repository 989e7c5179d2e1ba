package unnamed;

/** Where IconCatalog keeps its WaterDrop icon once built (null until then). */
public final class wo9 {
    private wo9() {
    }

    public static nn4 d;
}
