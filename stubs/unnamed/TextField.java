package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stand-in: material3's Text as BackupFlowContent calls it, {@code TextField.render(...)}, with the
 * same parameters and defaults mask as {@code cp8.b} (bit 1 modifier, 2 color, 4 fontSize,
 * 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration, 10 textAlign, 11 lineHeight,
 * 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 17 style; a set bit takes Text's default);
 * hands on to material3's Text through TextJoin.
 */
public final class TextField {
    private TextField() {
    }

    public static void render(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // This stub passes on neither fontFamily nor textDecoration nor either changed word, so a
        // family or decoration given here is not drawn, unlike material3's Text, which applies
        // both to the text.
        TextKit.withDefaults(text, modifier == null ? null : modifier.modifier, color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, composer, defaults);
    }

    /** render under CustomerFormContent's name, the font weight held as a FontWeights. */
    public static void draw(String text, unnamed.Modifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // As in render, fontFamily and textDecoration are dropped here, unlike material3's Text.
        TextKit.withDefaults(text, modifier == null ? null : modifier.modifier, color, fontSize,
                fontWeight == null ? null : fontWeight.weight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style == null ? null : style.style, composer, defaults);
    }

    /** render under TextLabelContent's name. */
    public static void text(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** render under TextContentLambda's name. */
    public static void Text(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** render under ActionButtonContent2's name. */
    public static void show(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
