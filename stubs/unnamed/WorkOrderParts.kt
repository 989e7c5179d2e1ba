// Stand-in names: the Compose pieces (a Column's measure policy, k72) that unnamed/WorkOrderScreens.java (the work-order list) names
// and no other stub gives, joined to the real libraries: an int state (ie6), a snackbar host state
// (fx4) and its remembering (qba), remembered values (r4a), the composable-lambda holder of its
// static blocks (ca2), the empty-list icon (waa), a collected state held as a MutableState
// (readOnlyState, for cja.d) and a clickable Card (for n3a).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy

/** A Column's MeasurePolicy (i72.java makes it). */
class k72(@JvmField val policy: MeasurePolicy)

/** A MutableIntState; [g] its value. */
class ie6(state: MutableIntState) : MutableIntState by state {
    fun g(): Int = intValue
}

/** A SnackbarHostState as the work-order list holds it. */
open class fx4(@JvmField val state: SnackbarHostState = SnackbarHostState())

/** remember { SnackbarHostState() }: [d]. */
object qba {
    @JvmStatic
    fun d(composer: Composer): fx4 = remembered(composer, emptyArray()) { fx4() } as fx4
}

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

/** ComposableLambdaImpl(block, tracked, key) as a class's static blocks are made; [lambda] is the composable lambda. */
class ca2(block: Any, tracked: Boolean, key: Int) {
    @JvmField
    val lambda: Any = ComposableLambdaFactory.composableLambda(key, block)
}

/** The empty work-order list's icon: [f] (the nearest material-icons-core icon). */
object waa {
    @JvmStatic
    fun f(): nn4 = nn4(Icons.Filled.Build)
}

/** A State held where the code types a MutableState: reads hand on, writes are dropped. */
fun readOnlyState(state: State<*>): nv5 = nv5(object : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) {}

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = {}
})

/** material3's Card with an onClick (n3a.java). */
@Composable
fun JoinedClickableCard(modifier: dq5?, onClick: n94, content: Any) {
    Card(onClick = { onClick.b() }, modifier = (modifier ?: aq5.c).modifier) { drawBlock(content) }
}
