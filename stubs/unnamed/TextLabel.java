package unnamed;

/**
 * Stand-in: material3's Text as CustomerStampPage calls it, {@code TextLabel.render(...)}, with the
 * parameters and defaults mask of TextField.render (the style a TextAppearance); hands on to
 * material3's Text through TextKit.
 */
public final class TextLabel {
    private TextLabel() {
    }

    public static void render(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextAppearance style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** render under RefundDetailContent's name. */
    public static void show(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextAppearance style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** The same with a UiModifier and a TextStyling (render's types are these), under SalesReportRenderer's name. */
    public static void text(String text, UiModifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyling style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextKit.withDefaults(text, modifier == null ? null : modifier.modifier, color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, composer, defaults);
    }
}
