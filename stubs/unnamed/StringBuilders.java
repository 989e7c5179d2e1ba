package unnamed;

/** Stand-in: outlined string-building helpers, under the name the decompiled code gives them. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder appendDouble(StringBuilder builder, String label, double value, String next) {
        return builder.append(label).append(value).append(next);
    }

    /** The same outlined step under the name PaymentSuccessNavigation gives it. */
    public static StringBuilder appendWrapped(StringBuilder builder, String label, double value, String next) {
        return appendDouble(builder, label, value, next);
    }
}
