/*
 * Declares the read and bulk insert calls for goods receiving adjustments in Kotlin suspend form.
 * Each call takes a Continuation and returns Object.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.GoodsReceivingAdjustment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GoodsReceivingAdjustmentDao {
   Object getAdjustmentsByGoodsReceiving(long receivingId, Continuation<? super List<GoodsReceivingAdjustment>> $completion);

   /**
    * Takes a raw ArrayList of adjustments that are inserted together.
    */
   Object insertAdjustments(ArrayList adjustments, Continuation<? super Unit> $completion);

   Object getAdjustment(Continuation<? super List<GoodsReceivingAdjustment>> $completion);

   final class DefaultImpls {
   }
}
