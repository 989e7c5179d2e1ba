package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.CustomerDebtPayment

/**
 * Payments against customer debts. No CustomerDebtPaymentDao_Impl is in the tree; the methods are
 * the ones callers use.
 */
@Dao
interface CustomerDebtPaymentDao {

    /** Backup import (ImportCustomerDebtPayment). */
    @Insert
    suspend fun insert(payment: CustomerDebtPayment): Long

    /** Payments recorded in one shift (ReportSummaryBuilder). new */
    @Query("SELECT * FROM customer_debt_payments WHERE shiftId = :shiftId ORDER BY paymentDate ASC")
    suspend fun getPaymentsByShift(shiftId: Long): List<CustomerDebtPayment>

    /** Payments of one debt, newest first (UpdateWorkOrderCoroutine). new */
    @Query("SELECT * FROM customer_debt_payments WHERE debtId = :debtId ORDER BY paymentDate DESC")
    suspend fun getPaymentsForDebt(debtId: Long): List<CustomerDebtPayment>

    /**
     * Payments dated in [startTime, endTime] with debt and customer details (CashFlowWorkbookJob,
     * through its repository's debtPaymentDao). new: the join and select list of
     * unnamed/DaoQueryCallable2 case 5 with a date range added.
     */
    @Query(
        """
        SELECT
            `p`.`id`, `p`.`debtId`, `p`.`amount`, `p`.`paymentDate`, `p`.`paymentMethod`, `p`.`paymentMethodId`, `p`.`notes`, `p`.`recordedBy`, `p`.`createdAt`, `p`.`deviceId`,
            d.customerId,
            d.debtAmount,
            d.remainingAmount,
            c.name as customerName,
            c.phone as customerPhone
        FROM customer_debt_payments p
        INNER JOIN customer_debts d ON p.debtId = d.id
        INNER JOIN customers c ON d.customerId = c.id
        WHERE p.paymentDate BETWEEN :startTime AND :endTime
        ORDER BY p.paymentDate DESC
    """
    )
    suspend fun getDebtPaymentsWithCustomer(startTime: Long, endTime: Long): List<DebtPaymentWithCustomer>
}
