// Stand-in names: the Kotlin runtime and Compose values and types that `unnamed/PinResetScreenLambda`
// names (Function3, State, MutableIntState, SnackbarHostState, Composer.Empty, PaddingValues, the
// Column and Row scopes, arrangements, visual transformations, keyboard options, text alignment,
// shapes, borders, card colours, an icon, MaterialTheme's typography and colours, and the string
// and collection helpers of kotlin-stdlib), joined to the real libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBox
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CardColors
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/** Function3, with invoke under the name [l]. */
interface fa4 : Function3<Any?, Any?, Any?, Any?> {
    fun l(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = l(p1, p2, p3)
}

/** State; [of] joins a real one. */
interface z68 : State<Any?> {
    companion object {
        @JvmStatic
        fun of(state: State<*>): z68 = state as? z68 ?: object : z68 {
            override val value: Any? get() = state.value
        }
    }
}

/** MutableIntState; [g] its value. `ie6(state)` joins a real one. */
interface ie6 : MutableIntState {
    fun g(): Int = intValue
}

/** A real MutableIntState held as [ie6]. */
fun ie6(state: MutableIntState): ie6 = state as? ie6 ?: object : ie6, MutableIntState by state {}

/** A real MutableState held as [nv5] (nv5.of). */
fun nv5(state: androidx.compose.runtime.MutableState<*>): nv5 = nv5.of(state)

/**
 * SnackbarHostState; [show] is how the app's lambdas put a message on it. A host that shows
 * messages elsewhere overrides [show].
 */
open class fx4(@JvmField val state: SnackbarHostState = SnackbarHostState()) {
    open suspend fun show(message: String, isError: Boolean) {
        state.showSnackbar(message)
    }
}

/**
 * Composer.Empty, the marker of a slot with nothing remembered yet (nb4.S gives it back as [qe2.a]);
 * PaymentSummaryContent holds Arrangement.SpaceBetween (z17.f) under the same name, so it is that too.
 */
object mr5 : Arrangement.HorizontalOrVertical by Arrangement.SpaceBetween

/** Composer's companion: [a] Empty. */
object qe2 {
    @JvmField
    val a = mr5
}

/** PaddingValues; [d] its top padding in dp. */
interface ia6 : PaddingValues {
    fun d(): Float = calculateTopPadding().value

    /** The bottom padding, in dp. */
    fun b(): Float = calculateBottomPadding().value
}

/** PaddingValues(start, top, end, bottom), in dp. */
class ka6(start: Float, top: Float, end: Float, bottom: Float) :
    ia6, PaddingValues by PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** ColumnScope; [of] joins a real one. */
interface l72 : ColumnScope {
    companion object {
        @JvmStatic
        fun of(scope: ColumnScope): l72 = scope as? l72 ?: object : l72, ColumnScope by scope {}
    }
}

/** RowScope, its one instance [a]; [b] is Modifier.weight. */
class tj7 private constructor() {
    fun b(modifier: dq5, weight: Float, fill: Boolean): dq5 =
        dq5(with(RowScopeInstance) { modifier.modifier.weight(weight, fill) })

