package unnamed;

/** Stand-in: outlined string helpers, under the name the decompiled code gives them. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static StringBuilder appendTwoFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        return builder.append(label).append(value).append(label2).append(value2);
    }

    public static String appendDoubleToString(StringBuilder builder, double value, String end) {
        return builder.append(value).append(end).toString();
    }
}
