package unnamed;

/**
 * Stand-in: material3's Text as CartItemPrinter calls it, with TextField.render's parameters and
 * defaults mask, its align a LineScale and its style a TypeStyle; hands on through TextKit.
 */
public final class StyledText {
    private StyledText() {
    }

    public static void show(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, LineScale textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TypeStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKit.withDefaults(text, modifier == null ? null : modifier.modifier, color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign == null ? null : textAlign.align(), lineHeight,
                overflow, softWrap, maxLines, minLines, style == null ? null : style.style, composer, defaults);
    }
}
