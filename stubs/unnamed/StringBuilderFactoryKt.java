package unnamed;

/**
 * Stand-in: helpers the Kotlin compiler and R8 outline from data classes' hashCode and toString,
 * under the name the decompiled code gives them. Each hash step is (result + hash(value)) * factor.
 */
public final class StringBuilderFactoryKt {
    private StringBuilderFactoryKt() {
    }

    /** builder + text + end, as a string ({@code o}). */
    public static String o(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    public static int hashLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    public static StringBuilder builderWithLong(long value, String prefix, String label) {
        return new StringBuilder(prefix).append(value).append(label);
    }

    public static StringBuilder appendLongAndField(long value, String label, Object field, StringBuilder builder) {
        return builder.append(value).append(label).append(field);
    }

    /** Appends a packed Compose colour as Color.toString writes it, then the label. */
    public static StringBuilder appendColor(long color, String label, StringBuilder builder) {
        return builder.append(Sizes.format(color)).append(label);
    }

    /**
     * Outlined from ClaimStampCard's Row: a Spacer [space] dp wide after the badge, then
     * RowScope.weight(weight, fill) for the column that follows it.
     */
    public static WeightModifier rowWeight(Modifier modifier, float space, Composer composer, float weight, boolean fill) {
        Spacers.spacer(composer, Dp.width(modifier, space));
        return new WeightModifier(weight, fill);
    }

    /** uw5.e under ReportMenu's name: verticalScroll with a remembered ScrollState, then padding (dp). */
    public static UiModifier scrollable(UiComposer composer, UiModifier modifier, boolean enabled, float padding) {
        return new UiModifier(uw5.e(composer, new dq5(modifier.modifier), enabled, padding).modifier);
    }
}
