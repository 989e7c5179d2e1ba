// Stand-ins: the Compose and Kotlin names unnamed/ProductListContent.java (the rows of the product
// list and its sibling lists) uses, joined to the real libraries: the item lambda (ga4) and its
// scope (z45), Pair (hd6), a map (l38), Modifier.clickable (Shapes) and Surface (SurfaceCard,
// through PinResetJoin). Its z68, fa4, jj7, dla and h62 (also r) are PinResetParts.kt's and dla.java.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap

/** Function4 (a lazy list's item content: scope, index, composer, changed), invoke under the name [g]. */
interface ga4 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = g(p1, p2, p3, p4)
}

/** The item scope (LazyItemScope) a list hands to its item content; the rows only compare it. */
class z45(@JvmField val scope: Any?)

/** kotlin.Pair as the decompiled code builds it. */
data class hd6(val first: Any?, val second: Any?) {
    @JvmField
    val c: Any? = first

    @JvmField
    val f: Any? = second
}

/** A map as the decompiled code reads it and makes it (`new l38()`). */
open class l38 private constructor(map: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by map {
    /** mutableStateMapOf(): reads and writes go to a real SnapshotStateMap. */
    constructor() : this(SnapshotStateMap())
}

/** material3's Surface: modifier, shape (an ij7 or a Shape), colour, content colour, elevations, border, content (through PinResetJoin). */
object SurfaceCard {
    /** Surface as ProductUnitPriceSection calls it: modifier, shape, colour (packed; 0 transparent), content (scope, composer, changed). */
    @JvmStatic
    @Composable
    fun render(
        modifier: UiModifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long = 0L, tonalElevation: Float = 0f,
        shadowElevation: Float = 0f, border: Any? = null, content: ComposableBlock
    ) {
        androidx.compose.material3.Surface(modifier.modifier, shape, androidx.compose.ui.graphics.Color(color.toULong())) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun show(
        modifier: dq5, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any? = null, content: Any
    ) {
        JoinedSurface(null, modifier, true, shape, color, contentColor, tonalElevation, shadowElevation, content)
    }

    /** Surface as BatchSelectionLambda calls it: its modifier a Modifier, its shape a RoundedShape, its content a composable lambda. */
    @JvmStatic
    @Composable
    fun show(
        modifier: Modifier, shape: RoundedShape, color: Long, contentColor: Long = 0L, tonalElevation: Float = 0f,
        shadowElevation: Float = 0f, border: Any? = null, content: androidx.compose.runtime.internal.ComposableLambda
    ) {
        JoinedSurface(null, modifier.modifier, true, shape.shape, color, contentColor, tonalElevation, shadowElevation, content)
    }
}
