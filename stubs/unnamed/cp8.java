package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Stand-in: material3's Text as the decompiled screens call it, {@code cp8.b(...)}. The app's
 * build dropped the parameters it never passed (autoSize, fontStyle, onTextLayout), but the
 * defaults mask still numbers them as Text does: bit 1 modifier, 2 color, 4 fontSize, 6 fontWeight,
 * 7 fontFamily, 8 letterSpacing, 9 textDecoration, 10 textAlign, 11 lineHeight, 12 overflow,
 * 13 softWrap, 14 maxLines, 15 minLines, 17 style. A set bit takes Text's default. A textAlign
 * comes boxed as vl8; a font weight as q64 or a FontWeight, a style as aq8 or a TextStyle (other
 * types: none). Hands on to
 * material3's Text through TextJoin.
 */
public final class cp8 {
    private cp8() {
    }

    public static void b(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Modifier realModifier = (defaults & (1 << 1)) != 0 || modifier == null ? Modifier.Companion : modifier.modifier;
        TextJoinKt.JoinedText(text, realModifier,
                (defaults & (1 << 2)) != 0 ? TextDefaults.unspecifiedColor : color,
                (defaults & (1 << 4)) != 0 ? TextDefaults.unspecifiedUnit : fontSize,
                (defaults & (1 << 6)) != 0 ? null : fontWeight instanceof q64 ? ((q64) fontWeight).weight
                        : fontWeight instanceof FontWeight ? (FontWeight) fontWeight : null,
                (defaults & (1 << 7)) != 0 ? null : fontFamily,
                (defaults & (1 << 8)) != 0 ? TextDefaults.unspecifiedUnit : letterSpacing,
                (defaults & (1 << 9)) != 0 ? null : textDecoration,
                (defaults & (1 << 10)) != 0 ? null : textAlign instanceof vl8 ? ((vl8) textAlign).align : textAlign,
                (defaults & (1 << 11)) != 0 ? TextDefaults.unspecifiedUnit : lineHeight,
                (defaults & (1 << 12)) != 0 ? TextDefaults.clip : overflow,
                (defaults & (1 << 13)) != 0 || softWrap,
                (defaults & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & (1 << 15)) != 0 ? 1 : minLines,
                (defaults & (1 << 17)) != 0 ? null : style instanceof aq8 ? ((aq8) style).style
                        : style instanceof TextStyle ? (TextStyle) style : null,
                composer, 0, 0);
    }
}
