/*
 * Declares the payment operations: one-shot reads and writes take a Continuation and return
 * Object, which is either the result or a suspension marker, while observers return a Flow of
 * payment lists. Reads cover all payments, one order, one shift and date ranges. upsertPayment
 * returns a Long, and getTotalPaid returns a Double for one order.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrderPayment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CustomerOrderPaymentDao {
    Object getAllPaymentsOnce(Continuation<? super List<CustomerOrderPayment>> continuation);

    Object deleteAllPayments(Continuation<? super Unit> continuation);

    Flow<List<CustomerOrderPayment>> observePaymentsInRange(long startDate, long endDate);

    Object getPaymentsByOrder(long orderId, Continuation<? super List<CustomerOrderPayment>> continuation);

    /** Payments taken in one shift, oldest first (ReportSummaryBuilder). */
    Object getPaymentsByShift(long shiftId, Continuation<? super List<CustomerOrderPayment>> continuation);

    /**
     * Combines an order id with a start and end date; observePaymentsInRange has only the dates.
     */
    Flow<List<CustomerOrderPayment>> observeOrderPaymentsInRange(long orderId, long startDate, long endDate);

    Flow<List<CustomerOrderPayment>> observePaymentsByOrder(long orderId);

    Object upsertPayment(CustomerOrderPayment payment, Continuation<? super Long> continuation);

    Object getTotalPaid(long orderId, Continuation<? super Double> continuation);
}
