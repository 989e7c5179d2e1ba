// Stand-in name: outlined steps of a Kotlin data class's toString, of string joins and of a layout
// node's key hash, under the name the decompiled code gives them.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** label, value, next appended to builder. */
    public static StringBuilder appendField(StringBuilder builder, String label, double value, String next) {
        return builder.append(label).append(value).append(next);
    }

    /** Two strings joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A number followed by a text (ReceiptPanels' counts: "3x", "3 transaksi", "3 item"). */
    public static String withSuffix(int number, String suffix) {
        return ComposeSupport.concat(number, suffix);
    }

    /** A layout node's key hash set, then its update check run, under ReceiptPanels' name. */
    public static void updateKeyHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeAction action) {
        NodeUpdates.setKeyAndApply(hash, composer, setter, composer2, action);
    }

    /** A layout node's compound key set, then its update check run. */
    public static void applyHash(int hash, Composer composer, NodeSetter setter, Composer composer2, NodeHashSetter check) {
        ImagePainterFactory.set(setter, composer, hash);
        ImagePainterFactory.applyHashCheck(composer2, check);
    }
}
