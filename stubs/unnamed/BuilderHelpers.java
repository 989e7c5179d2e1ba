package unnamed;

/** Stand-in: outlined string-building helpers, under the name the decompiled code gives them. */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static String appendTwoAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder appendThree(String label, Object value, String next, StringBuilder builder) {
        return builder.append(label).append(value).append(next);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
