@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.os.Bundle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Navigation's saved-state pieces as WhatsAppReminderHandler's restore case names them
 * (rememberNavController's saver): the library keeps these internal, so they are plain holders.
 */
open class NavStateHolder {
    @JvmField
    var navigatorState: Bundle? = null

    @JvmField
    var backStack: Array<Bundle>? = null

    @JvmField
    val backStackIds: MutableMap<Int, String?> = LinkedHashMap()

    @JvmField
    val backStackStates: LinkedHashMap<String, EntryDeque> = LinkedHashMap()
}

/** The saved back-stack entries of one state id. */
class EntryDeque(capacity: Int) : java.util.ArrayDeque<BackStackEntryState>(capacity)

/** One saved back-stack entry (navigation's NavBackStackEntryState), kept as its bundle. */
class BackStackEntryState(@JvmField val state: Bundle)

/** A navigation controller made for a context, with the Compose navigators (createNavController). */
object NavControllerProvider {
    @JvmStatic
    fun create(context: Context): by5 {
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        return by5(ControllerStack(nav)).also { it.a = context }
    }
}

object BundleLists {
    /** The bundles saved under [key] (savedstate's getSavedStateList). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getBundleList(key: String, bundle: Bundle): ArrayList<Bundle> =
        bundle.getParcelableArrayList<Bundle>(key) ?: x8a.c(key)
}

object x8a {
    /** A saved-state key with no valid value (savedstate's keyOrValueNotFoundError). */
    @JvmStatic
    fun c(key: String): Nothing = throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}

/*
 * WorkOrderActions' icons, colour and the check-mark icon it builds (ImageVector.Builder): the
 * icon getters hand on to the nearest icon of material-icons-core (the icon the app drew is not
 * known from the code; the extended set is not a dependency here).
 */
object j2a {
    @JvmStatic
    fun b() = nn4(Icons.Filled.List)
}

object h8a {
    @JvmStatic
    fun i() = nn4(Icons.Filled.Share)
}

object zo9 {
    @JvmStatic
    fun g() = nn4(Icons.Filled.Email)
}

object lp9 {
    @JvmStatic
    fun c() = nn4(Icons.Filled.PlayArrow)
}

object oi7 {
    @JvmStatic
    fun d() = nn4(Icons.Filled.AddCircle)
}

object pp9 {
    @JvmStatic
    fun c() = nn4(Icons.Filled.ExitToApp)
}

/** Icons.Filled.Done's cache, which WorkOrderActions fills the first time it builds the icon. */
object qp9 {
    @JvmField
    var d: unnamed.ImageVector? = null
}

/** The panel title's colour, packed (the theme's text colour). */
object wg9 {
    @JvmField
    val a: Long = Color(0xFF1C1B1F).value.toLong()
}

/** A SolidColor brush of a packed colour. */
open class SolidColor(@JvmField val color: Long) {
    @JvmField
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}

/** One step of a vector path as the block builds it: [node] the PathNode. */
open class PathStep(@JvmField val node: PathNode)

/** PathNode.MoveTo, LineTo, RelativeLineTo; [qf6.c] Close. */
class uf6(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))

class tf6(x: Float, y: Float) : PathStep(PathNode.LineTo(x, y))

class bg6(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))

object qf6 {
    @JvmField
    val c = PathStep(PathNode.Close)
}

/** Function2 under the name ComposableActions and the checkout tasks implement (a composable block of composer and flags; a suspend lambda of scope and continuation). */
interface SuspendFunction : Function2<Any?, Any?, Any?>

/** ComposableActions' icons, nearest core icons, as ActionButton takes them. */
object EditIcons {
    @JvmStatic
    fun edit() = IconImage(Icons.Filled.Edit)
}

object DeleteIcons {
    @JvmStatic
    fun delete() = IconImage(Icons.Filled.Delete)

    @JvmStatic
    fun get() = delete()

    /** [delete] under IntegerSwitchFunction's name. */
    @JvmStatic
    fun getIcon() = delete()
}

object Resources {
    @JvmStatic
    fun back() = IconImage(Icons.AutoMirrored.Filled.ArrowBack)

    /** The same icon as ActionButtonContent2 (get) and CustomerFormContent (backArrow) hold it. */
    @JvmStatic
    fun get() = back()

    @JvmStatic
    fun getIcon() = back()

    @JvmStatic
    fun backArrow() = back()
}

