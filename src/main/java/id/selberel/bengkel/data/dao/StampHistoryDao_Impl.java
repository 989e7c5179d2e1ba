/*
 * Runs stamp history reads and writes by passing each request to p39.q with the continuation, a
 * task object, the ni7 database and two booleans. Writes pass false then true, and the read passes
 * true then false. Inserts go through a StampHistoryInsertAdapter created once per instance, whose
 * statement aborts on key conflicts.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DbQueryTask;
import unnamed.SwitchedLambda;
import unnamed.ek7;
import unnamed.m09;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ni7;
import unnamed.om2;
import unnamed.p39;
import unnamed.qr3;
import unnamed.z27;

public final class StampHistoryDao_Impl implements StampHistoryDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ni7 __db;
    private final qr3 __insertAdapterOfStampHistory;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    /**
     * The getClass call throws NullPointerException before any field is set when database is null.
     */
    public StampHistoryDao_Impl(ni7 database) {
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfStampHistory = new StampHistoryInsertAdapter();
    }

    /**
     * Runs the insert adapter's e for one entry on the given connection and returns its long.
     * Connection must be non-null.
     */
    public static final long insertStampHistory$lambda$0$0(StampHistoryDao_Impl dao, StampHistory stampHistory, ek7 connection) {
        connection.getClass();
        return dao.__insertAdapterOfStampHistory.e(connection, stampHistory);
    }

    @Override // id.selberel.bengkel.data.dao.StampHistoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new DbQueryTask(14), db, readOnly, inTransaction);
        // A suspended marker is passed up so the caller suspends; a finished run returns m09.a in
        // place of the task's result.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampHistoryDao
    public Object getByCustomerId(long customerId, Continuation<? super List<StampHistory>> continuation) {
        ni7 db = this.__db;
        return p39.q(continuation, new z27(customerId, 25), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampHistoryDao
    public Object insert(StampHistory stampHistory, Continuation<? super Long> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // Unlike deleteAll, this returns p39.q's result unchanged, so the task's Long reaches the
        // caller.
        return p39.q(continuation, new SwitchedLambda(26, this, stampHistory), db, readOnly, inTransaction);
    }
}
