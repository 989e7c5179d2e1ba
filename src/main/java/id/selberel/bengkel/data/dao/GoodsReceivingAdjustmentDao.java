package id.selberel.bengkel.data.dao;

import java.util.ArrayList;

import unnamed.ReceivingContinuation;
import unnamed.SaveContinuation;
import unnamed.SuspendLambda;

/**
 * Methods returning Object are suspend entry points, and the result arrives through the
 * continuation.
 */
public interface GoodsReceivingAdjustmentDao {
   Object getAdjustmentsByGoodsReceiving(long receivingId, SuspendLambda $completion);

   Object insertAdjustments(ArrayList adjustments, SaveContinuation $completion);

   Object getAdjustment(ReceivingContinuation $completion);

   final class DefaultImpls {
   }
}
