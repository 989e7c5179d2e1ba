package unnamed;

/** Stand-in: material3's Text as ReportContent calls it: TextKit.text under another name, with the same parameters and defaults mask. */
public final class TextBlock {
    private TextBlock() {
    }

    public static void render(String text, UiModifier modifier, long color, long fontSize, FontWeights fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyling style, UiComposer composer, int changed, int changed1, int defaults) {
        TextKit.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
