package unnamed;

/** Stand-in name: the type TransactionListContent gives Composer.Empty (RememberSlots.EMPTY). */
public interface EmptySlot {
}
