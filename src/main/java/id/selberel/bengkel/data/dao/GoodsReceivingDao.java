/*
 * Declares the data access contract for goods receiving records. One-shot calls are in Kotlin
 * suspend form: each takes a Continuation and returns Object. Two Flow observers cover the full
 * list and the records of one shift. Lookups cover id, code, document number, supplier, text
 * search, date range and shift, along with count and total queries.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.GoodsReceiving;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface GoodsReceivingDao {
   Object getAllGoodsReceivings(Continuation<? super List<GoodsReceiving>> $completion);

   Object insertGoodsReceiving(GoodsReceiving goodsReceiving, Continuation<? super Long> $completion);

   Object updateGoodsReceiving(GoodsReceiving goodsReceiving, Continuation<? super Unit> $completion);

   Object deleteGoodsReceiving(long id, Continuation<? super Unit> $completion);

   Object getGoodsReceivingByCode(String code, Continuation<? super GoodsReceiving> $completion);

   Flow<List<GoodsReceiving>> observeGoodsReceivings();

   Object getGoodsReceivingByDocumentNumber(String documentNumber, Continuation<? super GoodsReceiving> $completion);

   Object getGoodsReceivingsInRange(long startOfDay, long endOfDay, Continuation<? super List<GoodsReceiving>> $completion);

   Flow<List<GoodsReceiving>> observeGoodsReceivingsByShift(long shiftId);

   Object getGoodsReceivingCount(Continuation<? super Integer> $completion);

   /** The summed totals of the goods received in one shift, 0 when none (ReportSummaryBuilder). */
   Object getTotalByShift(long shiftId, Continuation<? super Double> $completion);

   /**
    * The document number string comes after the continuation, so Java callers must pass it last.
    */
   Object getGoodsReceivingByIdAndNumber(long id, Continuation<? super GoodsReceiving> $completion, String documentNumber);

   Object searchGoodsReceivings(String query, Continuation<? super List<GoodsReceiving>> $completion);

   Object existsByDocumentNumber(String invoiceNumber, Continuation<? super Boolean> $completion);

   Object getGoodsReceivingTotals(long startOfDay, long endOfDay, Continuation<? super Double> $completion);

   /**
    * Here too the invoice number follows the continuation, and excludeId is the first argument.
    */
   Object findDuplicateNumber(long excludeId, Continuation<? super GoodsReceiving> $completion, String invoiceNumber);

   Object getGoodsReceivingsBySupplier(long supplierId, Continuation<? super List<GoodsReceiving>> $completion);
}
