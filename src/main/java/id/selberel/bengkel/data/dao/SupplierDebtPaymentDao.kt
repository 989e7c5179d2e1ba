package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Query
import id.selberel.bengkel.data.entity.SupplierDebtPayment

@Dao
interface SupplierDebtPaymentDao {

    /** The supplier debt payment (ActionDispatcher case 1 runs the insert); returns the row id. */
    @androidx.room.Insert
    suspend fun insert(payment: SupplierDebtPayment): Long

    /** Payments recorded in one shift (ReportSummaryBuilder). */
    @Query("SELECT * FROM supplier_debt_payments WHERE shiftId = :shiftId ORDER BY paymentDate ASC")
    suspend fun getPaymentsByShift(shiftId: Long): List<SupplierDebtPayment>

    /**
     * Payments dated in [startTime, endTime] with the name of the debt's supplier (cash flow
     * workbook). LEFT JOINs keep a payment whose debt or supplier row is gone; its supplierName is
     * then null.
     */
    @Query(
        """
        SELECT p.id AS id,
               p.paymentDate AS paymentDate,
               p.amount AS amount,
               s.name AS supplierName
        FROM supplier_debt_payments p
        LEFT JOIN supplier_debts d ON p.debtId = d.id
        LEFT JOIN suppliers s ON d.supplierId = s.id
        WHERE p.paymentDate BETWEEN :startTime AND :endTime
        ORDER BY p.paymentDate ASC
    """
    )
    suspend fun getPaymentsWithSupplier(startTime: Long, endTime: Long): List<SupplierDebtPaymentWithSupplier>

    /** The payments on the debts of one supplier, newest first (supplier_payment_history). */
    @Query(
        """
        SELECT p.* FROM supplier_debt_payments p
        JOIN supplier_debts d ON p.debtId = d.id
        WHERE d.supplierId = :supplierId
        ORDER BY p.paymentDate DESC
    """
    )
    suspend fun getPaymentsBySupplier(supplierId: Long): List<SupplierDebtPayment>
}
