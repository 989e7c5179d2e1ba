package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Stand-in: the app's money field as DayDiscountForm calls it, `gna.a(value, onValueChange, label,
 * modifier, enabled, placeholder, isError, ...)`: an OutlinedTextField with the number keyboard that
 * hands on the digits typed.
 */
object gna {
    @JvmStatic
    @Composable
    fun a(value: String, onValueChange: p94, label: String, modifier: dq5? = null, enabled: Boolean = true,
          placeholder: String? = null, isError: Boolean = false) {
        OutlinedTextField(
            value, { onValueChange.p(it.filter(Char::isDigit)) }, modifier?.modifier ?: Modifier, enabled,
            label = { Text(label) }, placeholder = placeholder?.let { { Text(it) } }, isError = isError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true
        )
    }
}
