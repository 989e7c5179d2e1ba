package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrderPayment;

import unnamed.CallFrame;
import unnamed.ContinuationStep;
import unnamed.QueryFlow;
import unnamed.SuspendBlock;
import unnamed.TotalPaidContinuation;

/**
 * Methods taking a continuation are suspending and return Object; the QueryFlow methods take none
 * and return a flow directly.
 */
public interface CustomerOrderPaymentDao {
    Object getAllPaymentsOnce(ContinuationStep continuation);

    Object deleteAllPayments(CallFrame continuation);

    QueryFlow observePaymentsInRange(long startDate, long endDate);

    Object getPaymentsByOrder(long orderId, SuspendBlock continuation);

    QueryFlow observeOrderPaymentsInRange(long orderId, long startDate, long endDate);

    QueryFlow observePaymentsByOrder(long orderId);

    Object upsertPayment(CustomerOrderPayment payment, ContinuationStep continuation);

    Object getTotalPaid(long orderId, TotalPaidContinuation continuation);
}
