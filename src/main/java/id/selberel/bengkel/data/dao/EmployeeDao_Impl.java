package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import unnamed.ClearAllContinuation;
import unnamed.ConstructorMarker;
import unnamed.DatabaseHost;
import unnamed.DbCalls;
import unnamed.DeleteOrUpdateAdapter;
import unnamed.EmployeeQueryRunner;
import unnamed.EmployeeWriteRunner;
import unnamed.EntityWriteContinuation;
import unnamed.IdQueryRunner;
import unnamed.InsertAdapter;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;
import unnamed.SqlDatabase;
import unnamed.SuspendState;
import unnamed.UnitValue;

public final class EmployeeDao_Impl implements EmployeeDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final DatabaseHost __db;
    private final InsertAdapter __insertAdapterOfEmployee;
    private final DeleteOrUpdateAdapter __deleteAdapterOfEmployee;
    private final DeleteOrUpdateAdapter __updateAdapterOfEmployee;

    static {
        $stable = 8;
    }

    public EmployeeDao_Impl(DatabaseHost __db) {
        super();
        this.__db = __db;
        __insertAdapterOfEmployee = new EmployeeDao_Impl$1();
        __deleteAdapterOfEmployee = new EmployeeDao_Impl$2();
        __updateAdapterOfEmployee = new EmployeeDao_Impl$3();
    }

    /**
     * These static helpers let the runners reach the private adapters. runInsert returns the id of
     * the inserted row.
     */
    public static final void runDelete(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        impl.__deleteAdapterOfEmployee.handle(connection, employee);
    }

    public static final long runInsert(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        return impl.__insertAdapterOfEmployee.insertAndReturnId(connection, employee);
    }

    public static final void runUpdate(EmployeeDao_Impl impl, Employee employee, SqlDatabase connection) {
        impl.__updateAdapterOfEmployee.handle(connection, employee);
    }

    @Override
    public final Object deleteAll(ClearAllContinuation continuation) {
        DatabaseHost db = __db;
        // A suspension marker is passed through unchanged so the caller can resume later. Any
        // other result is replaced by UnitValue.
        Object result = DbCalls.perform(continuation, new EmployeeQueryRunner(18), db, false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object delete(Employee employee, EntityWriteContinuation continuation) {
        DatabaseHost db = __db;
        // One runner class serves the three writes, told apart by the last argument: 0 in insert,
        // 1 here, 2 in update. Keep these numbers distinct and in step with the runner.
        Object result = DbCalls.perform(continuation, new EmployeeWriteRunner(this, employee, 1), db, false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object update(Employee employee, EntityWriteContinuation continuation) {
        DatabaseHost db = __db;
        Object result = DbCalls.perform(continuation, new EmployeeWriteRunner(this, employee, 2), db, false, true);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final QueryFlow observeEmployees() {
        // Only changes to "employees" re-trigger this flow. The table list must name every table
        // the query reads, or the flow will miss updates.
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new EmployeeQueryRunner(17));
    }

    @Override
    public final Object getAllEmployees(QueryContinuation continuation) {
        DatabaseHost db = __db;
        // Reads pass the two flags as (true, false), the reverse of the writes. Copy the matching
        // pair when adding a method.
        return DbCalls.perform(continuation, new EmployeeQueryRunner(15), db, true, false);
    }

    @Override
    public final QueryFlow observeActiveEmployees() {
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new EmployeeQueryRunner(16));
    }

    @Override
    public final QueryFlow observeEmployeeSummaries() {
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new EmployeeQueryRunner(21));
    }

    @Override
    public final Object getById(long id, QueryContinuation continuation) {
        DatabaseHost db = __db;
        return DbCalls.perform(continuation, new IdQueryRunner(id, 6), db, true, false);
    }

    @Override
    public final Object insert(Employee employee, QueryContinuation continuation) {
        DatabaseHost db = __db;
        // Unlike delete and update, insert returns perform's result as-is instead of UnitValue.
        // This lets the runner's value, the new row id from runInsert, reach the caller.
        return DbCalls.perform(continuation, new EmployeeWriteRunner(this, employee, 0), db, false, true);
    }

    @Override
    public final QueryFlow observeActiveEmployeeOptions() {
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new EmployeeQueryRunner(19));
    }

    @Override
    public final QueryFlow observeById(long id) {
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new IdQueryRunner(id, 7));
    }

    @Override
    public final QueryFlow observeEmployeeCommissionSources() {
        return __db.getTracker().createFlow(new String[]{"employees"}, false, new EmployeeQueryRunner(20));
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
            super();
        }
    }
}
