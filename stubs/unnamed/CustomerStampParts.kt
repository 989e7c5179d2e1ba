// Stand-in names: the Compose and lifecycle pieces that unnamed/CustomerStampPage.java names (the
// Scaffold's content insets, its modifiers, the Box measure policy, the scrolling column, the
// view-model lookup, flows collected as state, the spinner, the caption's style and the message
// host's key), joined to the real libraries. Text is TextLabel.java; collecting is ValueHelper.java.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.cache
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.Alignment as UiAlignment
import androidx.compose.ui.Modifier as UiModifierChain
import androidx.compose.ui.text.TextStyle as UiTextStyle
import androidx.compose.ui.unit.Dp as UiDp

/** A Scaffold's content padding, as the page takes it. */
class ContentInsets(@JvmField val values: PaddingValues) {
    /** Its top and bottom in dp (calculateTopPadding, calculateBottomPadding), as TransactionListContent reads them. */
    fun top(): Float = values.calculateTopPadding().value

    fun bottom(): Float = values.calculateBottomPadding().value
}

/** Modifier.fillMaxSize(). */
class FillModifier : Modifier(UiModifierChain.fillMaxSize())

/** The empty modifier a chain starts from. */
class BaseModifier private constructor() : UiModifier(UiModifierChain) {
    companion object {
        @JvmField
        val INSTANCE = BaseModifier()

        /** [INSTANCE] under SalesReportRenderer's name. */
        @JvmField
        val empty = INSTANCE
    }
}

/** A layout's MeasurePolicy as the block holds it. */
class MeasurePolicy(@JvmField val policy: androidx.compose.ui.layout.MeasurePolicy)

/** The Box measure policy for an alignment. */
object BoxLayout {
    @JvmStatic
    fun boxPolicy(alignment: UiAlignment, propagateMinConstraints: Boolean) =
        MeasurePolicy(Boxes.box(alignment, propagateMinConstraints).policy)
}

/** The composer's CompositionLocalMap as the layout node takes it (Placeable is one). */
interface LocalValueMap

/** The modifier a scrolling column starts from: the modifier itself. */
object ModifierExtras {
    @JvmStatic
    fun wrap(modifier: Modifier): Modifier = modifier
}

object LayoutSupport {
    /** [modifier].verticalScroll(a remembered ScrollState) when [scrollable], then padding([padding] dp). */
    @JvmStatic
    fun scrollableContent(composer: RuntimeComposer, modifier: Modifier, scrollable: Boolean, padding: Float): Modifier {
        val state = composer.cache(false) { ScrollState(0) }
        val scrolled = if (scrollable) modifier.modifier.verticalScroll(state) else modifier.modifier
        return Modifier(scrolled.padding(UiDp(padding)))
    }

    /** Ends three groups in turn: a node when its flag is true, else a replace group. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}

/** A ViewModelStoreOwner and its default CreationExtras, as the page holds them. */
class StoreOwner(owner: ViewModelStoreOwner) : da9(owner)

class ExtrasBundle(extras: CreationExtras) : ViewModelExtras(extras)

open class ViewModelExtras(extras: CreationExtras) : CreationParams(extras) {
    companion object {
        @JvmStatic
        fun defaultExtras(owner: da9) = ExtrasBundle(lr5.f(owner).extras)
    }
}

/** The Kotlin class of a Java class, as ViewModelResolver takes it. */
object ClassRefs {
    @JvmStatic
    fun kotlinClass(type: Class<*>): Any = ic7.a(type)

    /** kotlinClass under TransactionComposables' name. */
    @JvmStatic
    fun of(type: Class<*>): Any = kotlinClass(type)
}

/** viewModel(class, owner, key, extras). */
object ViewModelResolver {
    @JvmStatic
    fun resolve(type: Any, owner: da9, key: String?, extras: ro2, composer: RuntimeComposer): Any = viewModelFor(type, owner, key, extras)
}

/** A DAO's stream with the value it is drawn with before its first emission ([initialValue]). */
open class ValueStream(flow: Flow<Any?>, private val initial: Any?) : Flow<Any?> by flow {
    fun initialValue(): Any? = initial
}

/** material3's indeterminate CircularProgressIndicator, as IconKt.spinner draws it. */
object ProgressIndicator {
    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier? = null,
        color: Long = 0L,
        strokeWidth: Float = 0f,
        trackColor: Long = 0L,
        strokeCap: Int = 0,
        gapSize: Float = 0f
    ) {
        IconKt.spinner(modifier)
    }
}

/** A TextStyle as TypographySet gives it. */
open class TextAppearance(style: UiTextStyle) : TypographyStyle(style)

/** LocalColorScheme, read as a ColorPalette. */
object PaletteLocal {
    @JvmField
    val current = PaletteLocals.PALETTE
}

/** Kotlin's collection helpers: [select] is filter. */
object CollectionUtils {
    /** collectionSizeOrDefault: the size of a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** filterNotNull, as ReceiptPanels calls it. */
    @JvmStatic
    fun filterNotNull(items: Iterable<*>): List<Any> = items.filterNotNull()

    /** joinToString(separator, prefix, postfix, transform) with its defaults mask (ReceiptPanels' 62: the separator alone). */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic
    fun select(list: List<*>, predicate: (Any?) -> Boolean): List<Any?> = list.filter(predicate)

    /** sortedWith: PriceTierContent's tiers in its comparator's order. */
    @JvmStatic
    fun sortWith(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    /** lastOrNull, first, drop, plus and map (UiTask cases 5 and 8). */
    @JvmStatic
    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun first(list: List<*>): Any? = list.first()

    @JvmStatic
    fun drop(list: List<*>, count: Int): List<Any?> = list.drop(count)

    @JvmStatic
    fun plus(list: List<*>, other: List<*>): List<Any?> = list + other

    @JvmStatic
    fun transform(list: List<*>, transform: (Any?) -> Any?): List<Any?> = list.map(transform)
}
