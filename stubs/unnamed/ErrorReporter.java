package unnamed;

/** Stand-in: outlined string helpers, under the name the decompiled code gives them. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    /** The three parts joined ({@code A}), as {@link #concat}. */
    public static String A(String first, String middle, String last) {
        return concat(first, middle, last);
    }

    public static StringBuilder appendTwoFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        return builder.append(label).append(value).append(label2).append(value2);
    }

    public static String appendDoubleToString(StringBuilder builder, double value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** A toString's start: prefix, a double, the next label. */
    public static StringBuilder appendDouble(String prefix, double value, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static String closeDouble(StringBuilder builder, double value, String end) {
        return appendDoubleToString(builder, value, end);
    }

    /** remember { mutableStateOf(value) }, when nothing is remembered yet: stores and gives the state. */
    public static nv5 rememberBooleanState(boolean value, nb4 composer) {
        nv5 state = jha.c(value);
        composer.o0(state);
        return state;
    }

    /** String.format(format, the first count args), then replace(oldText, newText). */
    public static String formatReplace(Object[] args, int count, String format, String oldText, String newText) {
        return String.format(format, java.util.Arrays.copyOf(args, count)).replace(oldText, newText);
    }

    /** formatReplace under the name SelectVariantAction calls it. */
    public static String formatNumber(Object[] args, int count, String format, String oldText, String newText) {
        return formatReplace(args, count, format, oldText, newText);
    }

    /** formatReplace under the name ConversionAction calls it. */
    public static String format(Object[] args, int count, String format, String oldText, String newText) {
        return formatReplace(args, count, format, oldText, newText);
    }

    /** Three texts joined (SalesReportRenderer's title). */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** A time in milliseconds in the given format (TransactionRowContent's previous row's day key). */
    public static String formatDate(long millis, java.text.SimpleDateFormat format) {
        return format.format(new java.util.Date(millis));
    }

    /** A prefix and an amount in the currency's format (DetailContent's remaining credit). */
    public static String formatAmount(id.selberel.bengkel.util.CurrencyFormatter formatter, double amount, String prefix) {
        return prefix + id.selberel.bengkel.util.CurrencyFormatter.format(amount);
    }

    /** RememberHelper.groupColor under DetailContent's name: a packed colour read in a replace group. */
    public static long groupColor(Composer composer, int key, boolean isNode, long argb) {
        return RememberHelper.groupColor(composer, key, isNode, argb);
    }

    /** A replace group opened with a Spacer of the given height (its caller ends the group). */
    public static void startSpacedGroup(Composer composer, int key, Colors base, float height, Composer composer2) {
        composer.startReplaceGroup(key);
        ComposeUtils.spacer(composer2, Dimens.height(base, height));
    }
}
