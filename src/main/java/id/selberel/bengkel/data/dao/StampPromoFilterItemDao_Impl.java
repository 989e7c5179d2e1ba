/*
 * Stores a stamp promo's filter items by passing each request to p39.q. Deletes and the batch
 * insert run with readOnly false and inTransaction true, and getByPromoId reads with true and
 * false. The batch insert hands the whole list to a StampPromoFilterItemInsertAdapter kept for the
 * instance's lifetime. That adapter's OR REPLACE statement overwrites rows with a matching key.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoFilterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.DbQueryTask;
import unnamed.SwitchedLambda;
import unnamed.a58;
import unnamed.ek7;
import unnamed.m09;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ni7;
import unnamed.om2;
import unnamed.p39;
import unnamed.qr3;
import unnamed.z27;

public final class StampPromoFilterItemDao_Impl implements StampPromoFilterItemDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ni7 __db;
    private final qr3 __insertAdapterOfStampPromoFilterItem;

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
     * A null database throws NullPointerException at the getClass call. The insert adapter is
     * built once and reused.
     */
    public StampPromoFilterItemDao_Impl(ni7 database) {
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfStampPromoFilterItem = new StampPromoFilterItemInsertAdapter();
    }

    /**
     * Hands the whole list to the adapter's c in a single call on the given connection. Connection
     * must be non-null.
     */
    public static final void insertFilterItems$lambda$1$0(StampPromoFilterItemDao_Impl dao, ArrayList items, ek7 connection) {
        connection.getClass();
        dao.__insertAdapterOfStampPromoFilterItem.c(connection, items);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoFilterItemDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        boolean readOnly = false;
        ni7 db = this.__db;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new DbQueryTask(19), db, readOnly, inTransaction);
        // A suspended marker goes up so the caller suspends; a finished run becomes m09.a.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoFilterItemDao
    public Object deleteByPromoId(long promoId, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new a58(promoId, 0), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoFilterItemDao
    public Object getByPromoId(long promoId, Continuation<? super List<StampPromoFilterItem>> continuation) {
        ni7 db = this.__db;
        // Read path: readOnly true, inTransaction false.
        return p39.q(continuation, new z27(promoId, 29), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoFilterItemDao
    public Object insertAll(ArrayList items, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // The raw ArrayList is passed on without checks. The adapter's a casts each entity it
        // binds to StampPromoFilterItem, so the list must hold only that type.
        Object result = p39.q(continuation, new SwitchedLambda(27, this, items), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }
}
