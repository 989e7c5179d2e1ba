package unnamed;

/** Stand-in name: the type StockScreenContent gives Composer.Empty (EmptyMarker.INSTANCE). */
public interface SlotValue {
}
