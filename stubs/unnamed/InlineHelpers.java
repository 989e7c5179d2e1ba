// Stand-in name: outlined steps of a Kotlin data class's toString, under the name the decompiled
// code gives them.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** label, value, next appended to builder. */
    public static StringBuilder appendField(StringBuilder builder, String label, double value, String next) {
        return builder.append(label).append(value).append(next);
    }
}
