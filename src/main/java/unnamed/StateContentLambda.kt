package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/**
 * Blocks drawn from one state, by kind, as CloudSyncScreenKt makes them (a class: the cashier's
 * StateContentLambda function takes Compose's own state): 14 the restore confirmation's "Batal"
 * (clears the state, which closes it), 15 the restore notice's text (the state's text).
 */
class StateContentLambda(private val kind: Int, held: unnamed.MutableState) : da4 {
    private val state: androidx.compose.runtime.MutableState<Any?> = held

    init {
        require(kind == 14 || kind == 15) { "StateContentLambda has no body $kind" }
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        runBody(p1) {
            if (kind == 14) {
                TextButton(onClick = { state.value = null }) { Text("Batal") }
            } else {
                Text(state.value.toString())
            }
        }
        return Unit
    }
}
