/*
 * Wraps OutlinedTextField as a single-line field with the number keyboard, for the forms' numeric
 * inputs.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

/** The forms' number fields. */
object NumberInputs {
    /** A one-line number field: [label], [placeholder] while empty, the number keyboard; [isError] marks it. */
    @JvmStatic
    @Composable
    fun numberField(
        value: String, onValueChange: Function1<Any?, Any?>, label: String, modifier: UiModifier? = null,
        readOnly: Boolean = false, placeholder: String = "", isError: Boolean = false
    ) {
        // The text goes to onValueChange unchanged, since the keyboard type only picks the
        // keyboard and filters nothing, so callers must check what arrives. Without a modifier the
        // plain Modifier is used.
        OutlinedTextField(
            value, { onValueChange(it) }, modifier?.modifier ?: androidx.compose.ui.Modifier, readOnly = readOnly,
            label = { Text(label) }, placeholder = { Text(placeholder) }, isError = isError, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
}
