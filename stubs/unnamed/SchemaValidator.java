package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Stand-in: material3's OutlinedTextField as ProductUnitPriceSection calls it (value, onValueChange,
 * modifier, ..., its keyboard as InputOptions, trailing content, ..., singleLine); hands on to
 * OutlinedTextField through ProductFieldJoin; and as VehicleFormComposable calls it (textField).
 */
public final class SchemaValidator {
    private SchemaValidator() {
    }

    public static void outlinedField(String value, OneArgCallback onValueChange, UiModifier modifier, boolean enabled, boolean readOnly,
            Object textStyle, KeyboardOptions keyboard, KeyboardOptions imeAction, ComposableBlock trailing, Object p9, Object p10, Object p11,
            Object p12, boolean isError, Object p14, Object p15, Object p16, boolean singleLine, int maxLines, int minLines, Object p20,
            Object p21, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ProductFieldJoin.outlined(value, onValueChange, modifier, keyboard, imeAction, trailing, singleLine, composer, 0);
    }

    /**
     * OutlinedTextField with its 23 parameters less the interaction source; a set bit of defaults
     * (by the full list: 3 enabled, 4 readOnly, 17 singleLine, 18 maxLines, 19 minLines, 22 colors)
     * takes the field's default. Hands on to OutlinedFieldJoin.
     */
    public static void textField(String value, Callback onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            boolean isError, Object visualTransformation, ConfigDefaults keyboard, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, InputSpacing shape, FieldColors colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        boolean single = (defaults & (1 << 17)) == 0 && singleLine;
        OutlinedFieldJoin.outlined(value, onValueChange, modifier, (defaults & (1 << 3)) != 0 || enabled, (defaults & (1 << 4)) == 0 && readOnly,
                label, placeholder, leadingIcon, trailingIcon, keyboard, single,
                (defaults & (1 << 18)) == 0 ? maxLines : single ? 1 : Integer.MAX_VALUE, (defaults & (1 << 19)) == 0 ? minLines : 1,
                shape, (defaults & (1 << 22)) == 0 ? colors : null, composer, 0, 0);
    }
}
