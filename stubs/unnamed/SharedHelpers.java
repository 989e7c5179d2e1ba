package unnamed;

/** Stand-in: steps the compiler outlined, as ReportContent calls them: the node's key hash set and updated, and number texts. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeAction update) {
        ComposeSupport.applyKeyHash(hash, composer, setter, composer2, update.nodeUpdate());
    }

    public static String withSuffix(int number, String suffix) {
        return number + suffix;
    }

    public static String wrap(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
