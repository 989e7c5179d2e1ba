// Stand-ins: the Compose and Kotlin names unnamed/ProductListContent.java (the rows of the product
// list and its sibling lists) uses, joined to the real libraries: the item lambda (ga4) and its
// scope (z45), a State (z68; nv5.java is the MutableState), a three-argument lambda (fa4), Pair
// (hd6), a map (l38), a rounded shape (jj7), rememberComposableLambda (dla), Modifier.clickable
// (Shapes), Surface (SurfaceCard) and kotlin-stdlib's count overflow (h62).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Function4 (a lazy list's item content: scope, index, composer, changed), invoke under the name [g]. */
interface ga4 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun g(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = g(p1, p2, p3, p4)
}

/** Function3, invoke under the name [l]. */
interface fa4 : Function3<Any?, Any?, Any?, Any?> {
    fun l(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = l(p1, p2, p3)
}

/** A State as the decompiled code holds it. */
interface z68 : State<Any?>

/** The item scope (LazyItemScope) a list hands to its item content; the rows only compare it. */
class z45(@JvmField val scope: Any?)

/** kotlin.Pair as the decompiled code builds it. */
data class hd6(val first: Any?, val second: Any?)

/** A map as the decompiled code reads it. */
interface l38 : MutableMap<Any?, Any?>

/** RoundedCornerShape: [a] all corners, in dp. */
object jj7 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}

/** kotlin-stdlib's CollectionsKt: [r] throwCountOverflow. */
object h62 {
    @JvmStatic
    fun r(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/** rememberComposableLambda(key, block, composer), through ComposableLambdaFactory. */
object dla {
    @JvmStatic
    fun g(key: Int, block: Any, composer: Any): Any = ComposableLambdaFactory.create(key, block, composer)
}

/** Modifier.clickable as the decompiled code calls it: defaults mask, onClick, modifier, label, enabled. */
object Shapes {
    @JvmStatic
    fun clickable(defaults: Int, onClick: n94, modifier: dq5, label: String?, unused: Boolean): dq5 =
        dq5(modifier.modifier.clickable(onClickLabel = label) { onClick.b() })
}

/** material3's Surface: modifier, shape, colour, content colour, elevations, border, content. */
object SurfaceCard {
    @JvmStatic
    @Composable
    fun show(
        modifier: dq5, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: Any? = null, content: Any
    ) {
        Surface(
            modifier.modifier, shape, Color(color.toULong()),
            if (contentColor == 0L) Color(color.toULong()).let { androidx.compose.material3.contentColorFor(it) } else Color(contentColor.toULong()),
            Dp(tonalElevation), Dp(shadowElevation)
        ) {
            (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
