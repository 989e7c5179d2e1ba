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
import androidx.compose.material3.contentColorFor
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation

// A composable lambda is a Function2 to Kotlin's arity check of `as`, whatever its slot: the
// slots take it through an unchecked cast. A slot comes held as ca2 (dla.g) or as the composable
// lambda itself; either is unwrapped here. A held block that takes no scope (a da4: composer and
// changed only) is drawn without the scope where its slot gives one (a Card's ColumnScope, a
// Button's RowScope, a Scaffold's padding).
private fun <T> Any.slotCast(): T = this as T

private fun Any?.unheld(): Any? = if (this is ca2) lambda else this

private fun Any?.scopeless(): Boolean = this is ca2 && scopeless

private fun Any?.slot(): (@Composable () -> Unit)? = unheld()?.slotCast()

private fun Any?.rowSlot(): @Composable RowScope.() -> Unit {
    val plain = if (scopeless()) slot() else null
    return if (plain != null) ({ plain() }) else unheld()?.slotCast() ?: {}
}

private fun Any?.columnSlot(): @Composable ColumnScope.() -> Unit {
    val plain = if (scopeless()) slot() else null
    return if (plain != null) ({ plain() }) else unheld()?.slotCast() ?: {}
}

private fun Any?.paddingSlot(): @Composable (PaddingValues) -> Unit {
    val plain = if (scopeless()) slot() else null
    return if (plain != null) ({ _ -> plain() }) else unheld()?.slotCast() ?: {}
}

/** A modifier as the decompiled code hands it (dq5, or a Modifier), or none. */
private fun Any?.realModifier(): Modifier = when (this) {
    is UiModifier -> modifier
    is Modifier -> this
    else -> Modifier
}

/** A shape as the decompiled code hands it (ij7, or a Shape), or null. */
private fun Any?.realShape(): Shape? = when (this) {
    is ij7 -> shape
    is Shape -> this
    else -> null
}

/** A packed colour, or [fallback] when it is 0 (left out). */
private fun colorOr(packed: Long, fallback: Color) = if (packed == 0L) fallback else Color(packed.toULong())

/** material3's OutlinedTextField; a null holder is the parameter's default. */
@Composable
fun JoinedOutlinedTextField(
    value: String,
    onValueChange: Function1<Any?, Any?>,
    modifier: UiModifier?,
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
        onValueChange = { onValueChange(it) },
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

/** foundation's BasicTextField (one line or not); [decorationBox] draws around the inner field. */
@Composable
fun JoinedBasicTextField(
    value: String,
    onValueChange: Function1<Any?, Any?>,
    modifier: UiModifier?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: aq8?,
    singleLine: Boolean,
    decorationBox: Any?
) {
    val box: (@Composable (@Composable () -> Unit) -> Unit)? = decorationBox.unheld()?.slotCast()
    androidx.compose.foundation.text.BasicTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier?.modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle?.style ?: androidx.compose.ui.text.TextStyle.Default,
        singleLine = singleLine,
        decorationBox = box ?: { it() }
    )
}

/** material3's buttons: [kind] 0 Button, 1 OutlinedButton, 2 TextButton; a null [contentPadding] is the default. */
@Composable
fun JoinedButton(kind: Int, onClick: Function0<Any?>, modifier: dq5?, enabled: Boolean, contentPadding: ia6?, content: ca2?) {
    val realModifier = modifier?.modifier ?: Modifier
    when (kind) {
        0 -> Button({ onClick() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding, content = content.rowSlot())
        1 -> OutlinedButton({ onClick() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding, content = content.rowSlot())
        else -> TextButton({ onClick() }, realModifier, enabled,
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding, content = content.rowSlot())
    }
}

/** material3's Card, clickable when [onClick] is given; null holders are the defaults. */
@Composable
fun JoinedCard(onClick: n94?, modifier: Any?, enabled: Boolean, shape: Any?, colors: zs1?, border: bh0?, content: Any?) {
    val realModifier = modifier.realModifier()
    val realShape = shape.realShape() ?: CardDefaults.shape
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

/**
 * material3's Surface, clickable when [onClick] is given; colours packed, 0 for the default
 * (transparent, and the content colour for it, as Surface takes); elevations in dp.
 */
@Composable
fun JoinedSurface(
    onClick: n94?, modifier: Any?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
    tonalElevation: Float, shadowElevation: Float, content: Any?
) {
    val realModifier = modifier.realModifier()
    val realShape = shape.realShape() ?: RectangleShape
    val realColor = colorOr(color, Color.Transparent)
    val realContent = colorOr(contentColor, contentColorFor(realColor))
    if (onClick == null) {
        Surface(realModifier, realShape, realColor, realContent, Dp(tonalElevation), Dp(shadowElevation)) { content.slot()?.invoke() }
    } else {
        Surface({ onClick.b() }, realModifier, enabled, realShape, realColor, realContent, Dp(tonalElevation), Dp(shadowElevation)) {
            content.slot()?.invoke()
        }
    }
}

/** material3's Scaffold with its slots (a top bar, bottom bar, snackbar host, floating button) and its content (given the inner padding). */
@Composable
fun JoinedScaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, content: Any?) {
    Scaffold(
        modifier = modifier.realModifier(),
        topBar = topBar.slot() ?: {},
        bottomBar = bottomBar.slot() ?: {},
        snackbarHost = snackbarHost.slot() ?: {},
        floatingActionButton = floatingActionButton.slot() ?: {},
    ) { padding ->
        content.paddingSlot()(padding)
    }
}

/** material3's SnackbarHost. */
@Composable
fun JoinedSnackbarHost(hostState: fx4) {
    SnackbarHost(hostState.state)
}

/** A MessageDispatcher's last message, where a snackbar host stood. */
@Composable
fun DispatcherMessageHost(host: MessageDispatcher) {
    host.messages.lastOrNull()?.let {
        androidx.compose.material3.Text(it.text, color = if (it.kind == MessageDispatcher.Kind.ERROR) androidx.compose.material3.MaterialTheme.colorScheme.error else androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
    }
}

/** Modifier.verticalScroll, its fling and direction the defaults. */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)
