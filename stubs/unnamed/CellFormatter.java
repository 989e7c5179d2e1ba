package unnamed;

/** Stand-in: outlined data-class toString helpers, under the name the decompiled code gives them. */
public final class CellFormatter {
    private CellFormatter() {
    }

    /** A count then its text ({@code d}). */
    public static String d(int count, String text) {
        return count + text;
    }

    public static StringBuilder appendLongField(long value, String label, String next, StringBuilder builder) {
        return builder.append(label).append(value).append(next);
    }

    public static StringBuilder appendDoubleField(StringBuilder builder, String label, double value, String next) {
        return builder.append(label).append(value).append(next);
    }

    /** The empty builder that String.filter fills; text is the string being filtered. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder();
    }

    /** The key-hash setter BackupFlowContent's inlined layouts outline: Updater.set of the hash, then update. */
    /** setHash under ReportSectionContent's name, with its update check. */
    public static void setKeyHash(int hash, Composer composer, ParamKey setter, Composer composer2, TextStyle2 update) {
        ParamSetter.set(setter, composer, hash);
        ParamSetter.update(composer2, update);
    }

    /** setKeyHash under CustomerStampPage's name. */
    public static void applyKeyHash(int hash, Composer composer, ParamKey setter, Composer composer2, TextStyle2 update) {
        setKeyHash(hash, composer, setter, composer2, update);
    }

    /** applyKeyHash with WorkOrderDetailContent's attach check. */
    public static void applyKeyHash(int hash, Composer composer, ParamKey setter, Composer composer2, LinkedTreeMap update) {
        ParamSetter.set(setter, composer, hash);
        ParamSetter.run(composer2, update);
    }

    public static void setHash(int hash, Composer composer, ParamKey setter, Composer composer2, KeyHashSetter update) {
        ParamSetter.set(setter, composer, hash);
        ParamSetter.setDefault(composer2, update);
    }

    /** setKeyHash under WorkOrderScreen's name. */
    public static void update(int hash, androidx.compose.runtime.Composer composer, ParamKey setter, androidx.compose.runtime.Composer composer2, TextStyle2 update) {
        ParamSetter.set(setter, composer, hash);
        ParamSetter.update(composer2, update);
    }

    /** enclose under WorkOrderScreen's name ("Sparepart (" + n + ")"). */
    public static String format(int value, String prefix, String suffix) {
        return enclose(value, prefix, suffix);
    }

    /** A string template of five parts, as the compiler outlines it. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** A number between two texts, as the compiler outlines a template ("Sisa " + n + " unit"). */
    public static String enclose(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A count and its suffix ("3x"), as the compiler outlines the template. */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    /** enclose under ClaimStampCard's name ("Tukar dengan " + n + " stamp"). */
    public static String concat(int value, String prefix, String suffix) {
        return enclose(value, prefix, suffix);
    }

    /** String concatenation outlined (SaveOrderAction's query parameters). */
    public static String concat(String first, String second) {
        return first + second;
    }

    // SalesReportRenderer's: the key-hash step on its setters, and its outlined texts.
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeUpdate update) {
        ComposeSupport.applyKeyHash(hash, composer, setter, composer2, update);
    }

    public static String charToString(Character value) {
        return String.valueOf(value);
    }

    public static String suffix(int value, String suffix) {
        return value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefix(String prefix, String text) {
        return prefix + text;
    }
}
