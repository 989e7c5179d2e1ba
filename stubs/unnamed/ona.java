package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's OutlinedTextField as the decompiled screens call it, {@code ona.b(...)}.
 * The app's build dropped colors from the parameters passed, but the defaults mask numbers them
 * as OutlinedTextField does: bit 3 enabled, 4 readOnly, 5 textStyle, 6 label, 7 placeholder,
 * 8 leadingIcon, 9 trailingIcon, 10 prefix, 11 suffix, 12 supportingText, 13 isError,
 * 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 17 singleLine, 18 maxLines,
 * 19 minLines. A set bit takes the default. Hands on to material3 through PinResetJoin (textStyle,
 * prefix, suffix, keyboardActions, interactionSource and shape keep their defaults).
 */
public final class ona {
    private ona() {
    }

    public static void b(String value, kotlin.jvm.functions.Function1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, aq8 textStyle,
            ca2 label, ca2 placeholder, ca2 leadingIcon, ca2 trailingIcon, ca2 prefix, ca2 suffix, ca2 supportingText,
            boolean isError, ib9 visualTransformation, d15 keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed,
            int changed1, int defaults) {
        boolean single = (defaults & (1 << 17)) == 0 && singleLine;
        PinResetJoinKt.JoinedOutlinedTextField(value, onValueChange, modifier,
                (defaults & (1 << 3)) != 0 || enabled,
                (defaults & (1 << 4)) == 0 && readOnly,
                (defaults & (1 << 6)) != 0 ? null : label,
                (defaults & (1 << 7)) != 0 ? null : placeholder,
                (defaults & (1 << 8)) != 0 ? null : leadingIcon,
                (defaults & (1 << 9)) != 0 ? null : trailingIcon,
                (defaults & (1 << 12)) != 0 ? null : supportingText,
                (defaults & (1 << 13)) == 0 && isError,
                (defaults & (1 << 14)) != 0 ? null : visualTransformation,
                (defaults & (1 << 15)) != 0 ? null : keyboardOptions,
                single,
                (defaults & (1 << 18)) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines,
                (defaults & (1 << 19)) != 0 ? 1 : minLines,
                composer, 0, 0);
    }
}
