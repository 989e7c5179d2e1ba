// Stand-in names: the Compose, Lifecycle and Kotlin pieces that unnamed/TransactionUiKt.java (the
// transaction detail) names, joined to the real libraries: mutable and collected states (nv5, jha,
// z68; cja.java and hka.java collect flows and run effects), view-model lookup (ld5.java, lr5, yk5,
// ic7, da9, ro2), LocalContext (wh), the empty coroutine context, map and list (sp3, wp3, vp3), a
// snackbar host state (y18), composable lambdas (dla), Scaffold, Surface and Card for d9a.java,
// vf8.java and n3a.java, a rounded shape (jj7), a text style (aq8), SpaceBetween (z17), a vertical alignment (xd0), a
// flow as the DAO gives it (pi7) and kotlin-stdlib helpers (w98 trimEnd, wj5 mapCapacity, h62
// collectionSizeOrDefault).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A MutableState as the decompiled code holds it. */
class nv5(state: MutableState<Any?>) : MutableState<Any?> by state

/** mutableStateOf: [c]. */
object jha {
    @JvmStatic
    fun c(value: Any?) = nv5(mutableStateOf(value))
}

/** A State as the decompiled code holds it. */
class z68(state: State<Any?>) : State<Any?> by state

/** A Flow as a DAO gives it to the transaction detail. */
class pi7<T>(flow: Flow<T>) : Flow<T> by flow

/** A ViewModelStoreOwner as the decompiled code holds it. */
class da9(@JvmField val owner: ViewModelStoreOwner)

/** CreationExtras. */
class ro2(@JvmField val extras: CreationExtras)

/** The owner's default CreationExtras: [f]. */
object lr5 {
    @JvmStatic
    fun f(owner: da9): ro2 =
        ro2((owner.owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}

/** The Kotlin class of a Java class: [a] (the lookup takes the Java class itself). */
object ic7 {
    @JvmStatic
    fun a(type: Class<*>): Any = type
}

/** viewModel(class, owner, key, extras): [l]. */
object yk5 {
    @JvmStatic
    fun l(type: Any, owner: da9, key: String?, extras: ro2, composer: Composer): ViewModel {
        val store = owner.owner
        val factory = (store as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(store.viewModelStore, factory, extras.extras)
        val cls = (type as Class<ViewModel>).kotlin
        return if (key != null) provider[key, cls] else provider[cls]
    }
}

/** LocalContext, read as the Context itself: [b]. */
object wh {
    @JvmField
    val b = il3(LocalContext) { it as Context }
}

/** EmptyCoroutineContext: [c]. */
object sp3 {
    @JvmField
    val c: CoroutineContext = EmptyCoroutineContext
}

/** The empty map: [c]. */
object wp3 {
    @JvmField
    val c: Map<Any?, Any?> = emptyMap()
}

/** The empty list: [c]. */
class vp3 private constructor() : List<Any?> by emptyList() {
    companion object {
        @JvmField
        val c = vp3()
    }
}

/** A SnackbarHostState. */
class y18 {
    @JvmField
    val state = SnackbarHostState()
}

/** rememberComposableLambda(key, tracked, block): [g]. */
object dla {
    @JvmStatic
    fun g(key: Int, block: Any, composer: Any): Any = ComposableLambdaFactory.create(key, block, composer)
}

/** A TextStyle as the decompiled code holds it. */
class aq8(@JvmField val style: androidx.compose.ui.text.TextStyle)

/** Arrangement.SpaceBetween: [f]; [c] Top. */
object z17 {
    @JvmField
    val f: Arrangement.Horizontal = Arrangement.SpaceBetween

    /** Arrangement.Top. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}

/** A vertical Alignment as the decompiled code holds it. */
class xd0(alignment: Alignment.Vertical) : Alignment.Vertical by alignment

/** RoundedCornerShape(dp): [a]. */
object jj7 {
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(Dp(radius))
}

/** kotlin.text trimEnd(char): [c0]; [G] isBlank, [b0] trim, [u] contains. */
object w98 {
    @JvmStatic
    fun c0(text: String, char: Char): String = text.trimEnd(char)

    /** isBlank. */
    @JvmStatic
    fun G(text: String?): Boolean = text.isNullOrBlank()

    /** trim. */
    @JvmStatic
    fun b0(text: String): CharSequence = text.trim()

    /** contains, [ignoreCase] as given; a null text contains nothing. */
    @JvmStatic
    fun u(text: String?, other: String, ignoreCase: Boolean): Boolean = text?.contains(other, ignoreCase) ?: false
}

/** mapCapacity: [e]. */
object wj5 {
    @JvmStatic
    fun e(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}

/** collectionSizeOrDefault: [h]; [n] listOf. */
object h62 {
    @JvmStatic
    fun h(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** listOf(vararg). */
    @JvmStatic
    fun n(items: Array<Any?>): List<Any?> = items.toList()
}

/** The packed colour, or [fallback] when it is 0 (left out). */
private fun colorOr(packed: Long, fallback: Color) = if (packed == 0L) fallback else Color(packed.toULong())

/** A composable lambda handed over untyped, drawn here. */
@Composable
internal fun drawBlock(block: Any?) {
    (block as? (@Composable () -> Unit))?.invoke()
}

/** material3's Scaffold with its slots as composable lambdas (d9a.java). */
@Composable
fun JoinedScaffold(modifier: dq5?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, content: Any) {
    Scaffold(
        modifier = (modifier ?: aq5.c).modifier,
        topBar = { drawBlock(topBar) },
        bottomBar = { drawBlock(bottomBar) },
        snackbarHost = { drawBlock(snackbarHost) },
        floatingActionButton = { drawBlock(floatingActionButton) },
    ) { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) }
}

/** material3's Surface, clickable when [onClick] is given (vf8.java); colours packed, 0 for the default. */
@Composable
fun JoinedSurface(onClick: n94?, modifier: dq5?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, content: Any) {
    val realModifier = (modifier ?: aq5.c).modifier
    val realShape = shape ?: RoundedCornerShape(0)
    val realContent = colorOr(contentColor, LocalContentColor.current)
    if (onClick == null) {
        Surface(realModifier, realShape, colorOr(color, Color.Transparent), realContent) { drawBlock(content) }
    } else {
        Surface({ onClick.b() }, realModifier, enabled, realShape, colorOr(color, Color.Transparent), realContent) { drawBlock(content) }
    }
}

/** material3's Card (n3a.java). */
@Composable
fun JoinedCard(modifier: dq5?, content: Any) {
    Card((modifier ?: aq5.c).modifier) { drawBlock(content) }
}
