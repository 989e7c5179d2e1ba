package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Stand-in: material3's OutlinedTextField and an IconButton, for the product form's decompiled unit price card. */
object ProductFieldJoin {
    /** OutlinedTextField with its keyboard, a trailing block (composer, changed) and singleLine. */
    @JvmStatic
    @Composable
    fun outlined(value: String, onValueChange: OneArgCallback, modifier: UiModifier, keyboard: KeyboardOptions, imeAction: KeyboardOptions, trailing: ComposableBlock?, singleLine: Boolean) {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier.modifier,
            trailingIcon = trailing?.let { block -> { block.invoke(currentComposer, 0) } },
            keyboardOptions = keyboard.copy(imeAction = imeAction.imeAction), singleLine = singleLine,
        )
    }

    /** An icon button that clears a field (a trailing icon). */
    @JvmStatic
    @Composable
    fun clearButton(onClick: () -> Unit) {
        IconButton(onClick) { Icon(Icons.Filled.Clear, "Kosongkan") }
    }
}
