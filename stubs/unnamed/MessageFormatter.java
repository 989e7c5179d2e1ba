package unnamed;

/**
 * Stand-in: outlined data-class hashCode and toString helpers, under the name the decompiled code
 * gives them. Each hash step is (result + hash(value)) * factor.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static int hashDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashWithDouble(double value, int result, int factor) {
        return hashDouble(value, result, factor);
    }

    public static int hashString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashWithString(int result, int factor, String value) {
        return hashString(result, factor, value);
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static StringBuilder newBuilder(String prefix, long value, String label, Object value2) {
        return new StringBuilder(prefix).append(value).append(label).append(value2);
    }

    public static StringBuilder builderWithLong(String prefix, long value, String label, Object value2) {
        return newBuilder(prefix, value, label, value2);
    }

    public static StringBuilder appendPairs(Object value, String label, Object value2, String label2, StringBuilder builder) {
        return builder.append(value).append(label).append(value2).append(label2);
    }

    /** Appends four parts in order (SaveOrderAction's query parameters). */
    public static StringBuilder appendAll(String first, String second, String third, String fourth, StringBuilder builder) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** A count joined to the text after it (StockScreenContent's migration card: "3 produk ..."). */
    public static String prefixCount(int count, String text) {
        return count + text;
    }

    /** A string template of a prefix and a value (DetailContent's "@username"). */
    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    /** A string template of a prefix, an int and a suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The layout node's key hash set, then its key-hash update, as DetailContent's layouts outline it. */
    public static void setHashAndApply(int hash, Composer composer, KeyHolder setter, Composer composer2, CompositeKeySetter update) {
        KeyAccess.set(setter, composer, hash);
        KeyAccess.apply(composer2, update);
    }
}
