package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.model.OrderType

/**
 * Actions on one state, by kind: 10 clears it (CloudSyncScreenKt's restore confirmation closes);
 * 12 sets it to the value given (TransactionListContent's search field, its query); 13 is the
 * order-type chip row's content (TransactionListContent, for a resto/cafe): "Semua" (null) and a
 * chip per order type, each setting the state to its type, or back to null when already chosen.
 */
class StateLambda(private val kind: Int, private val state: MutableState<Any?>) : ExportTask, Callback {
    init {
        require(kind == 10 || kind == 12 || kind == 13) { "StateLambda has no body $kind" }
    }

    override fun invoke(): Any? {
        state.value = null
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        if (kind == 12) {
            state.value = value
        } else {
            val scope = value as LazyListScope
            scope.item { TransactionFilterChip("Semua", state.value == null) { state.value = null } }
            ORDER_TYPES.forEach { type ->
                scope.item {
                    val chosen = state.value == type
                    TransactionFilterChip(OrderType.toDisplayName(type), chosen) { state.value = if (chosen) null else type }
                }
            }
        }
        return Unit
    }

    private companion object {
        val ORDER_TYPES = listOf(OrderType.DINE_IN, OrderType.TAKEAWAY, OrderType.DELIVERY)
    }
}
