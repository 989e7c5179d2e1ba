package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Stand-in: material3's OutlinedTextField as ProductUnitPriceSection calls it (value, onValueChange,
 * modifier, ..., its keyboard as InputOptions, trailing content, ..., singleLine); hands on to
 * OutlinedTextField through ProductFieldJoin.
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
}
