package unnamed;

/** Stand-in: outlined data-class toString helpers, under the name the decompiled code gives them. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static String finishWithLong(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    public static String appendTripleToString(String label, Object value, String end, StringBuilder builder) {
        return builder.append(label).append(value).append(end).toString();
    }

    public static StringBuilder appendTriple(String label, Object value, String next, StringBuilder builder) {
        return builder.append(label).append(value).append(next);
    }

    public static StringBuilder appendStringField(String label, Object value, String next, StringBuilder builder) {
        return builder.append(label).append(value).append(next);
    }

    /** Appends two parts and gives the text (SaveOrderAction's route). */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
