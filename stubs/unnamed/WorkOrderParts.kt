// Stand-in names: the Compose pieces that unnamed/WorkOrderScreens.java (the work-order list) names
// and no other stub gives, joined to the real libraries: a snackbar host state remembered (for
// qba.d), remembered values (r4a), the empty-list icon (waa) and a collected state held as a
// MutableState (readOnlyState, for cja.d). Its ie6, fx4, ca2 and k72 are PinResetParts.kt's.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** remember { SnackbarHostState() }, as qba.d calls it. */
fun rememberSnackbarHostState(composer: Composer): fx4 = remembered(composer, emptyArray()) { fx4() } as fx4

/** remember(inputs) { init() } as rememberSaveable is called ([c]); nothing is saved with the activity's state. */
object r4a {
    @JvmStatic
    fun c(inputs: Array<Any?>, init: n94, composer: Composer, changed: Int): Any? = remembered(composer, inputs) { init.b() }
}

/** The value remembered for [keys], made by [init] on first composition or when a key changed. */
private fun remembered(composer: Composer, keys: Array<out Any?>, init: () -> Any?): Any? {
    var invalid = false
    for (key in keys) invalid = composer.changed(key) or invalid
    val value = composer.rememberedValue()
    if (!invalid && value !== Composer.Empty) return value
    return init().also { composer.updateRememberedValue(it) }
}

/** The empty work-order list's icon: [f] (the nearest material-icons-core icon). */
object waa {
    @JvmStatic
    fun f(): nn4 = nn4(Icons.Filled.Build)
}

/** A State held where the code types a MutableState: reads hand on, writes are dropped. */
fun readOnlyState(state: State<*>): nv5 = nv5.of(object : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) {}

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = {}
})
