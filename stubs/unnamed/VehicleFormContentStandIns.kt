// Stand-ins: the Compose, foundation-layout and material3 pieces VehicleFormComposable (the vehicle
// form's content) calls under names of its own: its message host, its Box and Column measure
// policies, Row alignment and weight, the empty modifier,
// the type icons, text, the outlined text field with its shape, keyboard and colours, the theme's
// colours, the switch, the button's colours, the closing spacer and the snackbar host.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment as UiAlignment

/** A screen's message host (SnackbarHostState's place); MessageDispatcher is one. */
interface MessageHostState

/** The host's messages in a snackbar (SnackbarHost), as MessageHost shows a MessageDispatcher's. */
object FormKt {
    @JvmStatic
    @Composable
    fun messageHost(host: MessageHostState, modifier: Modifier? = null) = MessageHost.render(host as MessageDispatcher, modifier)
}

/** A Box's measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
object ColumnKt {
    @JvmStatic
    fun measurePolicy(alignment: UiAlignment, propagateMinConstraints: Boolean) =
        LayoutPolicy(Boxes.box(alignment, propagateMinConstraints).policy)
}

/** A Column's measure policy (columnMeasurePolicy). */
object AppImagePainter {
    @JvmStatic
    fun columnPolicy(arrangement: VerticalArrangement, alignment: HorizontalAlignment, composer: androidx.compose.runtime.Composer, changed: Int) =
        ImagePainterFactory.create(arrangement, alignment, composer, changed)
}

/** Alignment.Start's alignment lambda (kind 10) that the spaced arrangements take; BorderStroke does not use it. */
class AlignmentFunction(kind: Int)

/** Alignment.Vertical as a Row takes it. */
interface CrossAxisAlignment {
    val verticalAlignment: UiAlignment.Vertical
}

/** RowScope.weight, on the scope the Rows use. */
class ComposeMarker private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean) = Modifier(RowScopeImpl.INSTANCE.weight(modifier, weight, fill).modifier)

    companion object {
        @JvmField
        val instance = ComposeMarker()
    }
}

/** The Modifier companion, the empty modifier the chains start from ([empty]). */
class ColorScheme private constructor() : Modifier(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField
        val empty = ColorScheme()
    }
}

/** The motorcycle icon (MotorcycleIcons'). */
object ComposeFactory {
    @JvmStatic
    fun motorIcon() = MotorcycleIcons.get()
}

/** material3's Text (TextField.render). */
object Text {
    @JvmStatic
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: ColorValue?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextField.render(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/** A Shape as the text fields and the button take it. */
class InputSpacing(@JvmField val shape: Shape)

/** RoundedCornerShape(radius dp). */
object InputSpacingKt {
    @JvmStatic
    fun rounded(radius: Float) = InputSpacing(RoundedCornerShape(Dp(radius)))
}

/** KeyboardOptions with its keyboard type (d15's), the other options their defaults. */
class ConfigDefaults(keyboardType: Int, unused: Int, defaults: Int) {
    @JvmField
    val options = d15(keyboardType, unused, defaults).options
}

/** The theme's colour scheme: primary, surfaceVariant and outline, packed. */
class AppDimensions(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField
    val primary: Long = scheme.primary.value.toLong()

    @JvmField
    val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val outline: Long = scheme.outline.value.toLong()
}

/** OutlinedTextFieldDefaults.colors with the disabled colours given, packed (0 keeps the default). */
class FieldColors(
    private val disabledText: Long, private val disabledBorder: Long, private val disabledLeadingIcon: Long,
    private val disabledTrailingIcon: Long, private val disabledLabel: Long,
) {
    @Composable
    fun colors(): TextFieldColors {
        fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
        return OutlinedTextFieldDefaults.colors(
            disabledTextColor = color(disabledText), disabledBorderColor = color(disabledBorder),
            disabledLeadingIconColor = color(disabledLeadingIcon), disabledTrailingIconColor = color(disabledTrailingIcon),
            disabledLabelColor = color(disabledLabel),
        )
    }
}

/** OutlinedTextField with its slots as composable lambdas (null leaves one out), as SchemaValidator.textField hands it on. */
object OutlinedFieldJoin {
    @JvmStatic
    @Composable
    fun outlined(
        value: String, onValueChange: Callback, modifier: Modifier, enabled: Boolean, readOnly: Boolean, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, keyboard: ConfigDefaults?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: InputSpacing, colors: FieldColors?,
    ) {
        OutlinedTextField(
            value, { onValueChange.invoke(it) }, modifier.modifier, enabled, readOnly,
            label = label?.uncheckedSlot<@Composable () -> Unit>(), placeholder = placeholder?.uncheckedSlot<@Composable () -> Unit>(),
            leadingIcon = leadingIcon?.uncheckedSlot<@Composable () -> Unit>(), trailingIcon = trailingIcon?.uncheckedSlot<@Composable () -> Unit>(),
            keyboardOptions = keyboard?.options ?: androidx.compose.foundation.text.KeyboardOptions.Default, singleLine = singleLine,
            maxLines = maxLines, minLines = minLines, shape = shape.shape, colors = colors?.colors() ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}

/** material3's Switch (a null modifier and colours are the defaults). */
object SwitchKt {
    @JvmStatic
    @Composable
    fun toggle(checked: Boolean, onCheckedChange: Callback, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null) {
        Switch(checked, { onCheckedChange.invoke(it) }, modifier?.modifier ?: androidx.compose.ui.Modifier, enabled = enabled)
    }
}

/** material3's ButtonDefaults as the form holds it. */
class ButtonStyle(@JvmField val defaults: androidx.compose.material3.ButtonDefaults)

/** ButtonDefaults ([defaults]) and buttonColors(containerColor, ...), packed (il0's). */
object ButtonKt {
    @JvmField
    val defaults = ButtonStyle(androidx.compose.material3.ButtonDefaults)

    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
        composer: androidx.compose.runtime.Composer, changed: Int) =
        il0.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed)
}

/** The form's last Spacer (height dp), then the end of the node it closes (the scrolling Column). */
object ProgressDefaults2 {
    @JvmStatic
    fun verticalSpacer(modifier: Modifier, height: Float, composer: Composer, isNode: Boolean) {
        Spacers.spacer(composer, Dimens.height(modifier, height))
        composer.end(isNode)
    }
}
