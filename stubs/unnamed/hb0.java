package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in name: foundation's BasicTextField (String form) as the decompiled screens call it,
 * {@code hb0.b(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
 * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
 * interactionSource, cursorBrush, decorationBox, composer, changed, defaults)}; a set bit of the
 * defaults mask takes the default (bit 3 enabled, 4 readOnly, 5 textStyle, 8 singleLine, 15
 * decorationBox). Hands on to BasicTextField through PinResetJoin.
 */
public final class hb0 {
    private hb0() {
    }

    public static void b(String value, kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier, boolean enabled,
            boolean readOnly, aq8 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            ca2 decorationBox, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedBasicTextField(value, onValueChange, modifier,
                (defaults & (1 << 3)) != 0 || enabled,
                (defaults & (1 << 4)) == 0 && readOnly,
                (defaults & (1 << 5)) != 0 ? null : textStyle,
                (defaults & (1 << 8)) == 0 && singleLine,
                (defaults & (1 << 15)) != 0 ? null : decorationBox,
                composer, 0);
    }
}
