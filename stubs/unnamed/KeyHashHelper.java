package unnamed;

/**
 * Stand-in: a step the compiler outlined from TransactionListContent's inlined Box and Column: the
 * node's composite key hash set, then its update check run (Updater.set and update).
 */
public final class KeyHashHelper {
    private KeyHashHelper() {
    }

    public static void apply(int keyHash, Composer composer, NodeSetter setKeyHash, Composer sameComposer, NodeUpdater updater) {
        NodeApplier.set(setKeyHash, composer, keyHash);
        NodeApplier.update(sameComposer, updater.update);
    }
}
