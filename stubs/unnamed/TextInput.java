package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in: foundation's BasicTextField (a String value) as TransactionListContent's search field
 * calls it: its sixteen parameters in order, onValueChange a Callback, the modifier a UiModifier,
 * the style a TextStyleSpec, decorationBox a composable lambda of the inner field; then the composer,
 * the first changed word and the defaults mask (the second changed word, for the last six
 * parameters, left uncertain).
 */
public final class TextInput {
    private TextInput() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(String value, Callback onValueChange, UiModifier modifier, boolean enabled, boolean readOnly,
            TextStyleSpec textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Function1<String, Unit> onChange = text -> {
            onValueChange.invoke(text);
            return Unit.INSTANCE;
        };
        BasicTextFieldKt.BasicTextField(value, onChange, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.modifier,
                enabled, readOnly, textStyle == null ? null : textStyle.style, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines, (VisualTransformation) visualTransformation,
                (Function1) onTextLayout, (MutableInteractionSource) interactionSource, (Brush) cursorBrush, (Function3) decorationBox,
                composer, changed, 0, defaults);
    }
}
