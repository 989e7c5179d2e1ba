package unnamed;

/**
 * Stand-in: outlined data-class hashCode and toString helpers, under the name the decompiled code
 * gives them. Each hash step is (result + hash(value)) * factor.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashWithString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashWithDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static StringBuilder startToString(String prefix, long value, String label, Object value2) {
        return new StringBuilder(prefix).append(value).append(label).append(value2);
    }
}
