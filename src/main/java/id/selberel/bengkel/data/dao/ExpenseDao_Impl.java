/*
 * Implements ExpenseDao against the database object __db in two ways. One-shot calls build a small
 * lambda object, whose int argument differs per query, and pass it with __db to DbCalls.perform.
 * Reads pass true then false as the last two flags, and writes pass false then true. Observe
 * methods call __db.l().a with the tables to watch and a query lambda, which gives a Flow. Inserts
 * and updates reach the three adapters made in the constructor through the static lambda bodies at
 * the end of the class, so every call on this instance shares those adapters.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;

import unnamed.EntityWriteLambda;
import unnamed.SqlConnection;
import unnamed.DaoQueryRunner2;
import unnamed.IdQueryLambda;
import unnamed.UnitValue;
import unnamed.RangeQueryLambda;
import unnamed.ni7;
import unnamed.CoroutineSingletons2;
import unnamed.DbCalls;
import unnamed.ExpenseCountQuery;
import unnamed.PaymentRangeQueryLambda;
import unnamed.UpdateDeleteAdapter;
import unnamed.InsertAdapter;
import unnamed.TextIdQueryLambda;

/**
 * Each suspend method hands a query lambda and __db to DbCalls.perform. Each observe method builds
 * a Flow that runs its query again when a listed table changes.
 */
public final class ExpenseDao_Impl implements ExpenseDao {
   public static final int $stable = 8;
   /**
    * Shared by every method: it is passed to DbCalls.perform for one-shot work and queried through
    * l() for observed results.
    */
   private final ni7 __db;
   /**
    * Used for insert; its SQL replaces any row that has the same id.
    */
   private final InsertAdapter __insertAdapterOfExpense;
   /**
    * Deletes by id only.
    */
   private final UpdateDeleteAdapter __deleteAdapterOfExpense;
   /**
    * Rewrites a whole row by id and aborts on a constraint conflict; update and updateExpense both
    * use it.
    */
   private final UpdateDeleteAdapter __updateAdapterOfExpense;
   public static final Companion Companion = new Companion(null);

   /**
    * All three adapters are built here once and reused for every write on this DAO.
    */
   public ExpenseDao_Impl(ni7 __db) {
      this.__db = __db;
      this.__insertAdapterOfExpense = new ExpenseDao_Impl$1();
      this.__deleteAdapterOfExpense = new ExpenseDao_Impl$2();
      this.__updateAdapterOfExpense = new ExpenseDao_Impl$3();
   }

   @Override
   public final Object updateExpense(Expense expense, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      Object result = DbCalls.perform($completion, new EntityWriteLambda(this, expense, 1), db, false, true);
      // The suspension marker has to be passed back unchanged so the caller can resume later. Any
      // other result is dropped and replaced by Unit.
      if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object updateAmount(long id, long newAmount, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      // Unlike updateExpense, this returns the result of perform as it is instead of mapping it to
      // Unit.
      return DbCalls.perform($completion, new RangeQueryLambda(id, 17, newAmount), db, false, true);
   }

   @Override
   public final Flow<List<Expense>> observeExpensesByEmployee(long employeeId, long startOfDay, long endOfDay) {
      // The query reads expenses only, so edits to that table emit the list again.
      return this.__db.l().a(new String[]{"expenses"}, false, new PaymentRangeQueryLambda(employeeId, startOfDay, endOfDay, 7));
   }

   @Override
   public final Flow<List<Expense>> observeExpensesByDateRange(long startOfDay, long endOfDay) {
      return this.__db.l().a(new String[]{"expenses"}, false, new RangeQueryLambda(startOfDay, 22, endOfDay));
   }

   @Override
   public final Object getByEmployee(long employeeId, Continuation<? super List<Expense>> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new IdQueryLambda(employeeId, 10), db, true, false);
   }

