/*
 * Draws a single-line outlined number field with a label, placeholder text, and error and
 * read-only flags, and sends each edit to the caller's callback. The field shows only the value
 * passed in, so the caller must store the new text for typing to appear.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

/** The product form's price field: a number field with its label and placeholder. */
object RestoreResultVerifier {
    @JvmStatic
    @Composable
    fun priceField(
        value: String, onValueChange: OneArgCallback, label: String, modifier: UiModifier, isError: Boolean = false,
        placeholder: String, readOnly: Boolean = false,
    ) {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier.modifier, readOnly = readOnly,
            label = { Text(label) }, placeholder = { Text(placeholder) }, isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
        )
    }
}
