package unnamed;

/**
 * Stand-in: material3's Text as TransactionComposables' day header calls it (the parameters and
 * defaults mask of TextLabel.render, the style a TextAppearance); hands on to TextLabel.text.
 */
public final class TextComposables {
    private TextComposables() {
    }

    /** Text (SummaryRow's day and caption). */
    public static void TextLabel(String text, UiModifier modifier, long color, long fontSize, ColorValue fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextAppearance style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        unnamed.TextLabel.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
