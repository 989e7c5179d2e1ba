package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase

/**
 * The merged suspend lambda whose bodies are ReportBuilderJob.kt's functions, run as a block
 * (scope, continuation). LoadShiftCoroutine runs it on the IO dispatcher with a shift id: the
 * shift's product sales (loadSalesAndRefunds) into the live state. TransactionUiKt's five-argument
 * form (case 2) loads a transaction's payments from this device's database into its state.
 */
class ReportBuilderJob(
    private val context: Context,
    private val id: Long,
    private val state: Any,
    completion: Any?,
    private val case: Int
) : DetailEffect() {
    constructor(context: Context, shiftId: Long, live: CartGroup<Any?>) : this(context, shiftId, live, null, 0)

    override suspend fun run() {
        if (case == 2) {
            (state as nv5).value =
                SelberelDatabase.PROVIDER.getDatabase(context).transactionPaymentDao().getPaymentsByTransaction(id)
        } else {
            loadSalesAndRefunds(context, id, state as CartGroup<Any?>)
        }
    }
}
