/*
 * Declares the customer-debt operations: one-shot queries and writes in the coroutine form, which
 * take a Continuation last and return Object, and Flow observers keyed by customer, by debt or by
 * a time range. Payments are a separate type, CustomerDebtPayment, read by debt id. The only body
 * is payDebtNow, which fills in payDebt's two timestamps.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerDebt;
import id.selberel.bengkel.data.entity.CustomerDebtPayment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;


public interface CustomerDebtDao {

    /** Records a payment with both timestamps set to the current time. */
    static Object payDebtNow(CustomerDebtDao dao, long debtId, double amount, Continuation<? super Unit> $completion) {
        // currentTimeMillis is read twice, so paidAt and updatedAt can differ by a millisecond or
        // more if the clock ticks between the calls.
        return dao.payDebt(debtId, amount, System.currentTimeMillis(), System.currentTimeMillis(), $completion);
    }

    Flow<List<CustomerDebt>> observeDebtsByCustomer(long customerId);

    Flow<List<CustomerDebt>> observeUnpaidDebts(long customerId);

    Flow<Double> observeTotalDebt(long customerId);

    Object deleteDebtById(long debtId, Continuation<? super Unit> $completion);

    Object getAllDebts(Continuation<? super List<CustomerDebt>> $completion);

    Object getDebtById(long debtId, Continuation<? super CustomerDebt> $completion);

    /** The debt this transaction left, null when none (UpdateWorkOrderCoroutine.findDebtForTransaction). new */
    Object findByTransactionId(long transactionId, Continuation<? super CustomerDebt> $completion);

    Object markDebtPaid(long debtId, Continuation<? super Unit> $completion);

    Object getDebtsByCustomer(long customerId, Continuation<? super List<CustomerDebt>> $completion);

    Flow<CustomerDebt> observeDebt(long debtId);

    Object deleteAllDebts(Continuation<? super Unit> $completion);

    Object getUnpaidDebts(long customerId, Continuation<? super List<CustomerDebt>> $completion);

    /**
     * The status string comes after the Continuation, not before it, so callers must pass it last.
     */
    Object getDebtsByStatus(long customerId, Continuation<? super List<CustomerDebt>> $completion, String status);

    Flow<List<CustomerDebt>> observePaidDebts(long customerId);

    Object deleteDebtsByCustomer(long customerId, Continuation<? super Unit> $completion);

    Object getOverdueDebts(Continuation<? super List<CustomerDebt>> $completion);

    Flow<List<CustomerDebt>> observeOverdueDebts(long customerId);

    /**
     * Takes paidAt and updatedAt separately; payDebtNow passes the current time for both.
     */
    Object payDebt(long debtId, double amount, long paidAt, long updatedAt, Continuation<? super Unit> $completion);

    Flow<Integer> observeDebtCount(long customerId);

    /**
     * customerId, dueBefore and isPaid are boxed types, so each may be null; what a null filter
     * means is left to the implementation.
     */
    Object searchDebts(Long customerId, Long dueBefore, Boolean isPaid, Continuation<? super List<CustomerDebt>> $completion);

    Object insertDebt(CustomerDebt debt, Continuation<? super Long> $completion);

    Object getTotalDebt(long customerId, Continuation<? super Double> $completion);

    Flow<List<CustomerDebtPayment>> observePaymentHistory(long debtId);

    Object getDebtsDueBefore(long timestamp, Continuation<? super List<CustomerDebt>> $completion);

    Object getPaymentsForDebt(long debtId, Continuation<? super List<CustomerDebtPayment>> $completion);

    Object getPaidDebts(long customerId, Continuation<? super List<CustomerDebt>> $completion);

    Object getDebtsInRange(long startTime, long endTime, Continuation<? super List<CustomerDebt>> $completion);

    Object markDebtUnpaid(long debtId, Continuation<? super Unit> $completion);

    Flow<List<CustomerDebt>> observeDebtsInRange(long startTime, long endTime);

    Object getDebtCount(long customerId, Continuation<? super Integer> $completion);

    Object getDebtSummaries(Continuation<? super List<CustomerDebt>> $completion);

    /**
     * Same three nullable filters as searchDebts plus a long limit, but returns a Flow instead of
     * suspending.
     */
    Flow<List<CustomerDebt>> observeFilteredDebts(Long customerId, Long dueBefore, Boolean isPaid, long limit);

    Flow<List<CustomerDebt>> observeAllDebts();

    Flow<List<CustomerDebt>> observeDebtsDueBetween(long startTime, long endTime);

    final class DefaultImpls {}
}
