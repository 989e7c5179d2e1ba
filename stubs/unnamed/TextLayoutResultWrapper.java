package unnamed;

/**
 * Stand-in: material3's Text as ProductUnitPriceSection calls it, {@code TextLayoutResultWrapper.text(...)},
 * with the same parameters and defaults mask as TextKit.text; hands on to material3's Text through TextKit.
 */
public final class TextLayoutResultWrapper {
    private TextLayoutResultWrapper() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyleSpec style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKit.withDefaults(text, modifier == null ? null : modifier.modifier, color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, composer, defaults);
    }
}
