// Stand-in names: the Compose UI, foundation-layout and material3 pieces that the decompiled screens
// (ScreenContentLambda2 first) name: modifiers, the layout-node setters their inlined Row and Box
// run, arrangements and alignments, colours, font weights, the theme's typography and colours,
// joined to the real libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A Modifier as the decompiled code holds it; the block's Modifier under another name. */
open class dq5(modifier: Modifier) : unnamed.Modifier(modifier)

/** The Modifier companion (the empty modifier every chain starts from): [c]. */
class aq5 private constructor() : dq5(Modifier) {
    companion object {
        @JvmField
        val c = aq5()
    }
}

/** The composer's CompositionLocalMap, as the layout node takes it. */
class kk6(@JvmField val map: CompositionLocalMap) : LocalsMap

/** A Row's MeasurePolicy. */
class qj7(@JvmField val policy: MeasurePolicy)

/** A Box's MeasurePolicy. */
class gl5(@JvmField val policy: MeasurePolicy)

/** The layout node's constructor (ComposeUiNode.Constructor). */
interface df2 : () -> Any?

/** A CompositionLocal and how the decompiled code reads its value ([read]). */
class il3(@JvmField val local: CompositionLocal<*>, private val convert: (Any?) -> Any?) {
    fun read(value: Any?): Any? = convert(value)
}

/** ComposeUiNode's companion; the decompiled code only checks it is there. */
object ke2 {
    @JvmField
    val n: Any = ComposeUiNode.Companion
}

/**
 * ComposeUiNode's constructor and setters: [b] the constructor, [f] the measure policy, [e] the
 * composition locals, [g] the compound key hash, [d] the modifier; [h] the check newer Compose runs
 * on every update that the node is not deactivated, which Compose 1.7 does not have (nothing to do).
 */
object je2 {
    @JvmField
    val b: df2 = object : df2 {
        private val constructor = ComposeUiNode.Constructor as () -> Any?

        override fun invoke(): Any? = constructor()
    }

    @JvmField
    val f = rm(ComposeUiNode.SetMeasurePolicy as (Any?, Any?) -> Unit)

    @JvmField
    val e = rm(ComposeUiNode.SetResolvedCompositionLocals as (Any?, Any?) -> Unit)

    @JvmField
    val g = rm(ComposeUiNode.SetCompositeKeyHash as (Any?, Any?) -> Unit)

    @JvmField
    val d = rm(ComposeUiNode.SetModifier as (Any?, Any?) -> Unit)

    @JvmField
    val h = zg {}
}

/** One of ComposeUiNode's setters (a node and a value). */
class rm(private val setter: (Any?, Any?) -> Unit) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) = setter(node, value)
}

/** The update ComposeUiNode runs on a node (ComposeUiNode.ApplyOnDeactivatedNodeAssertion). */
class zg(private val block: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(node: Any?) = block(node)
}

/** Compose's Updater on the composer: [e] set, [d] reconcile. */
object ina {
    /** Updater.set: applies [value] to the node when inserting or when it changed. */
    @JvmStatic
    fun e(block: (Any?, Any?) -> Unit, composer: Composer, value: Any?) {
        val real = when (value) {
            is qj7 -> value.policy
            is gl5 -> value.policy
            is k72 -> value.policy
            is kk6 -> value.map
            is dq5 -> value.modifier
            else -> value
        }
        if (composer.inserting || composer.rememberedValue() != real) {
            composer.updateRememberedValue(real)
            composer.apply<Any?, Any?>(real) { block(this, it) }
        }
    }

    /** Updater.reconcile: runs [block] on the node on every update. */
    @JvmStatic
    fun d(composer: Composer, block: (Any?) -> Unit) {
        composer.apply<Unit, Any?>(Unit) { block(this) }
    }
}

/** materializeModifier: the modifier with its composed parts resolved for this composer. */
object kla {
    @JvmStatic
    fun e(composer: Composer, modifier: unnamed.Modifier): dq5 = dq5(composer.materialize(modifier.modifier))
}

/** The Box measure policy for an alignment (maybeCachedBoxMeasurePolicy). */
object vh0 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean): gl5 =
        gl5(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))
}

