package unnamed

import androidx.compose.runtime.MutableState

/** Actions on one state, by kind: 10 clears it (CloudSyncScreenKt's restore confirmation closes). */
class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : ExportTask {
    init {
        require(kind == 10) { "StateLambda has no body $kind" }
    }

    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}
