package unnamed;

/** String.format then a replace, under CartItemPrinter's name; hands on to TextHelpers.formatReplacing. */
public final class FormatUtil {
    private FormatUtil() {
    }

    public static String formatAndReplace(Object[] args, int count, String format, String oldText, String newText) {
        return TextHelpers.formatReplacing(args, count, format, oldText, newText);
    }
}
