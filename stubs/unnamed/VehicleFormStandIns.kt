// Stand-in names: the Compose, Lifecycle and Kotlin pieces that unnamed/VehicleFormKt.java names (the
// type tile's clickable surface and border, the view-model lookup, the message host, flows collected
// as state, effects, the Scaffold and the dialogs), joined to the real libraries.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow

/** Modifier.clickable(onClick) as the type tile calls it, through Scope.clickable. */
object Modifiers {
    @JvmStatic
    fun clickable(defaults: Int, onClick: Action, modifier: UiModifier, label: String?, enabled: Boolean): Modifier =
        Scope.clickable(defaults, onClick, modifier, label, enabled)
}

/** material3's Surface under the type tile's name, through SurfaceBox. */
object Surfaces {
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier? = null, shape: CornerShape? = null, color: Long = 0L, contentColor: Long = 0L,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: Any? = null, content: Any
    ) = SurfaceBox.show(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
}

/** BorderStroke(width dp, packed colour). */
object Brushes {
    @JvmStatic
    fun border(width: Float, color: Long) = BorderStroke(Dp(width), Color(color.toULong()))
}

/** A ViewModelStoreOwner as VehicleFormKt holds it. */
class ViewModelStoreOwner(owner: androidx.lifecycle.ViewModelStoreOwner) : da9(owner)

/** LocalViewModelStoreOwner.current (null when none is provided). */
object ViewModelStoreOwners {
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): ViewModelStoreOwner? =
        ViewModelHelper.currentOwner(composer)?.let { ViewModelStoreOwner(it.owner) }
}

/** The Kotlin class of a Java class, as resolveViewModel takes it. */
object Classes {
    @JvmStatic
    fun kotlinClass(type: Class<*>): Any = ClassRefs.kotlinClass(type)
}

/** The owner's default CreationExtras. */
object DelayKt {
    @JvmStatic
    fun defaultExtras(owner: da9): ViewModelExtras = ViewModelExtras.defaultExtras(owner)
}

/** remember { MessageDispatcher() } (the caller's slot): the screen's message host. */
object MessageDispatchers {
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): MessageDispatcher =
        composer.rememberedValue() as? MessageDispatcher ?: MessageDispatcher().also { composer.updateRememberedValue(it) }
}

/** collectAsState as VehicleFormKt calls it, held as its CartGroup (read only). */
object StateCollectors {
    /** A flow collected from null (the view model's outcome). */
    @JvmStatic
    fun collect(flow: Flow<*>, composer: androidx.compose.runtime.Composer): CollectedValue =
        CollectedValue(ValueHelper.collectWithInitial(flow, null, composer, 0))

    @JvmStatic
    fun collectWithInitial(flow: Flow<*>, initial: Any?, composer: androidx.compose.runtime.Composer, changed: Int): CollectedValue =
        CollectedValue(ValueHelper.collectWithInitial(flow, initial, composer, changed))
}

/** A DAO's stream as VehicleFormKt holds it, drawn as null before its first emission. */
class EventChannel(flow: Flow<*>) : ValueStream(flow as Flow<Any?>, null)

/** LaunchedEffect(key, block). */
object EffectHandlers {
    @JvmStatic
    fun launch(block: SuspendFunction2, composer: androidx.compose.runtime.Composer, key: Any?) =
        Effects.launchedEffect(block, composer, key)
}

/** material3's AlertDialog as VehicleFormKt calls it (colours, elevation and properties left to their defaults). */
object Sheets {
    @JvmStatic
    @Composable
    fun show(
        onDismissRequest: ExportTask, confirmButton: Any, modifier: Any? = null, dismissButton: Any? = null, icon: Any? = null,
        title: Any? = null, text: Any? = null, shape: Any? = null, containerColor: Long = 0L, iconContentColor: Long = 0L,
        titleContentColor: Long = 0L, textContentColor: Long = 0L, tonalElevation: Float = 0f, properties: Any? = null
    ) {
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = confirmButton.dialogSlot(),
            dismissButton = dismissButton?.dialogSlot(),
            title = title?.dialogSlot(),
            text = text?.dialogSlot(),
        )
    }
}

/** A block of the composer and changed flags that VehicleFormKt holds as a ComposeLambda (a dialog's part). */
interface SlotBlock : ComposableBlock

/** Such a block's composable lambda ([lambda]), held as a ComposeLambda; Sheets draws [lambda]. */
class HeldSlot(@JvmField val lambda: Any) : ComposeLambda {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (lambda as (Any?, Any?) -> Any?)(p2, p3)
}

private fun Any.dialogSlot(): @Composable () -> Unit = (if (this is HeldSlot) lambda else this).uncheckedSlot()
