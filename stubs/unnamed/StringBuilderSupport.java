package unnamed;

/** Stand-in: an outlined data-class toString step, under the name the decompiled code gives it. */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    public static StringBuilder appendDouble(StringBuilder builder, String label, double value, String next) {
        return builder.append(label).append(value).append(next);
    }
}
