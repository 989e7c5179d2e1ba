/*
 * Implements GoodsReceivingAdjustmentDao on the database object __db. Both reads pass a query
 * lambda to DbCalls.perform with the flags true and false. The bulk insert passes a SwitchLambda
 * with the flags false and true, and the list ends up in the one insert adapter made in the
 * constructor.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.GoodsReceivingAdjustment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.SqlConnection;
import unnamed.StringArgumentType;
import unnamed.IdQueryLambda;
import unnamed.UnitValue;
import unnamed.ni7;
import unnamed.CoroutineSingletons2;
import unnamed.DbCalls;
import unnamed.InsertAdapter;
import unnamed.SwitchLambda;

public final class GoodsReceivingAdjustmentDao_Impl implements GoodsReceivingAdjustmentDao {
   public static final int $stable = 8;
   private final ni7 __db;
   private final InsertAdapter __insertAdapterOfGoodsReceivingAdjustment;
   public static final Companion Companion = new Companion(null);

   public GoodsReceivingAdjustmentDao_Impl(ni7 __db) {
      this.__db = __db;
      this.__insertAdapterOfGoodsReceivingAdjustment = new GoodsReceivingAdjustmentDao_Impl$1();
   }

   @Override
   public final Object insertAdjustments(ArrayList adjustments, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      // The SwitchLambda carries this DAO and the list so that the static body can reach the
      // adapter.
      Object result = DbCalls.perform($completion, new SwitchLambda(7, this, adjustments), db, false, true);
      // Only the suspension marker is passed back; a finished insert is reported as Unit.
      if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object getAdjustmentsByGoodsReceiving(long receivingId, Continuation<? super List<GoodsReceivingAdjustment>> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new IdQueryLambda(receivingId, 12), db, true, false);
   }

   @Override
   public final Object getAdjustment(Continuation<? super List<GoodsReceivingAdjustment>> $completion) {
      ni7 db = this.__db;
      // Unlike getAdjustmentsByGoodsReceiving, this passes no id, so the caller supplies no filter
      // value to the query.
      return DbCalls.perform($completion, new StringArgumentType(5), db, true, false);
   }

   // Body run on the connection by the insert lambda
   public static final void insertAdjustments$lambda$0(GoodsReceivingAdjustmentDao_Impl dao, ArrayList adjustments, SqlConnection _connection) {
      // The adapter's SQL is INSERT OR ABORT, so a conflicting adjustment fails instead of
      // overwriting a stored one.
      dao.__insertAdapterOfGoodsReceivingAdjustment.insertAll(_connection, adjustments);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
