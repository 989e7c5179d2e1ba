// Stand-ins: the Compose, Lifecycle and coroutine names under which the first commit's vehicle list
// (VehicleComposables) calls them, each handing on to the real library (or to the stand-in that
// already does so under another file's name).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.ui.Alignment as UiAlignment

/** LocalViewModelStoreOwner.current. */
object LocalViewModelStoreOwner {
    @JvmStatic
    fun a(composer: RealComposer): ViewModelStoreOwner? = ViewModelStoreOwners.current(composer)
}

/** viewModel(class, owner, key, extras). */
object ViewModelLoader {
    @JvmStatic
    fun get(type: Any, owner: da9, key: String?, extras: ro2, composer: RealComposer): Any =
        ProgressDefaults.resolveViewModel(type, owner, key, extras, composer)
}

/** The owner's default CreationExtras (ViewModelExtras is one). */
open class CreationParams(extras: androidx.lifecycle.viewmodel.CreationExtras) : ro2(extras)

/** A remembered SnackbarHostState. */
class MessageState(@JvmField val state: SnackbarHostState)

object MessageStates {
    @JvmStatic
    fun remember(composer: RealComposer): MessageState = composer.cache(false) { MessageState(SnackbarHostState()) }
}

/** rememberCoroutineScope's scope (hka.i's), held as a UiScope. */
interface UiScope

/** The empty coroutine context, as rememberCoroutineScope and collectAsState take it. */
object ScopeContexts {
    @JvmField
    val empty: CoroutineContext = EmptyCoroutineContext
}

class CollectContexts private constructor(@JvmField val context: CoroutineContext) {
    companion object {
        @JvmField
        val empty = CollectContexts(EmptyCoroutineContext)
    }
}

/** A LaunchedEffect or produceState block (a suspend lambda of the scope). */
interface SuspendBlock

/** rememberCoroutineScope (remembered by the caller) and LaunchedEffect(key, block). */
object EffectRunner {
    @JvmStatic
    fun rememberScope(context: CoroutineContext, composer: RealComposer): Any = hka.i(context, composer)

    @JvmStatic
    fun launch(block: SuspendBlock, composer: RealComposer, key: Any?) =
        Effects.launchedEffect(block as Function2<Any?, Any?, Any?>, composer, key)
}

/** A flow as the list collects it. */
class DataStream(flow: Flow<Any?>) : Flow<Any?> by flow

/** collectAsState: a StateFlow's from its value, any other list flow's from an empty list. */
object SpreadState {
    @JvmStatic
    @Composable
    fun collect(flow: Flow<*>, context: CollectContexts): CollectedState = CollectedState(
        if (flow is StateFlow<*>) flow.collectAsState(context.context) else (flow as Flow<Any?>).collectAsState(emptyList<Any?>(), context.context)
    )

    /** The channel's latest element (null before the first), as a state. */
    @JvmStatic
    fun collectState(channel: Channel<*>, composer: RealComposer): MutableState {
        val state = composer.cache(false) { StateBox(mutableStateOf<Any?>(null)) }
        val receive: suspend CoroutineScope.() -> Unit = { for (event in channel) (state as androidx.compose.runtime.MutableState<Any?>).value = event }
        Effects.launchedEffect(receive as Function2<Any?, Any?, Any?>, composer, channel)
        return state
    }
}

/** produceState(initial, key, producer). */
object StateProducers {
    @JvmStatic
    @Composable
    fun produce(initial: Any?, key: Any?, producer: SuspendBlock): CollectedState =
        CollectedState(produceState(initial, key, producer as suspend ProduceStateScope<Any?>.() -> Unit))
}

/** A LinkedHashMap's capacity for an expected size (Kotlin's mapCapacity). */
object MapCapacity {
    @JvmStatic
    fun capacity(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else if (expectedSize < (1 shl 30)) (expectedSize / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

/** A Box's measure policy, held as a ColumnMeasure. */
class ColumnMeasure(policy: androidx.compose.ui.layout.MeasurePolicy) : BoxMeasurePolicy(policy)

object RowColumnDefaults {
    @JvmStatic
    fun measure(alignment: UiAlignment, propagateMinConstraints: Boolean) =
        ColumnMeasure(Boxes.box(alignment, propagateMinConstraints).policy)
}

/** The empty list's vehicle icon. */
object IconProvider {
    @JvmStatic
    fun icon() = CarIcons.get()
}
