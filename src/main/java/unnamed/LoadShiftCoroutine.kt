/*
 * Fills the shift screen's observable holders: the shift, the cashier name, the sales summary and
 * the per-product sales. When online, each value is fetched from the server through the API
 * client. When offline, only the summary is loaded from the local report source, and only while an
 * active shift is held. A ReportBuilderJob is then launched on the IO dispatcher. The online
 * branch returns early, so that job runs only in the offline case.
 */
package unnamed

import android.content.Context
import id.selberel.bengkel.sync.MultiKasirManager

class LoadShiftCoroutine(
    private val isOnline: Boolean,
    private val kasirManager: MultiKasirManager,
    private val outletId: Long,
    private val currentShiftLive: CartGroup<Any?>,
    private val cashierLive: CartGroup<Any?>,
    private val summaryOutput: CartGroup<Any?>,
    private val productSalesLive: CartGroup<Any?>,
    private val activeShiftLive: CartGroup<Any?>,
    private val shiftRepository: ReportDataSource,
    private val appContext: Context
) {

    suspend fun run() {
        if (isOnline) {
            // Without a client, nothing is updated and all holders keep their previous values.
            val client = kasirManager.getApiClient() ?: return

            val shiftResult = client.getShift(outletId)
            // Every later request depends on the shift, so a failed shift fetch ends the whole
            // load.
            if (shiftResult.isFailure) return
            val shift = shiftResult.getOrThrow()
            currentShiftLive.setValue(shift)

            val shiftId = shift.userId
            // The shift's userId is used to look up the cashier. A failed lookup shows the fixed
            // name "Kasir" instead of stopping the load.
            val cashierResult = client.getUserInfo(shiftId)
            cashierLive.setValue(
                if (cashierResult.isFailure) "Kasir" else cashierResult.getOrThrow().name
            )

            val summaryResult = client.getShiftSummary(outletId)
            // The summary and product-sales requests are independent, and a failure in either
            // leaves that holder unchanged.
            if (summaryResult.isSuccess) {
                val res = summaryResult.getOrThrow()
                summaryOutput.setValue(
                    SalesReport(
                        res.totalSales,
                        res.totalTransactions,
                        res.totalItems
                    )
                )
            }

            val salesResult = client.getShiftProductSales(outletId)
            if (salesResult.isSuccess) {
                productSalesLive.setValue(
                    salesResult.getOrThrow().items.map { sale ->
                        ShiftProductSale(
                            sale.productName,
                            sale.category,
                            sale.quantity,
                            sale.totalRevenue,
                            sale.averagePrice
                        )
                    }
                )
            }
            return
        } else {
            val activeShift = activeShiftLive.getValue()
            // With no active shift held, the summary is not reloaded, but the job below still
            // runs.
            if (activeShift != null) {
                val summary = shiftRepository.loadShiftSummary(outletId)
                summaryOutput.setValue(summary)
            }
        }

        // The job receives the outlet id and the product-sales holder, and it runs on the IO
        // dispatcher.
        CoroutineLauncher.withContext(
            DispatcherType.io,
            ReportBuilderJob(appContext, outletId, productSalesLive)
        )
    }
}
