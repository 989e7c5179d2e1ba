package unnamed

import androidx.compose.runtime.MutableState

/**
 * Actions on one state of StartupGate. Kind 24 is the only body: the expiry warning is dismissed
 * (its flag set to true) when it asks to be left.
 */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            24 -> (state as MutableState<Boolean>).value = true
            else -> throw IllegalArgumentException("StateAction has no body $kind")
        }
    }
}