/**
 * Alignment's companion: [v0] Top, [w0] CenterVertically, [x0] Bottom, [y0] Start, [z0] CenterHorizontally,
 * [Z] Center, [f] TopStart.
 */
object h42 {
    /**
     * OutlinedTextFieldDefaults.colors as DayDiscountForm's read-only fields build it: its colours in
     * declaration order, packed, then the selection colours, composer and masks; kept are the
     * disabled text (3rd), border (14th) and label (26th) colours.
     */
    @JvmStatic
    fun h(vararg values: Any?): dn8 = dn8(values[2] as Long, values[13] as Long, values[25] as Long)

    @JvmField
    val v0: xd0 = xd0(Alignment.Top)

    @JvmField
    val w0: xd0 = xd0(Alignment.CenterVertically)

    @JvmField
    val x0: xd0 = xd0(Alignment.Bottom)

    @JvmField
    val y0: wd0 = wd0(Alignment.Start)

    @JvmField
    val z0: wd0 = wd0(Alignment.CenterHorizontally)

    @JvmField
    val Z: Alignment = Alignment.Center

    @JvmField
    val f: Alignment = Alignment.TopStart
}

/** A vertical alignment as the decompiled code holds it. */
class xd0(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** A horizontal alignment as the decompiled code holds it. */
class wd0(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment

/**
 * Arrangement.spacedBy: [space] dp between the children, and [alignment] placing the group in the
 * space left (given the space left and the layout direction), as Compose's SpacedAligned does.
 */
class jt(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) :
    Arrangement.HorizontalOrVertical by arrangement(space, rtlMirror, alignment)

private fun arrangement(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical {
    if (alignment == null) return Arrangement.spacedBy(Dp(space))
    return if (rtlMirror) {
        Arrangement.spacedBy(Dp(space), object : Alignment.Horizontal {
            override fun align(size: Int, space: Int, layoutDirection: LayoutDirection) = alignment(space, layoutDirection)
        })
    } else {
        Arrangement.spacedBy(Dp(space), object : Alignment.Vertical {
            override fun align(size: Int, space: Int) = alignment(space, LayoutDirection.Ltr)
        })
    } as Arrangement.HorizontalOrVertical
}

/** Modifier.size: [p] a square of the given dp; [f] fillMaxWidth, [h] height, [c] fillMaxSize. */
object u08 {
    @JvmStatic
    fun p(modifier: dq5, size: Float): dq5 = dq5(modifier.modifier.size(Dp(size)))

    /** Modifier.width. */
    @JvmStatic
    fun t(modifier: dq5, width: Float): dq5 = dq5(modifier.modifier.width(Dp(width)))

    @JvmStatic
    fun f(modifier: dq5, fraction: Float): dq5 = dq5(modifier.modifier.fillMaxWidth(fraction))

    @JvmStatic
    fun h(modifier: dq5, height: Float): dq5 = dq5(modifier.modifier.height(Dp(height)))

    /** fillMaxSize, fillMaxWidth (DayDiscountForm). */
    @JvmStatic
    fun e(modifier: dq5): dq5 = dq5(modifier.modifier.fillMaxSize())

    @JvmStatic
    fun g(modifier: dq5): dq5 = dq5(modifier.modifier.fillMaxWidth())

    @JvmField
    val c = b04(Modifier.fillMaxSize())
}

/** The fillMaxSize modifier. */
class b04(modifier: Modifier) : SizeValue(modifier)

/** Modifier.padding: [l] horizontal and vertical dp; [b] PaddingValues. */
object fna {
    @JvmStatic
    fun l(modifier: dq5, horizontal: Float, vertical: Float): dq5 =
        dq5(modifier.modifier.padding(Dp(horizontal), Dp(vertical)))

    /** padding(PaddingValues). */
    @JvmStatic
    fun j(modifier: dq5, padding: ia6): dq5 = dq5(modifier.modifier.padding(padding))

    /** padding(all). */
    @JvmStatic
    fun k(modifier: dq5, all: Float): dq5 = dq5(modifier.modifier.padding(Dp(all)))

    /** padding(start, top, end, bottom); the sides whose bit is set in [mask] take 0. */
    @JvmStatic
    fun o(modifier: dq5, start: Float, top: Float, end: Float, bottom: Float, mask: Int): dq5 = dq5(
        modifier.modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)
        )
    )

    /** padding(horizontal, vertical); a side whose bit is set in [mask] takes 0. */
    @JvmStatic
    fun m(modifier: dq5, horizontal: Float, vertical: Float, mask: Int): dq5 =
        l(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** PaddingValues(start, top, end, bottom); a side whose bit is set in [mask] takes 0. */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): ka6 = ka6(
        if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )

    /** PaddingValues(horizontal, vertical); a side whose bit is set in [mask] takes 0. */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float, mask: Int): ka6 {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return ka6(h, v, h, v)
    }
}