   @Override
   public final Object insert(Expense expense, Continuation<? super Long> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new EntityWriteLambda(this, expense, 2), db, false, true);
   }

   @Override
   public final Object update(Expense expense, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      Object result = DbCalls.perform($completion, new EntityWriteLambda(this, expense, 0), db, false, true);
      if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object deleteById(long id, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      // Both deleteById and deleteExpense take an id and run as writes, but they use different
      // lambda codes, 9 here and 11 in deleteExpense.
      return DbCalls.perform($completion, new IdQueryLambda(id, 9), db, false, true);
   }

   @Override
   public final Object getCount(Continuation<? super Integer> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new ExpenseCountQuery(), db, true, false);
   }

   @Override
   public final Flow<List<Expense>> observeByPeriod(long startOfDay, long endOfDay) {
      // observeByPeriod, observeExpensesBetween and observeExpensesByDateRange take the same range
      // arguments and watch the same table. They differ only in the lambda code: 24, 23 and 22.
      return this.__db.l().a(new String[]{"expenses"}, false, new RangeQueryLambda(startOfDay, 24, endOfDay));
   }

   @Override
   public final Flow<List<Expense>> observeExpensesBetween(long startOfDay, long endOfDay) {
      return this.__db.l().a(new String[]{"expenses"}, false, new RangeQueryLambda(startOfDay, 23, endOfDay));
   }

   @Override
   public final Object getById(long id, Continuation<? super Expense> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new IdQueryLambda(id, 8), db, true, false);
   }

   @Override
   public final Object getByIdAndCategory(long id, Continuation<? super Expense> $completion, String category) {
      ni7 db = this.__db;
      // The category string is the last parameter, after the continuation, but it goes first into
      // TextIdQueryLambda.
      return DbCalls.perform($completion, new TextIdQueryLambda(category, id, 2), db, true, false);
   }

   @Override
   public final Object deleteExpense(long id, Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new IdQueryLambda(id, 11), db, false, true);
   }

   @Override
   public final Flow<List<Expense>> observeAllExpenses() {
      return this.__db.l().a(new String[]{"expenses"}, false, new DaoQueryRunner2(26));
   }

   @Override
   public final Flow<Double> observeTotal(long startOfDay, long endOfDay) {
      // Watches both expenses and categories, so a change in either table re-runs the total.
      // observeSumBetween watches the same pair, listed in the other order.
      return this.__db.l().a(new String[]{"expenses", "categories"}, false, new RangeQueryLambda(startOfDay, 18, endOfDay));
   }

   @Override
   public final Flow<List<ExpenseCategoryTotal>> observeTotalByCategory(long startOfDay, long endOfDay) {
      // Only expenses is watched here, so a change made only to categories does not emit new
      // per-category totals.
      return this.__db.l().a(new String[]{"expenses"}, false, new RangeQueryLambda(startOfDay, 19, endOfDay));
   }

   @Override
   public final Object deleteAllExpenses(Continuation<? super Unit> $completion) {
      ni7 db = this.__db;
      Object result = DbCalls.perform($completion, new DaoQueryRunner2(25), db, false, true);
      if (result == CoroutineSingletons2.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object getAllExpenses(Continuation<? super List<Expense>> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new DaoQueryRunner2(27), db, true, false);
   }

   @Override
   public final Object getSumBetween(long startOfDay, long endOfDay, Continuation<? super Double> $completion) {
      ni7 db = this.__db;
      return DbCalls.perform($completion, new RangeQueryLambda(startOfDay, 21, endOfDay), db, true, false);
   }

   @Override
   public final Flow<Double> observeSumBetween(long startOfDay, long endOfDay) {
      return this.__db.l().a(new String[]{"categories", "expenses"}, false, new RangeQueryLambda(startOfDay, 20, endOfDay));
   }

   @Override
   public final Object getExpensesBetween(long startOfDay, long endOfDay, Continuation<? super List<Expense>> $completion) {
      // Passes this.__db directly, which has the same effect as copying it into a local first as
      // the other methods do.
      return DbCalls.perform($completion, new RangeQueryLambda(startOfDay, 25, endOfDay), this.__db, true, false);
   }

   @Override
   public final Object getExpensesByShift(long shiftId, Continuation<? super List<Expense>> $completion) {
      return DbCalls.perform($completion, new IdQueryLambda(shiftId, 13), this.__db, true, false);
   }

   @Override
   public final Object getDailyExpenseReport(long startOfDay, long endOfDay, Continuation<? super List<DailyExpenseReport>> $completion) {
      return DbCalls.perform($completion, new RangeQueryLambda(startOfDay, 26, endOfDay), this.__db, true, false);
   }

   // Bodies run on the connection by the write lambdas above
   public static final long insert$lambda$0(ExpenseDao_Impl dao, Expense expense, SqlConnection _connection) {
      // Returns the row id that the insert adapter reports for this expense.
      return dao.__insertAdapterOfExpense.insertAndReturnId(_connection, expense);
   }

   public static final void update$lambda$1(ExpenseDao_Impl dao, Expense expense, SqlConnection _connection) {
      // update and updateExpense run the same update adapter, so both write a row the same way.
      dao.__updateAdapterOfExpense.handle(_connection, expense);
   }

   public static final void updateExpense$lambda$2(ExpenseDao_Impl dao, Expense expense, SqlConnection _connection) {
      dao.__updateAdapterOfExpense.handle(_connection, expense);
   }

   /**
    * Holds no state; the constructor that takes DefaultConstructorMarker only forwards to the
    * private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
