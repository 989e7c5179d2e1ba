/*
 * Implements EmployeeDao over the database handle given at construction. Writes and one-shot reads
 * go through DbCalls.perform, which gets the continuation, a runner object and two flags. Each
 * observe method instead passes the employees table name and a runner to the handle and returns
 * the Flow at once. The three statement adapters are built once in the constructor. From outside
 * they are reached only through the static runInsert, runDelete and runUpdate helpers.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;

import unnamed.DbCalls;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.DaoQueryRunner2;
import unnamed.EmployeeWriteRunner;
import unnamed.IdQueryRunner;
import unnamed.InsertAdapter;
import unnamed.SqlDatabase;
import unnamed.ni7;
import unnamed.om2;
import unnamed.UnitValue;

public final class EmployeeDao_Impl implements EmployeeDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ni7 __db;
    private final InsertAdapter __insertAdapterOfEmployee;
    private final DeleteOrUpdateAdapter __deleteAdapterOfEmployee;
    private final DeleteOrUpdateAdapter __updateAdapterOfEmployee;

    static {
        $stable = 8;
    }

    public EmployeeDao_Impl(ni7 __db) {
        super();
        this.__db = __db;
        // Each adapter is created once per DAO and reused for every call.
        __insertAdapterOfEmployee = new EmployeeDao_Impl$1();
        __deleteAdapterOfEmployee = new EmployeeDao_Impl$2();
        __updateAdapterOfEmployee = new EmployeeDao_Impl$3();
    }

    /**
     * These static helpers let code that already holds a connection apply one of the private
     * adapters to one employee.
     */
    public static final void runDelete(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        impl.__deleteAdapterOfEmployee.handle(connection, employee);
    }

    /**
     * Returns the id produced by insertAndReturnId.
     */
    public static final long runInsert(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        return impl.__insertAdapterOfEmployee.insertAndReturnId(connection, employee);
    }

    public static final void runUpdate(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        impl.__updateAdapterOfEmployee.handle(connection, employee);
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // Writes pass false, true as the two flags, while reads pass true, false. A suspension
        // marker from perform is handed up unchanged. Any other result means the write finished,
        // so Unit is returned.
        Object result = DbCalls.perform((Continuation) continuation, new DaoQueryRunner2(18), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object delete(Employee employee, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        // The last argument to EmployeeWriteRunner differs per write: insert passes 0, delete 1
        // and update 2.
        Object result = DbCalls.perform((Continuation) continuation, new EmployeeWriteRunner(this, employee, 1), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object update(Employee employee, Continuation<? super Unit> continuation) {
        ni7 db = __db;
        Object result = DbCalls.perform((Continuation) continuation, new EmployeeWriteRunner(this, employee, 2), db, false, true);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Flow<List<Employee>> observeEmployees() {
        // Nothing runs against the database here; the Flow comes straight back. Every observe
        // method names only the employees table.
        return (Flow) __db.l().a(new String[]{"employees"}, false, new DaoQueryRunner2(17));
    }

    @Override
    public final Object getAllEmployees(Continuation<? super List<Employee>> continuation) {
        ni7 db = __db;
        // Reads return perform's result unchanged, whether that is the list or the suspension
        // marker.
        return DbCalls.perform((Continuation) continuation, new DaoQueryRunner2(15), db, true, false);
    }

    @Override
    public final Flow<List<Employee>> observeActiveEmployees() {
        return (Flow) __db.l().a(new String[]{"employees"}, false, new DaoQueryRunner2(16));
    }

    @Override
    public final Flow<Integer> observeEmployeeSummaries() {
        return (Flow) __db.l().a(new String[]{"employees"}, false, new DaoQueryRunner2(21));
    }

    @Override
    public final Object getById(long id, Continuation<? super Employee> continuation) {
        ni7 db = __db;
        // The id travels inside the runner. getById and observeById pass the same id to
        // IdQueryRunner, with selectors 6 and 7 respectively.
        return DbCalls.perform((Continuation) continuation, new IdQueryRunner(id, 6), db, true, false);
    }

    @Override
    public final Object insert(Employee employee, Continuation<? super Long> continuation) {
        ni7 db = __db;
        // Unlike delete and update, insert returns perform's result directly. The caller gets
        // either the Long or the suspension marker.
        return DbCalls.perform((Continuation) continuation, new EmployeeWriteRunner(this, employee, 0), db, false, true);
    }

    @Override
    public final Flow<List<Employee>> observeActiveEmployeeOptions() {
        return (Flow) __db.l().a(new String[]{"employees"}, false, new DaoQueryRunner2(19));
    }

    @Override
    public final Flow<Employee> observeById(long id) {
        // A new Flow is built on each call, and the id stays fixed for that Flow.
        return (Flow) __db.l().a(new String[]{"employees"}, false, new IdQueryRunner(id, 7));
    }

    @Override
    public final Flow<List<Employee>> observeEmployeeCommissionSources() {
        return (Flow) __db.l().a(new String[]{"employees"}, false, new DaoQueryRunner2(20));
    }

    /**
     * Holds no state. Its public constructor takes a marker only to reach the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }
    }
}