/** Color(argb): [c] the colour's packed value. */
object rka {
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb int), packed. */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()
}

/** A Color held packed ([a], IconCatalog's parsed colours); companion: [b] Black, [e] White; [c] a colour with another alpha (Color.copy). */
class n62(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val e: Long = Color.White.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A FontWeight as the decompiled code holds it; its companion: [Z] Medium, [r0] SemiBold, [s0] Bold. */
class q64(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField
        val Z = q64(FontWeight.Medium)

        @JvmField
        val r0 = q64(FontWeight.SemiBold)

        @JvmField
        val s0 = q64(FontWeight.Bold)
    }
}

/**
 * material3's Typography as the decompiled code reads it (its styles in declaration order): [g]
 * titleLarge, [j] bodyLarge, [h] titleMedium, [i] titleSmall, [k] bodyMedium, [l] bodySmall, [o] labelSmall.
 */
class nz8(typography: Typography) {
    @JvmField
    val g = aq8(typography.titleLarge)

    @JvmField
    val j = aq8(typography.bodyLarge)

    @JvmField
    val h = aq8(typography.titleMedium)

    @JvmField
    val i = aq8(typography.titleSmall)

    @JvmField
    val k = aq8(typography.bodyMedium)

    @JvmField
    val l = aq8(typography.bodySmall)

    @JvmField
    val o = aq8(typography.labelSmall)
}

/** A TextStyle as the decompiled code holds it. */
class aq8(@JvmField val style: androidx.compose.ui.text.TextStyle) {
    companion object {
        /**
         * TextStyle.copy as the screens call it: [mask] bit 0 clear takes [color] (packed); the
         * callers leave the other values at their defaults.
         */
        @JvmStatic
        fun a(style: aq8, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Long, decoration: Any?, mask: Int): aq8 =
            if (mask and 1 != 0) style else aq8(style.style.copy(color = androidx.compose.ui.graphics.Color(color.toULong())))
    }
}

/** LocalTypography, read as [nz8]. */
object pz8 {
    @JvmField
    val a = il3(LocalTypography) { nz8(it as Typography) }
}

/**
 * material3's ColorScheme as the decompiled code reads it (its colours in declaration order),
 * packed: [a] primary, [q] onSurface, [r] surfaceVariant, [s] onSurfaceVariant, [w] error.
 */
class u62(scheme: ColorScheme) {
    @JvmField
    val q: Long = scheme.onSurface.value.toLong()

    @JvmField
    val a: Long = scheme.primary.value.toLong()

    /** primaryContainer. */
    @JvmField
    val c: Long = scheme.primaryContainer.value.toLong()

    @JvmField
    val r: Long = scheme.surfaceVariant.value.toLong()

    @JvmField
    val s: Long = scheme.onSurfaceVariant.value.toLong()

    @JvmField
    val l: Long = scheme.secondaryContainer.value.toLong()

    @JvmField
    val w: Long = scheme.error.value.toLong()

    @JvmField
    val p: Long = scheme.surface.value.toLong()

    /** outline. */
    @JvmField
    val A: Long = scheme.outline.value.toLong()
}

/** LocalColorScheme, read as [u62]. */
object w62 {
    @JvmField
    val a = il3(LocalColorScheme) { u62(it as ColorScheme) }
}
