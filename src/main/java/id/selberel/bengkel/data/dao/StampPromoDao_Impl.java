/*
 * Serves StampPromo storage in two ways: operations that suspend through p39.q and finish once the
 * database task completes, and Flows built by __db.l().a from a list of table names. Writes pass
 * readOnly false and inTransaction true, and reads pass the reverse. Inserts use INSERT OR
 * REPLACE, so a promo with an existing id overwrites that row, while updates rewrite the row whose
 * id matches.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.DbQueryTask;
import unnamed.bu6;
import unnamed.ek7;
import unnamed.m09;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ni7;
import unnamed.om2;
import unnamed.p39;
import unnamed.pr3;
import unnamed.qr3;
import unnamed.y48;
import unnamed.z27;

/**
 * Holds one insert and one update adapter. Every method either runs through p39.q or builds a Flow
 * from __db.l().
 */
public final class StampPromoDao_Impl implements StampPromoDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ni7 __db;
    private final qr3 __insertAdapterOfStampPromo;
    private final pr3 __updateAdapterOfStampPromo;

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
     * A null database throws NullPointerException at the getClass call. Both adapters are built
     * once here and reused by every insert and update.
     */
    public StampPromoDao_Impl(ni7 database) {
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfStampPromo = new StampPromoInsertAdapter();
        this.__updateAdapterOfStampPromo = new StampPromoUpdateAdapter();
    }

    /**
     * Runs the insert adapter's e for one promo on the given connection and returns the long it
     * gives. Connection must be non-null.
     */
    public static final long insertStampPromo$lambda$0$0(StampPromoDao_Impl dao, StampPromo stampPromo, ek7 connection) {
        connection.getClass();
        return dao.__insertAdapterOfStampPromo.e(connection, stampPromo);
    }

    /**
     * Runs the update adapter's c for one promo; its UPDATE matches on the promo's id, so an id
     * with no stored row changes nothing.
     */
    public static final void updateStampPromo$lambda$0$0(StampPromoDao_Impl dao, StampPromo stampPromo, ek7 connection) {
        connection.getClass();
        dao.__updateAdapterOfStampPromo.c(connection, stampPromo);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        boolean readOnly = false;
        ni7 db = this.__db;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new DbQueryTask(15), db, readOnly, inTransaction);
        // A suspended marker goes up unchanged; a finished run yields m09.a whatever the task
        // returned.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteByIds(long promoId, long rewardId, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // bu6 receives rewardId first and promoId last, the reverse of this method's parameters;
        // both sides must keep that order.
        Object result = p39.q(continuation, new bu6(rewardId, 14, promoId), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Flow<StampPromo> observeAll() {
        // The Flow is tied only to the tables in this array. A query that reads more tables needs
        // them listed too.
        return __db.l().a(new String[]{"stamp_promos"}, false, new DbQueryTask(18));
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object insert(StampPromo stampPromo, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // With OR REPLACE, saving id 5 twice leaves one row 5 holding the later values rather than
        // failing.
        Object result = p39.q(continuation, new y48(this, stampPromo, 0), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object update(StampPromo stampPromo, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // Returns p39.q's result directly, without the suspended-marker check the other writes
        // make.
        return p39.q(continuation, new y48(this, stampPromo, 1), db, readOnly, inTransaction);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new z27(id, 27), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object getAllSnapshot(Continuation<? super StampPromo> continuation) {
        ni7 db = this.__db;
        // Reads pass readOnly true and inTransaction false, the reverse of the write flags.
        return p39.q(continuation, new DbQueryTask(16), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Flow<List<StampPromo>> getAll() {
        // Same table list as observeAll, but the Flow carries the whole List of promos.
        return __db.l().a(new String[]{"stamp_promos"}, false, new DbQueryTask(17));
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object getById(long id, Continuation<? super StampPromo> continuation) {
        ni7 db = this.__db;
        return p39.q(continuation, new z27(id, 28), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Flow<StampPromo> observeById(long id) {
        // Lists stamp_promo_rewards besides stamp_promos, unlike observeAll and getAll, so a
        // change to a reward row also concerns this Flow.
        return __db.l().a(new String[]{"stamp_promos", "stamp_promo_rewards"}, false, new z27(id, 26));
    }
}
