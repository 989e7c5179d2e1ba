package unnamed;

/** Stand-in name: the key-hash helper the compiler outlined from a layout node's setup (ComposeSupport.applyKeyHash), as BatchSelectionLambda calls it. */
public final class ComposeNodeHelpers {
    private ComposeNodeHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeUpdate update) {
        ComposeSupport.applyKeyHash(hash, composer, setter, composer2, update);
    }
}
