/*
 * Implements CustomerDao by handing each one-shot query or write to p39.q, and each observable
 * query to __db.l().a, together with a small callable object picked by a case number. Reads pass
 * true, false to p39.q and writes pass false, true. Every Flow method passes the names of the
 * tables it is tied to, then false. Whole-entity writes go through CustomerWriteCallable, which
 * receives this DAO. The static ...InTransaction helpers run the three adapters on a given ek7
 * connection. Methods declared to produce Unit return the coroutine suspension marker unchanged
 * and otherwise m09.a, while value-returning methods pass p39.q's result straight back.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Transaction;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CustomerWriteCallable;
import unnamed.DaoQueryCallable;
import unnamed.DebtCallable;
import unnamed.DoubleLongCallable;
import unnamed.LongPairCallable;
import unnamed.LongParamCallable;
import unnamed.LongRangeCallable;
import unnamed.StringPairCallable;
import unnamed.StringParamCallable;
import unnamed.ek7;
import unnamed.m09;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ni7;
import unnamed.om2;
import unnamed.p39;
import unnamed.pr3;
import unnamed.qr3;

public final class CustomerDao_Impl implements CustomerDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /**
     * __db is the only state every method shares; the three adapters below are built once and
     * reused for all calls.
     */
    private final ni7 __db;
    /**
     * The insertion adapter is a qr3 reached through e; the other two are both pr3 and differ only
     * by the SQL their b() returns, so swapping them would swap delete and update.
     */
    private final qr3 __insertAdapterOfCustomer;
    private final pr3 __deleteAdapterOfCustomer;
    private final pr3 __updateAdapterOfCustomer;

    static {
        $stable = 8;
    }

    /**
     * The adapters are created here rather than per call and hold no reference to __db, so the
     * same instances serve whatever connection is passed to the ...InTransaction helpers.
     */
    public CustomerDao_Impl(ni7 __db) {
        this.__db = __db;

        this.__insertAdapterOfCustomer = new CustomerInsertionAdapter();

        this.__deleteAdapterOfCustomer = new CustomerDeletionAdapter();

        this.__updateAdapterOfCustomer = new CustomerUpdateAdapter();
    }

    /**
     * Static and taking the DAO explicitly, so code that holds this instance and a connection can
     * run the insertion adapter; the long returned is e's result unchanged.
     */
    public static final long insertInTransaction(CustomerDao_Impl _this, Customer customer, ek7 connection) {
        return _this.__insertAdapterOfCustomer.e(connection, customer);
    }

    /**
     * Update and delete call the same method c, so only the adapter, and with it the SQL, tells
     * them apart.
     */
    public static final void updateInTransaction(CustomerDao_Impl _this, Customer customer, ek7 connection) {
        _this.__updateAdapterOfCustomer.c(connection, customer);
    }

    public static final void deleteInTransaction(CustomerDao_Impl _this, Customer customer, ek7 connection) {
        _this.__deleteAdapterOfCustomer.c(connection, customer);
    }

    /**
     * Case 0 of CustomerWriteCallable; the Long result is returned as is, suspension marker
     * included, so no check is needed here.
     */
    @Override
    public Object insertCustomer(final Customer customer, Continuation<? super Long> $completion) {
        return p39.q((Continuation) $completion, new CustomerWriteCallable(this, customer, 0), this.__db, false, true);
    }

    /**
     * Case 2 is the update case, also used by update(); deleteCustomer below uses case 1.
     */
    @Override
    public Object updateCustomer(final Customer customer, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new CustomerWriteCallable(this, customer, 2), this.__db, false, true);
        // p39.q returns om2.COROUTINE_SUSPENDED when the call suspends, and that marker must be
        // handed back unchanged so the caller suspends; any other result means the write has
        // finished, so m09.a is returned in place of the callable's own value.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object deleteCustomer(final Customer customer, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new CustomerWriteCallable(this, customer, 1), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object getAllCustomers(Continuation<? super List<Customer>> $completion) {
        return p39.q((Continuation) $completion, new DaoQueryCallable(26), this.__db, true, false);
    }

    @Override
    public Object getAllCustomerStats(Continuation<? super Integer> $completion) {
        return p39.q((Continuation) $completion, new DaoQueryCallable(13), this.__db, true, false);
    }

    @Override
    public Object getActiveCustomers(Continuation<? super Integer> $completion) {
        return p39.q((Continuation) $completion, new DaoQueryCallable(25), this.__db, true, false);
    }

    @Override
    public Object getAllCustomerNames(Continuation<? super List<CustomerWithStats>> $completion) {
        return p39.q((Continuation) $completion, new DaoQueryCallable(27), this.__db, true, false);
    }

    /**
     * Archive (16), restore (17) and delete-by-id (15) share LongParamCallable with the id-based
     * reads, which use cases 18 to 22; only the flags passed to p39.q mark these three as writes.
     */
    @Override
    public Object archiveCustomer(final long id, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongParamCallable(id, 16), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object restoreCustomer(final long id, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongParamCallable(id, 17), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object deleteCustomerById(final long id, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongParamCallable(id, 15), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * LongPairCallable takes the value first and the id last: here debtAmount with case 1, while
     * updateStatus uses the same class with case 0 and isActive.
     */
    @Override
    public Object updateCustomerDebt(final long id, final long debtAmount, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongPairCallable(debtAmount, 1, id), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * The id comes second in the method but last in DoubleLongCallable; this is case 1, and
     * addTransaction uses case 0 with amount and lastTransactionDate.
     */
    @Override
    public Object updateCreditLimit(final double creditLimit, final long id, final long updatedAt, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new DoubleLongCallable(creditLimit, 1, updatedAt, id), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * currentDebt is a double while totalPurchases and totalTransactions are longs, all passed in
     * signature order with the id fourth, case 0.
     */
    @Override
    public Object updateDebt(final long id, final double currentDebt, final long totalPurchases, final long totalTransactions, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new DebtCallable(currentDebt, totalPurchases, totalTransactions, id, 0), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * isActive is a long rather than a boolean, matching the 1 or 0 value the adapters bind for
     * that column.
     */
    @Override
    public Object updateStatus(final long id, final long isActive, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongPairCallable(isActive, 0, id), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * getCustomerById uses case 18 and findCustomerById case 19, so the two may run different
     * queries even with the same argument.
     */
    @Override
    public Object getCustomerById(final long customerId, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(customerId, 18), this.__db, true, false);
    }

    @Override
    public Object findCustomerById(final long customerId, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(customerId, 19), this.__db, true, false);
    }

    @Override
    public Object getCustomerCode(final long customerId, Continuation<? super String> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(customerId, 22), this.__db, true, false);
    }

    /**
     * Returns Transaction rows, not customers, through case 20 of the same callable class.
     */
    @Override
    public Object getCustomerTransactions(final long customerId, Continuation<? super List<Transaction>> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(customerId, 20), this.__db, true, false);
    }

    /**
     * StringParamCallable cases 7 to 10 are the single-string lookups: code 7, search 8, phone 9
     * and findByName 10.
     */
    @Override
    public Object findCustomerByPhone(final String phone, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new StringParamCallable(phone, 9), this.__db, true, false);
    }

    @Override
    public Object searchCustomers(final String query, Continuation<? super List<Customer>> $completion) {
        return p39.q((Continuation) $completion, new StringParamCallable(query, 8), this.__db, true, false);
    }

    @Override
    public Object findCustomerByCode(final String code, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new StringParamCallable(code, 7), this.__db, true, false);
    }

    /**
     * Passes the read flags, true then false, like the other lookups.
     */
    @Override
    public Object getNextCustomerCode(Continuation<? super String> $completion) {
        return p39.q((Continuation) $completion, new DaoQueryCallable(14), this.__db, true, false);
    }

    /**
     * addPoints (case 1) and adjustPoints (case 0) build identical LongRangeCallable arguments,
     * points, timestamp, then id, so only the case number tells them apart.
     */
    @Override
    public Object addPoints(final long customerId, final long points, final long transactionTimestamp, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongRangeCallable(points, transactionTimestamp, customerId, 1), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object adjustPoints(final long customerId, final long points, final long transactionTimestamp, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new LongRangeCallable(points, transactionTimestamp, customerId, 0), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override
    public Object addTransaction(final long customerId, final double amount, final long lastTransactionDate, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new DoubleLongCallable(amount, 0, lastTransactionDate, customerId), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * excludedId goes in beside name and phone as case 0 of StringPairCallable, run with the read
     * flags.
     */
    @Override
    public Object findMatchingCustomer(final String name, final String phone, final long excludedId, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new StringPairCallable(name, phone, excludedId, 0), this.__db, true, false);
    }

    /**
     * Uses DaoQueryCallable case 15 with the write flags; deleteCustomerById's 15 belongs to
     * LongParamCallable, a different class.
     */
    @Override
    public Object deleteAllCustomers(Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new DaoQueryCallable(15), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * Not suspending: it returns a Flow at once, tied to both customers and transactions, with
     * case 23; getCustomerSummariesFlow is the only other flow that also names transactions.
     */
    @Override
    public Flow<List<CustomerWithStats>> getAllCustomersFlow() {
        return this.__db.l().a(new String[]{"customers", "transactions"}, false, new DaoQueryCallable(23));
    }

    /**
     * Flow element types come from the interface and vary: getCustomerCount emits Double,
     * getTotalCustomerDebt Integer and getTotalCustomerPoints a Customer list.
     */
    @Override
    public Flow<Double> getCustomerCount() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(17));
    }

    /**
     * The only flow taking an argument; it reuses LongParamCallable with case 21, alongside the
     * suspending lookups' 18 to 22.
     */
    @Override
    public Flow<Customer> getCustomerByIdFlow(long id) {
        return this.__db.l().a(new String[]{"customers"}, false, new LongParamCallable(id, 21));
    }

    @Override
    public Flow<Integer> getTotalCustomerDebt() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(21));
    }

    @Override
    public Flow<List<Customer>> getTotalCustomerPoints() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(24));
    }

    @Override
    public Flow<Integer> getActiveCustomersFlow() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(19));
    }

    @Override
    public Flow<List<CustomerWithStats>> getCustomerSummariesFlow() {
        return this.__db.l().a(new String[]{"customers", "transactions"}, false, new DaoQueryCallable(20));
    }

    /**
     * getAllCustomersListFlow, getAllCustomersFlowRaw and getCustomersFlow each return
     * List<Customer> on the customers table, but through different cases: 22, 16 and 18.
     */
    @Override
    public Flow<List<Customer>> getAllCustomersListFlow() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(22));
    }

    @Override
    public Flow<List<Customer>> getAllCustomersFlowRaw() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(16));
    }

    @Override
    public Flow<List<Customer>> getCustomersFlow() {
        return this.__db.l().a(new String[]{"customers"}, false, new DaoQueryCallable(18));
    }

    // The callers' own names, which the interface adds: findById and getById run getCustomerById's
    // callable, insert and update those of insertCustomer and updateCustomer, and findByName a
    // case of its own.

    @Override
    public Object findById(final long id, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(id, 18), this.__db, true, false);
    }

    @Override
    public Object getById(final long id, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new LongParamCallable(id, 18), this.__db, true, false);
    }

    @Override
    public Object findByName(final String name, Continuation<? super Customer> $completion) {
        return p39.q((Continuation) $completion, new StringParamCallable(name, 10), this.__db, true, false);
    }

    @Override
    public Object insert(final Customer customer, Continuation<? super Long> $completion) {
        return p39.q((Continuation) $completion, new CustomerWriteCallable(this, customer, 0), this.__db, false, true);
    }

    @Override
    public Object update(final Customer customer, Continuation<? super Unit> $completion) {
        Object result = p39.q((Continuation) $completion, new CustomerWriteCallable(this, customer, 2), this.__db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    /**
     * Has no members besides its constructors; the static Companion field holds its one instance,
     * made through the marker constructor with null.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument only gives this constructor a distinct signature; it delegates to the
         * private one.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
