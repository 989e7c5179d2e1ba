package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.GoodsReceiving;

import unnamed.Continuation;
import unnamed.BaseContinuation;
import unnamed.ReportSummaryBuilder;
import unnamed.LookupContinuation;
import unnamed.SaveContinuation;
import unnamed.QueryFlow;
import unnamed.RangeContinuation;
import unnamed.SaleCoroutine;

/**
 * Methods that take a continuation are suspend-style, and their results arrive through it.
 * QueryFlow methods take none and return a query that keeps emitting.
 */
public interface GoodsReceivingDao {
   Object getAllGoodsReceivings(BaseContinuation $completion);

   Object insertGoodsReceiving(GoodsReceiving goodsReceiving, BaseContinuation $completion);

   Object updateGoodsReceiving(GoodsReceiving goodsReceiving, SaveContinuation $completion);

   Object deleteGoodsReceiving(long id, ReportSummaryBuilder $completion);

   Object getGoodsReceivingByCode(String code, Continuation $completion);

   QueryFlow observeGoodsReceivings();

   Object getGoodsReceivingByDocumentNumber(String documentNumber, LookupContinuation $completion);

   Object getGoodsReceivingsInRange(long startOfDay, long endOfDay, RangeContinuation $completion);

   QueryFlow observeGoodsReceivingsByShift(long shiftId);

   Object getGoodsReceivingCount(Continuation $completion);

   /**
    * The continuation comes before documentNumber, so the string is the last argument.
    */
   Object getGoodsReceivingByIdAndNumber(long id, Continuation $completion, String documentNumber);

   Object searchGoodsReceivings(String query, Continuation $completion);

   Object existsByDocumentNumber(String invoiceNumber, LookupContinuation $completion);

   Object getGoodsReceivingTotals(long startOfDay, long endOfDay, RangeContinuation $completion);

   /**
    * Same order here: the continuation precedes invoiceNumber.
    */
   Object findDuplicateNumber(long excludeId, Continuation $completion, String invoiceNumber);

   Object getGoodsReceivingsBySupplier(long supplierId, SaleCoroutine $completion);
}
