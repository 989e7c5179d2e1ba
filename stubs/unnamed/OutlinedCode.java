package unnamed;

import java.util.List;

/** Stand-in: outlined data-class helpers, under the name the decompiled code gives them. */
public final class OutlinedCode {
    private OutlinedCode() {
    }

    public static int hashDouble(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    public static int hashList(List<?> value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder appendFour(Object value, String label, Object value2, String label2, StringBuilder builder) {
        return builder.append(value).append(label).append(value2).append(label2);
    }
}
