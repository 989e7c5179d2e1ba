/*
 * Holds the inputs of a payment confirmation and offers two independent suspend steps. One marks
 * the work order delivered and updates its vehicle's last service; the other records the payment
 * through the customer repository. Each step catches its own exceptions, so neither throws an
 * Exception back to the caller.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.util.DeviceHelper

class WorkOrderDeliveryMarker(
    private val appContext: Context,
    private val amount: Double,
    private val timestamp: Long,
    private val total: Double,
    private val workOrderId: Long?,
    private val totalState: MutableState<Double>,
    private val referenceIdState: MutableState<Long?>,
    private val workOrderState: MutableState<WorkOrder?>,
    private val customerRepository: CustomerRepository?,
    private val customer: Customer?,
    private val paymentMethod: String?
) {
    suspend fun markDelivered() {
        try {
            val db = SelberelDatabase.PROVIDER.getDatabase(appContext)
            // Stores totalState plus amount, so 150000.0 plus 50000.0 stores 200000.0; a null
            // workOrderId throws at !! and is only logged.
            db.workOrderDao().markDelivered(
                workOrderId!!,
                timestamp,
                totalState.value + amount,
                System.currentTimeMillis()
            )

            // Runs only after the delivery write succeeds, and only when the work order in state
            // has a vehicleId; it reuses that work order's kmIn.
            val wo = workOrderState.value
            wo?.vehicleId?.let {
                db.vehicleDao().updateLastService(
                    it,
                    wo.kmIn,
                    System.currentTimeMillis(),
                    System.currentTimeMillis()
                )
            }
        } catch (e: Exception) {
            Log.e("PaymentConfirmation", "Failed to mark WO delivered", e)
        }
    }

    /**
     * A null customerRepository or customer makes !! throw, which is caught and printed, so
     * nothing is recorded.
     */
    suspend fun recordPayment() {
        try {
            // paidAt is taken at call time and is separate from the timestamp passed in.
            val paidAt = System.currentTimeMillis()
            val deviceId = DeviceHelper.getDeviceId(appContext)
            customerRepository!!.paymentRecorder.record(
                customer!!.id,
                timestamp,
                total,
                paidAt,
                amount,
                referenceIdState.value,
                deviceId,
                paymentMethod
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
