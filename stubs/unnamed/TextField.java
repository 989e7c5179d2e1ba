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
        TextJoinKt.JoinedText(text,
                (defaults & (1 << 1)) != 0 || modifier == null ? Modifier.Companion : modifier.modifier,
                (defaults & (1 << 2)) != 0 ? TextDefaults.unspecifiedColor : color,
                (defaults & (1 << 4)) != 0 ? TextDefaults.unspecifiedUnit : fontSize,
                (defaults & (1 << 6)) != 0 || fontWeight == null ? null : fontWeight.weight,
                null,
                (defaults & (1 << 8)) != 0 ? TextDefaults.unspecifiedUnit : letterSpacing,
                null,
                (defaults & (1 << 10)) != 0 ? null : textAlign,
                (defaults & (1 << 11)) != 0 ? TextDefaults.unspecifiedUnit : lineHeight,
                (defaults & (1 << 12)) != 0 ? TextDefaults.clip : overflow,
                (defaults & (1 << 13)) != 0 || softWrap,
                (defaults & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & (1 << 15)) != 0 ? 1 : minLines,
                (defaults & (1 << 17)) != 0 || style == null ? null : style.style,
                composer, 0, 0);
    }
}
