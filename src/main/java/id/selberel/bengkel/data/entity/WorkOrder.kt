package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "work_orders")
data class WorkOrder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val woNumber: String,
    val customerId: Long?,
    val customerName: String,
    val customerPhone: String?,
    val vehicleId: Long?,
    val plateNumber: String,
    val vehicleType: String,
    val vehicleBrand: String?,
    val vehicleModel: String?,
    val vehicleYear: Int?,
    val vehicleColor: String?,
    val kmIn: Long?,
    val customerComplaint: String?,
    val diagnosis: String?,
    val serviceAdvisorEmployeeId: Long?,
    val serviceAdvisorName: String?,
    val estimatedCompletionDate: Long?,
    val actualCompletionDate: Long?,
    val status: String,
    val isEstimateApproved: Boolean,
    val approvedAt: Long?,
    val approvedBy: String?,
    val subtotalAmount: Double,
    val discountAmount: Double,
    val taxAmount: Double,
    val additionalFee: Double,
    val totalAmount: Double,
    val downPayment: Double,
    val downPaymentMethodId: Long?,
    val downPaymentMethodName: String?,
    val downPaymentPaidAt: Long?,
    val paidAmount: Double,
    val remainingAmount: Double,
    val paymentStatus: String,
    val transactionId: Long?,
    val shiftId: Long?,
    val notes: String?,
    val nextServiceDate: Long?,
    val nextServiceKm: Long?,
    val reminderDismissed: Boolean,
    val createdAt: Long,
    val updatedAt: Long
) {
    // Computed members below have no backing field, so Room and Gson skip them.
    val isDelivered: Boolean
        get() = status == "DELIVERED"

    val isRefunded: Boolean
        get() = status == "REFUNDED"

    // Items and totals may change until the order reaches a final status.
    val isEditable: Boolean
        get() = status !in FINAL_STATUSES

    // The columns above under the names the detail (WorkOrderDetailContent) reads them by.
    val complaint: String? get() = customerComplaint
    val serviceAdvisor: String? get() = serviceAdvisorName
    val estimatedDoneAt: Long? get() = estimatedCompletionDate
    val mileageIn: Long? get() = kmIn
    val brand: String? get() = vehicleBrand
    val model: String? get() = vehicleModel
    val year: Int? get() = vehicleYear
    val color: String? get() = vehicleColor

    // The names the refund status and work-order card (ReceiptPanels) read them by. No column holds
    // a summary or a detail line: the summary is what the order is about (the complaint, else the
    // plate), the detail the vehicle's plate.
    val number: String get() = woNumber
    val summary: String get() = customerComplaint ?: plateNumber
    val detail: String get() = plateNumber

    companion object {
        val FINAL_STATUSES = listOf("DELIVERED", "CANCELLED", "REFUNDED")
    }
}
