package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** Stand-in name: a text field's keyboard: [NUMBER_INPUT] the number keyboard, [DONE_ACTION] its Done action. */
object InputOptions {
    @JvmField
    val NUMBER_INPUT = KeyboardOptions(keyboardType = KeyboardType.Number)

    @JvmField
    val DONE_ACTION = KeyboardOptions(imeAction = ImeAction.Done)
}
