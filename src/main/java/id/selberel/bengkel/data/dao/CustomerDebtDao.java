package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerDebt;

import unnamed.CustomerQueryContinuation;
import unnamed.CustomerRepositoryContinuation;
import unnamed.CustomerSaveContinuation;
import unnamed.DebtDetailContinuation;
import unnamed.DebtFilterContinuation;
import unnamed.DebtPaymentContinuation;
import unnamed.pi7;

/**
 * Methods taking a continuation return either their result or the suspension marker; the observe
 * methods take none and return pi7.
 */
public interface CustomerDebtDao {

    /** Records a payment with both timestamps set to the current time. */
    static Object payDebtNow(CustomerDebtDao dao, long debtId, double amount, CustomerRepositoryContinuation $completion) {
        // currentTimeMillis is read twice, so paidAt and updatedAt can differ by a millisecond or
        // more. Call payDebt with one value for both if they must match.
        return dao.payDebt(debtId, amount, System.currentTimeMillis(), System.currentTimeMillis(), $completion);
    }

    pi7 observeDebtsByCustomer(long customerId);

    pi7 observeUnpaidDebts(long customerId);

    pi7 observeTotalDebt(long customerId);

    Object deleteDebtById(long debtId, CustomerRepositoryContinuation $completion);

    Object getAllDebts(CustomerQueryContinuation $completion);

    Object getDebtById(long debtId, CustomerQueryContinuation $completion);

    Object markDebtPaid(long debtId, CustomerSaveContinuation $completion);

    Object getDebtsByCustomer(long customerId, CustomerQueryContinuation $completion);

    pi7 observeDebt(long debtId);

    Object deleteAllDebts(CustomerRepositoryContinuation $completion);

    Object getUnpaidDebts(long customerId, CustomerQueryContinuation $completion);

    /**
     * The status comes after the continuation, unlike every other method here; callers must keep
     * that order.
     */
    Object getDebtsByStatus(long customerId, CustomerQueryContinuation $completion, String status);

    pi7 observePaidDebts(long customerId);

    Object deleteDebtsByCustomer(long customerId, CustomerRepositoryContinuation $completion);

    Object getOverdueDebts(CustomerSaveContinuation $completion);

    pi7 observeOverdueDebts(long customerId);

    Object payDebt(long debtId, double amount, long paidAt, long updatedAt, CustomerRepositoryContinuation $completion);

    pi7 observeDebtCount(long customerId);

    /**
     * The boxed parameters accept null, unlike the primitive ids used elsewhere.
     */
    Object searchDebts(Long customerId, Long dueBefore, Boolean isPaid, DebtFilterContinuation $completion);

    Object insertDebt(CustomerDebt debt, CustomerRepositoryContinuation $completion);

    Object getTotalDebt(long customerId, CustomerQueryContinuation $completion);

    pi7 observePaymentHistory(long debtId);

    Object getDebtsDueBefore(long timestamp, DebtDetailContinuation $completion);

    Object getPaymentsForDebt(long debtId, DebtPaymentContinuation $completion);

    Object getPaidDebts(long customerId, CustomerQueryContinuation $completion);

    Object getDebtsInRange(long startTime, long endTime, CustomerQueryContinuation $completion);

    Object markDebtUnpaid(long debtId, CustomerRepositoryContinuation $completion);

    pi7 observeDebtsInRange(long startTime, long endTime);

    Object getDebtCount(long customerId, CustomerQueryContinuation $completion);

    Object getDebtSummaries(CustomerRepositoryContinuation $completion);

    /**
     * Takes the same nullable filters as searchDebts plus a limit; the limit is primitive and
     * cannot be null.
     */
    pi7 observeFilteredDebts(Long customerId, Long dueBefore, Boolean isPaid, long limit);

    pi7 observeAllDebts();

    pi7 observeDebtsDueBetween(long startTime, long endTime);

    final class DefaultImpls {}
}
