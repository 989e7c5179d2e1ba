package unnamed;

/** Stand-in name: the composer's CompositionLocalMap as RefundDetailContent's layout nodes take it (LocalMap is one). */
public interface LocalsMap {
}
