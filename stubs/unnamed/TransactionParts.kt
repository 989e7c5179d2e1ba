// Stand-in names: the Compose, Lifecycle and Kotlin pieces that unnamed/TransactionUiKt.java (the
// transaction detail) names, joined to the real libraries: mutable states (jha, held as nv5;
// cja.java and hka.java collect flows and run effects), view-model lookup (ld5.java, lr5, yk5.java's
// l through viewModelFor, ic7, da9, ro2), LocalContext (wh), the empty coroutine context, map and
// list (sp3, wp3, vp3), a snackbar host state (y18), a flow as the DAO gives it (pi7) and
// kotlin-stdlib's mapCapacity (wj5). Scaffold, Surface and Card (d9a, vf8, n3a) hand on through
// PinResetJoin.kt.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/** mutableStateOf: [c], held as nv5; [b] an icon. */
object jha {
    @JvmStatic
    fun c(value: Any?): nv5 = nv5.of(mutableStateOf(value))

    /** The cancel icon (WorkOrderActions). */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Close
}

/** A Flow as a DAO gives it to the transaction detail. */
class pi7<T>(flow: Flow<T>) : Flow<T> by flow

/** A ViewModelStoreOwner as the decompiled code holds it. */
open class da9(@JvmField val owner: ViewModelStoreOwner)

/** CreationExtras. */
open class ro2(@JvmField val extras: CreationExtras)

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

    /** Reflection's factory, which kg7 checks before rendering a lambda. */
    @JvmField
    val a: Any = kotlin.jvm.internal.ReflectionFactory()
}

/** viewModel(class, owner, key, extras), as yk5.l calls it. */
fun viewModelFor(type: Any, owner: da9, key: String?, extras: ro2): ViewModel {
    val store = owner.owner
    val factory = (store as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val provider = ViewModelProvider.create(store.viewModelStore, KoinFirstFactory(factory), extras.extras)
    val cls = (type as Class<ViewModel>).kotlin
    return if (key != null) provider[key, cls] else provider[cls]
}

/** A view model Koin defines (the Application's cashierModule) comes from Koin, as koinViewModel gives it; others from [fallback]. */
private class KoinFirstFactory(private val fallback: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<T>(modelClass.kotlin) ?: fallback.create(modelClass, extras)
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

/** mapCapacity: [e]. */
object wj5 {
    @JvmStatic
    fun e(expectedSize: Int): Int = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3
}