object Icons {
    @JvmStatic
    fun close() = IconImage(androidx.compose.material.icons.Icons.Filled.Close)

    @JvmStatic
    fun delete() = IconImage(androidx.compose.material.icons.Icons.Filled.Delete)

    /** IntegerSwitchFunction's close ("Tutup") and remove ("Hapus") icon: [close]. */
    @JvmStatic
    fun getIcon() = close()
}

object IconsProvider {
    @JvmStatic
    fun select() = IconImage(androidx.compose.material.icons.Icons.Filled.Check)

    /** The commission screen's period (its label, or the picked days for "Custom") as start and end millis (periodRange, CommissionScreenParts.kt). */
    @JvmStatic
    fun periodRange(label: String, start: Long?, end: Long?): hd6 = commissionPeriod(label, start, end)
}

object AddIcons {
    @JvmStatic
    fun add() = IconImage(androidx.compose.material.icons.Icons.Filled.Add)

    @JvmStatic
    fun getIcon() = add()
}

object SearchIcons {
    @JvmStatic
    fun search() = IconImage(androidx.compose.material.icons.Icons.Filled.Search)

    @JvmStatic
    fun get() = search()
}

object GenerateIcons {
    @JvmStatic
    fun generate() = IconImage(androidx.compose.material.icons.Icons.Filled.Refresh)
}

/*
 * WorkOrderTotalsSync's coroutine names, joined to the Kotlin runtime and kotlinx-coroutines:
 * Continuation, CoroutineScope, Function2, SuspendLambda (create with the completion first), the
 * view model's scope, the dispatchers and launch.
 */
interface CoroutineContinuation : Continuation<Any?> {
    companion object {
        @JvmStatic
        fun of(continuation: Continuation<*>): CoroutineContinuation =
            continuation as? CoroutineContinuation ?: object : CoroutineContinuation, Continuation<Any?> by (continuation as Continuation<Any?>) {}
    }
}

interface CoroutineReceiver : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): CoroutineReceiver = scope as? CoroutineReceiver ?: object : CoroutineReceiver, CoroutineScope by scope {}
    }
}

interface SuspendFunction2 : Function2<Any?, Any?, Any?>

abstract class MigrateLegacyContinuation(arity: Int, completion: CoroutineContinuation?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), CoroutineContinuation {
    abstract fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(CoroutineContinuation.of(completion), value) as Continuation<Unit>
}

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = t6a.d(result)
}

/** A view model's scope. */
class OwnedScope(scope: CoroutineScope) : CoroutineScope by scope

object CoroutineScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = OwnedScope(viewModel.viewModelScope)
}

/** Dispatchers, as the code reads it before taking a dispatcher. */
class TaskDispatcher private constructor() {
    companion object {
        internal val INSTANCE = TaskDispatcher()
    }
}

object DispatcherDefaults {
    @JvmField
    val DEFAULT: TaskDispatcher = TaskDispatcher.INSTANCE
}

/** Dispatchers.IO. */
object BackgroundDispatcher : CoroutineContext by Dispatchers.IO

object CoroutineLaunchers {
    /** launch(context, start, block) with aba.d's defaults mask. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        aba.d(scope, context, start, block, defaults)
}

/** ActionButtonContent's icons (the work-order form's), nearest core icons. */
object az8 {
    @JvmStatic
    fun h() = nn4(androidx.compose.material.icons.Icons.Filled.Delete)
}

object eka {
    @JvmStatic
    fun e(): ImageVector = androidx.compose.material.icons.Icons.Filled.Close

    /** material3's TabRow(selectedTabIndex, modifier, containerColor (packed)) { tabs }; indicator and divider keep their defaults. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(selected: Int, modifier: dq5? = null, containerColor: Long = 0L, contentColor: Long = 0L, indicator: Any? = null, divider: Any? = null, tabs: ca2) {
        @Suppress("UNCHECKED_CAST")
        val body = tabs.lambda as @androidx.compose.runtime.Composable () -> Unit
        androidx.compose.material3.TabRow(selected, modifier?.modifier ?: androidx.compose.ui.Modifier, containerColor = Color(containerColor.toULong()), tabs = body)
    }
}

object vha {
    @JvmStatic
    fun c(): ImageVector = androidx.compose.material.icons.Icons.Filled.Create
}

object g5a {
    @JvmStatic
    fun a(): ImageVector = androidx.compose.material.icons.Icons.Filled.ArrowDropDown
}
