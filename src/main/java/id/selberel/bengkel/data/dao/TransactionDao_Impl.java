/*
 * Implements the transaction DAO by turning each call into a task object and handing it to the
 * database handle __db. Methods that return a Flow pass an array of table names, false and a task
 * to __db.l().a(...). Suspending methods pass the continuation, a task, __db and two flags to
 * CoroutinesRoom.performSuspending: calls that write an entity or return Unit pass false, true,
 * and the rest pass true, false. The insertion and deletion adapters are built once per DAO and
 * exposed through static helpers that take the DAO as their first argument. getTransactionsPaged
 * is the one method that writes its own SQL, which it wraps for a TransactionPagingSource.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.TransactionItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActionDispatcher;
import unnamed.AmountQuery;
import unnamed.CoroutinesRoom;
import unnamed.DateRangeQuery;
import unnamed.DeletionAdapter;
import unnamed.FlagQuery;
import unnamed.IdRangeQuery;
import unnamed.IdTripleQuery;
import unnamed.InsertionAdapter;
import unnamed.PagedQuery;
import unnamed.ReportQuery;
import unnamed.SearchQuery;
import unnamed.SqlConnection;
import unnamed.SqliteQuery;
import unnamed.StringIdQuery;
import unnamed.TransactionQuery;
import unnamed.TransactionWriteTask;
import unnamed.UnitValue;
import unnamed.UserQueryTask;
import unnamed.UserSalesQuery;
import unnamed.ni7;
import unnamed.om2;

public final class TransactionDao_Impl implements TransactionDao {
    public static final Companion Companion = new Companion();

    /**
     * Every Flow and suspending call in this class runs against this handle, and the paging source
     * gets the same handle back through getDatabase.
     */
    private final ni7 __db;

    /**
     * Both insertTransaction and insertTransactionOrReplace go through this adapter, so both run
     * its INSERT OR REPLACE statement.
     */
    private final InsertionAdapter __insertAdapterOfTransaction;

    /**
     * In this class, only insertTransactionItemRow uses this adapter.
     */
    private final InsertionAdapter __insertAdapterOfTransactionItem;

    /**
     * Its DELETE statement matches on the id column alone.
     */
    private final DeletionAdapter __deleteAdapterOfTransaction;

    /**
     * The three adapters are created here, not on each call, so each DAO keeps one of each for its
     * whole lifetime, and they share its database handle.
     */
    public TransactionDao_Impl(final ni7 __db) {
        this.__db = __db;
        this.__insertAdapterOfTransaction = new TransactionInsertAdapter();
        this.__insertAdapterOfTransactionItem = new TransactionItemInsertAdapter();
        this.__deleteAdapterOfTransaction = new TransactionDeleteAdapter();
    }

    // Accessors used by the query tasks and the paging source.
    public static final ni7 getDatabase(final TransactionDao_Impl dao) {
        // TransactionPagingSource holds the DAO but cannot read the private field, so it gets the
        // database handle through this static method.
        return dao.__db;
    }

    public static final void deleteTransaction(final TransactionDao_Impl dao,
            final Transaction transaction, final SqlConnection _connection) {
        // Only the entity's id is bound to the DELETE, so the other fields may be out of date and
        // the same row is still removed. The caller supplies the connection, and this helper opens
        // none of its own.
        dao.__deleteAdapterOfTransaction.handle(_connection, transaction);
    }

    public static final long insertTransaction(final TransactionDao_Impl dao,
            final Transaction transaction, final SqlConnection _connection) {
        // Returns the id the adapter reports after the insert. An entity id of 0 is bound as NULL
        // by the adapter's nullif, not stored as 0.
        return dao.__insertAdapterOfTransaction.insertAndReturnId(_connection, transaction);
    }

    public static final long insertTransactionOrReplace(final TransactionDao_Impl dao,
            final Transaction transaction, final SqlConnection _connection) {
        // Same adapter and same statement as insertTransaction, so the two helpers behave the same
        // way.
        return dao.__insertAdapterOfTransaction.insertAndReturnId(_connection, transaction);
    }

    public static final long insertTransactionItemRow(final TransactionDao_Impl dao,
            final TransactionItem item, final SqlConnection _connection) {
        // Writes one transaction_items row on the caller's connection and returns the adapter's
        // id. The parent transactions row is not touched.
        return dao.__insertAdapterOfTransactionItem.insertAndReturnId(_connection, item);
    }

    @Override
    public final Flow observeTransactionItems(final long transactionId) {
        // Every Flow method here has this shape. The task class sets how the arguments are held,
        // and its trailing number is what separates two calls that use the same class. For
        // example, observeTransactionsInRange passes DateRangeQuery 12 and observeProductsInRange
        // passes DateRangeQuery 10 with the same two bounds. Here the single id goes to
        // TransactionQuery with 7.
        return __db.l().a(new String[] {"transaction_items"}, false,
                new TransactionQuery(transactionId, 7));
    }

    @Override
    public final Flow observeTransactionsInRange(final long from, final long to) {
        // DateRangeQuery takes its arguments as (from, number, to), with the number between the
        // two bounds, not at the end.
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 12, to));
    }

    @Override
    public final Flow observeVariantSalesByRange(final long startInclusive, final long from,
            final long to) {
        // IdTripleQuery gets the three longs in parameter order here, with the number last.
        // Several callers below reorder them, so the slot position, not the parameter name,
        // decides what each slot receives.
        return __db.l().a(new String[] {"product_variants",
            "products", "transaction_items", "transactions", "categories"}, false,
                new IdTripleQuery(startInclusive, from, to, 16));
    }

    @Override
    public final Flow observeItemsInRange(final long from, final long to) {
        // IdRangeQuery uses the same (bound, number, bound) layout as DateRangeQuery. Numbers are
        // separate for each class: 24 here and DateRangeQuery 24 in observeItemTotals are two
        // different calls.
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new IdRangeQuery(from, 24, to));
    }

    @Override
    public final Flow observeProductsInRange(final long from, final long to) {
        return __db.l().a(new String[] {"products",
            "transaction_items", "transactions"}, false, new DateRangeQuery(from, 10, to));
    }

    @Override
    public final Flow observeUserItemsInRange(final long fromEpochMillis,
            final long toEpochMillis, final long firstDate, final Long lastDate) {
        // UserSalesQuery receives toEpochMillis, firstDate, fromEpochMillis, lastDate, which is
        // not the parameter order. lastDate is the only nullable argument and is passed boxed, so
        // a null reaches the task as null.
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "users"}, false,
                new UserSalesQuery(toEpochMillis, firstDate, fromEpochMillis, lastDate));
    }

    @Override
    public final Object loadTransactionsById(final long id, final Continuation $completion) {
        // Suspending reads return whatever performSuspending gives back, without inspecting it.
        // The Unit methods below check that result instead.
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 10), __db,
                true, false);
    }

    @Override
    public final Flow observeItemTransactions(final long since, final long windowStart) {
        // ReportQuery uses the same (bound, number, bound) layout. since goes in the first slot
        // and windowStart in the last.
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new ReportQuery(since, 4, windowStart));
    }

    @Override
    public final Object clearTransactions(final Continuation<? super Unit> $completion) {
        // Passes the write flags false, true. If the result is om2.COROUTINE_SUSPENDED it is
        // returned unchanged so the coroutine can resume later. Any other result is discarded and
        // UnitValue.INSTANCE is returned to match the Unit the interface declares.
        final Object result = CoroutinesRoom.performSuspending($completion, new UserQueryTask(14),
                __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow observeTransactionsByDate(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new ReportQuery(from, 0, to));
    }

    @Override
    public final Object insertTransactionItem(final TransactionItem item,
            final Continuation<? super Long> $completion) {
        // ActionDispatcher takes the number first and the DAO second, the reverse of
        // TransactionWriteTask. The item travels with the DAO, which exposes the static helpers
        // above. The Long the caller receives is whatever the task yields.
        return CoroutinesRoom.performSuspending($completion, new ActionDispatcher(12, this, item),
                __db, false, true);
    }

    @Override
    public final Flow observeProductsByDate(final long start, final long endInclusive) {
        return __db.l().a(new String[] {"products",
            "categories", "transaction_items", "transactions"}, false,
                new DateRangeQuery(start, 17, endInclusive));
    }

    @Override
    public final Object loadPagedTransactions(final long since, final long until, final int limit,
            final Continuation<? super List<Transaction>> $completion) {
        // limit is the last parameter here but the first argument to PagedQuery, ahead of since
        // and until, with 1 at the end.
        return CoroutinesRoom.performSuspending($completion, new PagedQuery(limit, since, until, 1),
                __db, true, false);
    }

    @Override
    public final Object loadTransactionsRange(final long start, final long end,
            final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new IdRangeQuery(start, 25, end),
                __db, true, false);
    }

    @Override
    public final Flow observeTransactionCount(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"transactions"}, false,
                new ReportQuery(startInclusive, 5, endInclusive));
    }

    @Override
    public final Flow observeTransactionsByRange(final long type, final long start,
            final long end) {
        // type is a long here and goes in IdTripleQuery's first slot, the same slot
        // observeVariantSalesByRange fills with startInclusive.
        return __db.l().a(new String[] {"transactions"}, false,
                new IdTripleQuery(type, start, end, 19));
    }

    @Override
    public final Flow observeVariantSales(final long from, final long to) {
        return __db.l().a(new String[] {"product_variants",
            "products", "transaction_items", "transactions", "categories"}, false,
                new ReportQuery(from, 3, to));
    }

    @Override
    public final Flow observeProductRevenue(final long from, final long to) {
        return __db.l().a(new String[] {"products",
            "categories", "transaction_items", "transactions"}, false,
                new DateRangeQuery(from, 15, to));
    }

    @Override
    public final Object loadTransactionsWithinRange(final long start, final long end,
            final Continuation<? super Boolean> $completion) {
        // The continuation expects a Boolean, and the task's result is returned without any test
        // or conversion here.
        return CoroutinesRoom.performSuspending($completion, new IdRangeQuery(start, 22, end),
                __db, true, false);
    }

    @Override
    public final Flow observeCategorySales(final long from, final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "products", "categories"}, false, new DateRangeQuery(from, 18, to));
    }

    @Override
    public final Flow observeUserTransactions(final long from, final long to) {
        // Number 22 also appears with IdRangeQuery in loadTransactionsWithinRange. The numbers are
        // distinct only within one task class.
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "users"}, false, new DateRangeQuery(from, 22, to));
    }

    @Override
    public final Flow observePaymentMethodTotals(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"transactions",
            "payment_methods"}, false, new DateRangeQuery(startInclusive, 2, endInclusive));
    }

    @Override
    public final Object loadTransactionById(final long transactionId,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(transactionId, 8),
                __db, true, false);
    }

    @Override
    public final Flow observeCategoryItems(final long startInclusive, final long from) {
        return __db.l().a(new String[] {"categories",
            "products", "transaction_items", "transactions"}, false,
                new DateRangeQuery(startInclusive, 8, from));
    }

    @Override
    public final Flow observeCustomerTransactions() {
        // This method takes no arguments, so UserQueryTask carries only its number. The same class
        // also serves clearTransactions and purgeTransactions, which pass the write flags instead
        // of the read flags.
        return __db.l().a(new String[] {"transactions",
            "customers"}, false, new UserQueryTask(15));
    }

    @Override
    public final Object loadTransactionData(final long id, final Continuation<? super List<Transaction>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 3), __db,
                true, false);
    }

    @Override
    public final Flow observeTransactionTotal(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new IdRangeQuery(from, 27, to));
    }

    @Override
    public final Flow observeTransactionsDaily(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 9, to));
    }

    @Override
    public final Flow observeProductCategorySales(final long from, final long to) {
        return __db.l().a(new String[] {"products",
            "categories", "transaction_items", "transactions"}, false,
                new DateRangeQuery(from, 19, to));
    }

    @Override
    public final Object loadSalesForCashFlow(final long start, final long end,
            final Continuation<? super List<TransactionWithPaymentMethod>> $completion) {
        // TransactionWithPaymentMethod, PaymentMethodSalesReport, DailySalesReport,
        // TransactionItemCount and ProductCustomerHistory have no import, so they resolve from
        // this package. Moving the file to another package would break them.
        return CoroutinesRoom.performSuspending($completion, new DateRangeQuery(start, 3, end),
                __db, true, false);
    }

    @Override
    public final Object loadTransactionPayments(final long transactionId,
            final Continuation<? super List<Transaction>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(transactionId, 5),
                __db, true, false);
    }

    @Override
    public final Object loadTransactionDetails(final long since, final long until,
            final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new DateRangeQuery(since, 16, until),
                __db, true, false);
    }

    @Override
    public final Flow observeTransactionCountByRange(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new IdRangeQuery(from, 28, to));
    }

    @Override
    public final Object loadTransactionPayment(final long transactionId,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(transactionId, 16),
                __db, true, false);
    }

    @Override
    public final Object loadCashFlowPayments(final long start, final long end,
            final Continuation<? super List<PaymentMethodSalesReport>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new DateRangeQuery(start, 5, end),
                __db, true, false);
    }

    @Override
    public final Flow observeEmployeeCommissions(final long id, final long from, final long to) {
        // id is the first parameter but goes in IdTripleQuery's last long slot, after from and to.
        // Keep that placement if the signature changes.
        return __db.l().a(new String[] {"transaction_item_employees",
            "transaction_items", "transactions"}, false, new IdTripleQuery(from, to, id, 12));
    }

    @Override
    public final Flow observeTransactionSummary(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"transactions"}, false,
                new ReportQuery(startInclusive, 8, endInclusive));
    }

    @Override
    public final Flow observeTransactionById(final long transactionId) {
        return __db.l().a(new String[] {"transactions"}, false,
                new TransactionQuery(transactionId, 17));
    }

    @Override
    public final Flow observeTransactionTotals(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 29, to));
    }

    @Override
    public final Object loadTransactionRecord(final long id, final Continuation<? super Transaction> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 18), __db,
                true, false);
    }

    @Override
    public final Flow observeTransactionsWithItems(final long from, final long to) {
        return __db.l().a(new String[] {"transactions",
            "transaction_items"}, false, new DateRangeQuery(from, 27, to));
    }

    @Override
    public final Flow observeTransactionsByType(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new IdRangeQuery(from, 21, to));
    }

    @Override
    public final Flow observeItemCategories(final long day, final long nextDay) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "products", "categories"}, false, new ReportQuery(day, 2, nextDay));
    }

    @Override
    public final Object saveTransaction(final Transaction transaction,
            final Continuation $completion) {
        // Unlike saveTransactionRecord, this returns the task's result with no suspension check or
        // Unit substitution, so whatever TransactionWriteTask 2 yields reaches the caller.
        return CoroutinesRoom.performSuspending($completion,
                new TransactionWriteTask(this, transaction, 2), __db, false, true);
    }

    @Override
    public final Object loadTransactionsSince(final long since, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(since, 9), __db,
                true, false);
    }

    @Override
    public final Object loadTransactionCount(final long from, final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(from, 4), __db,
                true, false);
    }

    @Override
    public final Flow observeItemSums(final long startInclusive, final long endInclusive) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new DateRangeQuery(startInclusive, 0, endInclusive));
    }

    @Override
    public final Object loadTransactionRows(final long transactionId, final long startInclusive,
            final long endInclusive, final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion,
                new IdTripleQuery(transactionId, startInclusive, endInclusive, 17), __db, true, false);
    }

    @Override
    public final Object loadTransactionsForCustomer(final long customerId,
            final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(customerId, 13),
                __db, true, false);
    }

    @Override
    public final Object purgeTransactions(final Continuation<? super Unit> $completion) {
        // Same suspended-or-Unit handling as clearTransactions, but with UserQueryTask 12 instead
        // of 14.
        final Object result = CoroutinesRoom.performSuspending($completion, new UserQueryTask(12),
                __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object loadTransactionsBySearch(final long limit, final String query,
            final Continuation $completion) {
        // The search text arrives after limit but is the first argument to StringIdQuery.
        return CoroutinesRoom.performSuspending($completion, new StringIdQuery(query, limit, 17),
                __db, true, false);
    }

    @Override
    public final Object clearTransactionItems(final Continuation<? super List<Transaction>> $completion) {
        // Passes the read flags true, false and returns the task's list directly, with no Unit
        // conversion.
        return CoroutinesRoom.performSuspending($completion, new UserQueryTask(11), __db, true,
                false);
    }

    @Override
    public final Flow observeTransactionRecord(final long id) {
        return __db.l().a(new String[] {"transactions"}, false,
                new TransactionQuery(id, 19));
    }

    @Override
    public final Flow observeItemsByDate(final long from, final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new DateRangeQuery(from, 1, to));
    }

    @Override
    public final Object insertTransactionWithItems(final Transaction transaction,
            final Continuation<? super Long> $completion) {
        // Four methods here use TransactionWriteTask, numbered 0 to 3. This is the only one whose
        // continuation is typed to produce a Long.
        return CoroutinesRoom.performSuspending($completion,
                new TransactionWriteTask(this, transaction, 0), __db, false, true);
    }

    @Override
    public final Object loadTransactionSnapshot(final long id,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 12), __db,
                true, false);
    }

    @Override
    public final Object loadAllTransactions(final Continuation<? super String> $completion) {
        return CoroutinesRoom.performSuspending($completion, new UserQueryTask(13), __db, true,
                false);
    }

    public final TransactionPagingSource getTransactionsPaged(final Long startDate,
            final Long endDate, final Long paymentMethodId, final String orderType,
            final String search) {
        // Setting a filter to null turns it off. The form (? IS NULL OR column op ?) only works
        // when both placeholders get the same value, which gives fourteen placeholders: two each
        // for the two date bounds, payment method and order type, and six for search. A null or ''
        // search matches every row. Otherwise LIKE tests the customer name shown (companyName,
        // then name, then the stored customerName), notes, documentNumber and the id as text, so
        // 12 matches transaction 312, and % or _ in the text act as wildcards. Rows come newest
        // first.
        final String _sql = "\n        SELECT t.*,\n            COALESCE(c.companyName, c.name, t.customerName) as customerName\n        FROM transactions t\n        LEFT JOIN customers c ON t.customerId = c.id\n        WHERE (? IS NULL OR t.createdAt >= ?)\n            AND (? IS NULL OR t.createdAt <= ?)\n            AND (? IS NULL OR t.paymentMethodId = ?)\n            AND (? IS NULL OR t.orderType = ?)\n            AND (? IS NULL OR ? = ''\n                OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || ? || '%'\n                OR t.notes LIKE '%' || ? || '%'\n                OR t.documentNumber LIKE '%' || ? || '%'\n                OR CAST(t.id AS TEXT) LIKE '%' || ? || '%')\n        ORDER BY t.createdAt DESC\n    ";
        // The query is paired with SearchQuery 1, while observeTransactionsPaged builds the same
        // five filters into SearchQuery 0 for its Flow.
        final SqliteQuery query = new SqliteQuery(_sql,
                new SearchQuery(startDate, endDate, paymentMethodId, orderType, search, 1));
        // These are the two tables the SQL above reads, customers through the LEFT JOIN.
        final String[] tables = {"transactions", "customers"};
        // The source receives both the DAO and __db. Its queryItems fetches the handle again
        // through getDatabase.
        return new TransactionPagingSource(query, this, __db, tables);
    }

    @Override
    public final Flow observeTransactionsWithinRange(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new IdRangeQuery(from, 26, to));
    }

    @Override
    public final Object loadTransactionsBetween(final long from, final long to,
            final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new DateRangeQuery(from, 7, to),
                __db, true, false);
    }

    @Override
    public final Object loadTransactionInfo(final long id, final Continuation<? super List<ProductCustomerHistory>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 15), __db,
                true, false);
    }

    @Override
    public final Flow observePaymentBreakdown(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"transactions",
            "payment_methods", "customer_orders", "transaction_payments",
            "customer_order_payments"}, false, new DateRangeQuery(startInclusive, 11, endInclusive));
    }

    @Override
    public final Flow observeTransactionsPaged(final Long startDate, final Long endDate,
            final Long paymentMethodId, final String orderType, final String search) {
        // The nullable filters are passed boxed and unchanged, so each null keeps its filter off
        // in the same way as in the paging query.
        return __db.l().a(new String[] {"transactions",
            "customers"}, false,
                new SearchQuery(startDate, endDate, paymentMethodId, orderType, search, 0));
    }

    @Override
    public final Flow observeTransactionsForDate(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new ReportQuery(from, 7, to));
    }

    @Override
    public final Flow observeCustomersWithTransactions() {
        return __db.l().a(new String[] {"customers",
            "transactions"}, false, new UserQueryTask(16));
    }

    @Override
    public final Flow observeCustomerDebt(final long startInclusive, final long endInclusive) {
        return __db.l().a(new String[] {"customers",
            "transactions"}, false, new DateRangeQuery(startInclusive, 14, endInclusive));
    }

    @Override
    public final Object updateTransactionPaid(final long id, final double total,
            final Continuation $completion) {
        // AmountQuery takes the double first and the id second, the reverse of this method's
        // parameters. The result goes through the same suspended-or-Unit handling.
        final Object result = CoroutinesRoom.performSuspending($completion,
                new AmountQuery(total, id, 7), __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object saveTransactionRecord(final Transaction transaction,
            final Continuation<? super Unit> $completion) {
        final Object result = CoroutinesRoom.performSuspending($completion,
                new TransactionWriteTask(this, transaction, 1), __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow observeItemTotals(final long from, final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new DateRangeQuery(from, 24, to));
    }

    @Override
    public final Flow observeTransactionsForUser(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 20, to));
    }

    @Override
    public final Flow observeVariantItems(final long startInclusive, final long from,
            final long to) {
        return __db.l().a(new String[] {"product_variants",
            "products", "transaction_items", "transactions", "categories"}, false,
                new IdTripleQuery(startInclusive, from, to, 18));
    }

    @Override
    public final Flow observeProductItems(final long startInclusive, final long from) {
        return __db.l().a(new String[] {"products",
            "transaction_items", "transactions"}, false,
                new DateRangeQuery(startInclusive, 23, from));
    }

    @Override
    public final Flow observeItemsForTransaction(final long from, final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions"}, false, new DateRangeQuery(from, 6, to));
    }

    @Override
    public final Flow observeCategoryItemsByRange(final long startInclusive, final long from,
            final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "products", "categories"}, false,
                new IdTripleQuery(startInclusive, from, to, 14));
    }

    @Override
    public final Flow observeTransactionsBetween(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 28, to));
    }

    @Override
    public final Flow observeTransactionStatus(final long id) {
        return __db.l().a(new String[] {"transactions"}, false,
                new TransactionQuery(id, 14));
    }

    @Override
    public final Object countTransactionsByUser(final long id, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.performSuspending($completion, new TransactionQuery(id, 11), __db,
                true, false);
    }

    @Override
    public final Flow observeCategoryRevenue(final long from, final long to) {
        return __db.l().a(new String[] {"products",
            "categories", "transaction_items", "transactions"}, false,
                new ReportQuery(from, 1, to));
    }

    @Override
    public final Object loadAllTransactionItems(final Continuation $completion) {
        return CoroutinesRoom.performSuspending($completion, new UserQueryTask(9), __db, true,
                false);
    }

    @Override
    public final Flow observeTransactionLookup(final long id) {
        return __db.l().a(new String[] {"transactions"}, false,
                new TransactionQuery(id, 6));
    }

    @Override
    public final Flow observeVariantRevenue(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"product_variants",
            "products", "categories", "transaction_items", "transactions"}, false,
                new DateRangeQuery(startInclusive, 26, endInclusive));
    }

    @Override
    public final Object updateTransactionFlag(final long transactionId, final boolean isPaid,
            final Continuation<? super Unit> $completion) {
        // FlagQuery puts the number between the id and the boolean.
        final Object result = CoroutinesRoom.performSuspending($completion,
                new FlagQuery(transactionId, 1, isPaid), __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow observeTransactionsForCustomer(final long customerId,
            final long startInclusive, final long endInclusive) {
        // The slots are filled with the last, first and middle parameters in that order
        // (endInclusive, customerId, startInclusive). observePaymentTransactions and
        // observeFilteredTransactions use the same rotation.
        return __db.l().a(new String[] {"transactions"}, false,
                new IdTripleQuery(endInclusive, customerId, startInclusive, 20));
    }

    @Override
    public final Flow observeTransactionOutput(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 21, to));
    }

    @Override
    public final Flow observePaymentTransactions(final long methodId, final long from,
            final long to) {
        // Same last, first, middle rotation: to, methodId, from.
        return __db.l().a(new String[] {"transactions",
            "payment_methods", "transaction_payments"}, false,
                new IdTripleQuery(to, methodId, from, 11));
    }

    @Override
    public final Flow observeProductItemsForDate(final long from, final long to) {
        return __db.l().a(new String[] {"products",
            "transaction_items", "transactions"}, false, new DateRangeQuery(from, 25, to));
    }

    @Override
    public final Flow observeItemsWithProduct(final long startInclusive, final long from,
            final long to) {
        return __db.l().a(new String[] {"transaction_items",
            "transactions", "products"}, false, new IdTripleQuery(startInclusive, from, to, 15));
    }

    @Override
    public final Flow observeVariantItemsByDate(final long from, final long to) {
        return __db.l().a(new String[] {"product_variants",
            "products", "transaction_items", "transactions", "categories"}, false,
                new ReportQuery(from, 6, to));
    }

    @Override
    public final Object loadTransactionsByFilter(final Continuation<? super List<TransactionItemCount>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new UserQueryTask(10), __db, true,
                false);
    }

    @Override
    public final Flow observeEmployeeItems(final long from, final long to) {
        return __db.l().a(new String[] {"transaction_item_employees",
            "transaction_items", "transactions", "employees"}, false,
                new IdRangeQuery(from, 23, to));
    }

    @Override
    public final Object loadCashFlowRecords(final long start, final long end,
            final Continuation<? super List<DailySalesReport>> $completion) {
        return CoroutinesRoom.performSuspending($completion, new DateRangeQuery(start, 4, end),
                __db, true, false);
    }

    @Override
    public final Flow observeTransactionsOnDate(final long from, final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new DateRangeQuery(from, 13, to));
    }

    @Override
    public final Flow observeFilteredTransactions(final long id, final long from,
            final long to) {
        return __db.l().a(new String[] {"transactions"}, false,
                new IdTripleQuery(to, id, from, 13));
    }

    @Override
    public final Flow observeItemsPaymentMethods(final long startInclusive,
            final long endInclusive) {
        return __db.l().a(new String[] {"transactions",
            "transaction_items", "payment_methods"}, false,
                new IdRangeQuery(startInclusive, 29, endInclusive));
    }

    // The methods below are the callers' names that run SQL of their own (the interface's other
    // callers' names hand on to the methods above).

    @Override
    public final Object update(final Transaction transaction,
            final Continuation<? super Unit> $completion) {
        // Same suspended-or-Unit handling as the other Unit writes, using TransactionWriteTask 3.
        final Object result = CoroutinesRoom.performSuspending($completion,
                new TransactionWriteTask(this, transaction, 3), __db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow getProfitPaid(final long startTime, final long endTime) {
        // The five profit Flows share one shape: the transaction_items and transactions tables,
        // the caller's start and end time, and DateRangeQuery numbers 30 to 34, one for each
        // method.
        return __db.l().a(new String[] {"transaction_items", "transactions"}, false,
                new DateRangeQuery(startTime, 30, endTime));
    }

    @Override
    public final Flow getProfitUnpaidAll(final long startTime, final long endTime) {
        return __db.l().a(new String[] {"transaction_items", "transactions"}, false,
                new DateRangeQuery(startTime, 31, endTime));
    }

    @Override
    public final Flow getProfitUnpaid(final long startTime, final long endTime) {
        return __db.l().a(new String[] {"transaction_items", "transactions"}, false,
                new DateRangeQuery(startTime, 32, endTime));
    }

    @Override
    public final Flow getActualProfitToday(final long startTime, final long endTime) {
        return __db.l().a(new String[] {"transaction_items", "transactions"}, false,
                new DateRangeQuery(startTime, 33, endTime));
    }

    @Override
    public final Flow getActualProfitAll(final long startTime, final long endTime) {
        return __db.l().a(new String[] {"transaction_items", "transactions"}, false,
                new DateRangeQuery(startTime, 34, endTime));
    }

    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {}
    }
}
