package unnamed;

/** Stand-in name: material3's Text as BatchSelectionLambda calls it, {@code Label.text(...)}; hands on to TextField.render (same parameters and defaults mask). */
public final class Label {
    private Label() {
    }

    public static void text(String text, unnamed.Modifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        TextField.render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
