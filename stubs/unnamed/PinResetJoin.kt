// Stand-in: the composables that the Java stand-ins for `unnamed/PinResetScreenLambda`'s calls
// (ona, uba, pu7, qha, vf8, d9a, qba, oha) hand on to: material3's OutlinedTextField, buttons,
// Card, Surface, Scaffold, SnackbarHost and card colours (and foundation's verticalScroll), with plain values for the value-class
// parameters and the decompiled holders (dq5, ca2, ib9, d15, ...) unwrapped, so that Java can call them.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation

// A composable lambda is a Function2 to Kotlin's arity check of `as`, whatever its slot: the
// slots take it through an unchecked cast.
private fun <T> Any.slotCast(): T = this as T

private fun ca2?.slot(): (@Composable () -> Unit)? = this?.lambda?.slotCast()

private fun ca2?.rowSlot(): @Composable RowScope.() -> Unit = this?.lambda?.slotCast() ?: {}

private fun ca2?.columnSlot(): @Composable ColumnScope.() -> Unit = this?.lambda?.slotCast() ?: {}

private fun ca2?.paddingSlot(): @Composable (PaddingValues) -> Unit = this?.lambda?.slotCast() ?: {}

/** material3's OutlinedTextField; a null holder is the parameter's default. */
@Composable
fun JoinedOutlinedTextField(
    value: String,
    onValueChange: p94,
    modifier: dq5?,
    enabled: Boolean,
    readOnly: Boolean,
    label: ca2?,
    placeholder: ca2?,
    leadingIcon: ca2?,
    trailingIcon: ca2?,
    supportingText: ca2?,
    isError: Boolean,
    visualTransformation: ib9?,
    keyboardOptions: d15?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.p(it) },
        modifier = modifier?.modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label.slot(),
        placeholder = placeholder.slot(),
        leadingIcon = leadingIcon.slot(),
        trailingIcon = trailingIcon.slot(),
        supportingText = supportingText.slot(),
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines
    )
}

/** material3's buttons: [kind] 0 Button, 1 OutlinedButton, 2 TextButton; a null [contentPadding] is the default. */
@Composable
fun JoinedButton(kind: Int, onClick: n94, modifier: dq5?, enabled: Boolean, contentPadding: ia6?, content: ca2?) {
    val realModifier = modifier?.modifier ?: Modifier
    when (kind) {
        0 -> Button({ onClick.b() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding, content = content.rowSlot())
        1 -> OutlinedButton({ onClick.b() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding, content = content.rowSlot())
        else -> TextButton({ onClick.b() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding, content = content.rowSlot())
    }
}

/** material3's Card, clickable when [onClick] is given; null holders are the defaults. */
@Composable
fun JoinedCard(onClick: n94?, modifier: dq5?, enabled: Boolean, shape: ij7?, colors: zs1?, border: bh0?, content: ca2?) {
    val realModifier = modifier?.modifier ?: Modifier
    val realShape = shape?.shape ?: CardDefaults.shape
    val realColors = colors?.colors ?: CardDefaults.cardColors()
    if (onClick != null) {
        Card({ onClick.b() }, realModifier, enabled, realShape, realColors, border = border?.stroke, content = content.columnSlot())
    } else {
        Card(realModifier, realShape, realColors, border = border?.stroke, content = content.columnSlot())
    }
}

/** CardDefaults.cardColors with a packed container colour. */
@Composable
fun JoinedCardColors(containerColor: Long): zs1 = zs1(CardDefaults.cardColors(containerColor = Color(containerColor.toULong())))

/** material3's Surface; [color] is packed. */
@Composable
fun JoinedSurface(modifier: dq5?, shape: ij7?, color: Long, content: ca2?) {
    Surface(modifier?.modifier ?: Modifier, shape?.shape ?: RectangleShape, Color(color.toULong())) {
        content.slot()?.invoke()
    }
}

/** material3's Scaffold with a top bar and its content (given the inner padding). */
@Composable
fun JoinedScaffold(topBar: ca2?, content: ca2?) {
    Scaffold(topBar = topBar.slot() ?: {}) { padding ->
        content.paddingSlot()(padding)
    }
}

/** material3's SnackbarHost. */
@Composable
fun JoinedSnackbarHost(hostState: fx4) {
    SnackbarHost(hostState.state)
}

/** Modifier.verticalScroll, its fling and direction the defaults. */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)