    companion object {
        @JvmField
        val a = tj7()
    }
}

/** Arrangement.Vertical. */
class gt(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** Arrangement: [c] Top, [f] SpaceBetween. */
object z17 {
    /** Arrangement.Start (DayDiscountForm's rows). */
    @JvmField
    val a = ft(Arrangement.Start)

    @JvmField
    val c = gt(Arrangement.Top)

    @JvmField
    val f: mr5 = mr5
}

/** A Column's MeasurePolicy. */
class k72(@JvmField val policy: MeasurePolicy)

/**
 * A composable lambda as the decompiled code holds it ([lambda], called by the joins with its slot's
 * shape), and the [block] it was made from when known; made from a block as
 * ComposableLambdaImpl(block, tracked, key) is for a class's static blocks.
 */
open class ca2 @JvmOverloads constructor(@JvmField val lambda: Any, @JvmField val block: Any? = null) {
    constructor(block: Any, tracked: Boolean, key: Int) : this(ComposableLambdaFactory.composableLambda(key, block), block)

    /** Whether the block takes no scope: composer and changed only (a da4, a ComposableBlock), not a Function3. */
    val scopeless: Boolean
        get() = block is ComposableBlock || (block is Function2<*, *, *> && block !is Function3<*, *, *, *>)
}

/**
 * A lambda class of the app whose body is a Kotlin composable ([body]); `dla.g` makes it a
 * composable lambda, as Compose does with a decompiled block.
 */
abstract class ComposableBody(@JvmField val body: Any)

/** VisualTransformation. */
interface ib9 : VisualTransformation

/** PasswordVisualTransformation. */
class lf6 : ib9, VisualTransformation by PasswordVisualTransformation()

/** VisualTransformation's companion: [y0] None. */
object goa {
    @JvmField
    val y0: ib9 = object : ib9, VisualTransformation by VisualTransformation.None {}
}

/**
 * KeyboardOptions with its keyboard type (KeyboardType's value: 1 Text ... 8 NumberPassword,
 * 9 Decimal); the other options keep their defaults.
 */
class d15(keyboardType: Int, unused: Int, defaults: Int) {
    @JvmField
    val options = KeyboardOptions(
        keyboardType = listOf(
            KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
            KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        ).getOrElse(keyboardType - 1) { KeyboardType.Text }
    )
}

/** A TextAlign (its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); [align] is it boxed. */
class vl8(value: Int) {
    @JvmField
    val align: Any = TextAlign.values()[value - 1]
}

/** A Shape. */
class ij7(@JvmField val shape: Shape)

/** RoundedCornerShape: [a] all corners, in dp. */
object jj7 {
    @JvmStatic
    fun a(radius: Float): ij7 = ij7(RoundedCornerShape(Dp(radius)))
}

/** A BorderStroke. */
class bh0(@JvmField val stroke: BorderStroke)

/** BorderStroke: [a] a width in dp and a packed colour; [d] material3's SingleChoiceSegmentedButtonRow. */
object gaa {
    @JvmStatic
    fun a(width: Float, color: Long): bh0 = bh0(BorderStroke(Dp(width), Color(color.toULong())))

    /** IconCatalog's box icon (the nearest material-icons-core icon). */
    @JvmStatic
    fun e() = nn4(Icons.Filled.AccountBox)

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun d(modifier: dq5, space: Float, content: ca2) {
        @Suppress("UNCHECKED_CAST")
        val row = content.lambda as @androidx.compose.runtime.Composable androidx.compose.material3.SingleChoiceSegmentedButtonRowScope.() -> Unit
        if (space > 0f) {
            androidx.compose.material3.SingleChoiceSegmentedButtonRow(modifier.modifier, Dp(space), row)
        } else {
            androidx.compose.material3.SingleChoiceSegmentedButtonRow(modifier.modifier, content = row)
        }
    }
}

/** A Card's colours. */
class zs1(@JvmField val colors: CardColors)

/** A Material icon getter: [e] the lock (the icon the app drew is not known from the code). */
object sja {
    @JvmStatic
    fun e(): ImageVector = Icons.Filled.Lock
}

/** MaterialTheme as the decompiled code reads it: [i] typography, [d] colorScheme. */
object fg4 {
    @JvmStatic
    fun i(composer: nb4): nz8 = composer.k(pz8.a) as nz8

    @JvmStatic
    fun d(composer: nb4): u62 = composer.k(w62.a) as u62
}

/** Kotlin's collections: [s] throwIndexOverflow, [r] throwCountOverflow, [h] collectionSizeOrDefault, [n] listOf. */
object h62 {
    @JvmStatic
    fun s(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun r(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun h(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** listOf(vararg). */
    @JvmStatic
    fun n(items: Array<Any?>): List<Any?> = items.toList()

    /** listOf(element). */
    @JvmStatic
    fun m(element: Any?): List<Any?> = listOf(element)

    /** The work order line editor's mechanic picker, as R8 placed it here. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(options: List<*>, commission: Double, selected: List<*>, onConfirm: p94, onDismiss: n94) =
        MechanicPickerDialog(options, commission, selected, onConfirm, onDismiss)
}

/** Kotlin's strings: [p] startsWith, [m] repeat, [n] replace. */
object da8 {
    @JvmStatic
    fun p(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun m(text: CharSequence, count: Int): String = text.repeat(count)

    /** String.replace(old, new), as its default-argument form compiles. */
    @JvmStatic
    fun n(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** toLongOrNull. */
    @JvmStatic
    fun s(text: String): Long? = text.toLongOrNull()
}

/**
 * Kotlin's strings: [G] isBlank (a null text is blank), [w] drop, [a0] take, [c0] trimEnd(char),
 * [b0] trim, [u] contains (a null text contains nothing).
 */
object w98 {
    @JvmStatic
    fun c0(text: String, char: Char): String = text.trimEnd(char)

    @JvmStatic
    fun G(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun b0(text: String): CharSequence = text.trim()

    @JvmStatic
    fun u(text: String?, other: String, ignoreCase: Boolean): Boolean = text?.contains(other, ignoreCase) ?: false

    @JvmStatic
    fun w(count: Int, text: String): String = text.drop(count)

    @JvmStatic
    fun a0(count: Int, text: String): String = text.take(count)
}
