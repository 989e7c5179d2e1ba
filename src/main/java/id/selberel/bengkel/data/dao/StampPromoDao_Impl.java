package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import unnamed.bu6;
import unnamed.e68;
import unnamed.ek7;
import unnamed.el2;
import unnamed.g68;
import unnamed.m09;
import unnamed.mg8;
import unnamed.n73;
import unnamed.ni7;
import unnamed.no7;
import unnamed.om2;
import unnamed.p39;
import unnamed.pi7;
import unnamed.pr3;
import unnamed.qi2;
import unnamed.qr3;
import unnamed.y48;
import unnamed.z27;

/**
 * Holds one insert and one update adapter. Every method either runs through p39.q or builds a pi7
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

        public Companion(n73 marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    public StampPromoDao_Impl(ni7 database) {
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfStampPromo = new StampPromoInsertAdapter();
        this.__updateAdapterOfStampPromo = new StampPromoUpdateAdapter();
    }

    /**
     * Insert body. It returns the adapter's long result, but insert() discards it once the call
     * completes.
     */
    public static final long insertStampPromo$lambda$0$0(StampPromoDao_Impl dao, StampPromo stampPromo, ek7 connection) {
        connection.getClass();
        return dao.__insertAdapterOfStampPromo.e(connection, stampPromo);
    }

    /**
     * Update body. The update adapter's WHERE clause matches on the promo's own id.
     */
    public static final void updateStampPromo$lambda$0$0(StampPromoDao_Impl dao, StampPromo stampPromo, ek7 connection) {
        connection.getClass();
        dao.__updateAdapterOfStampPromo.c(connection, stampPromo);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteAll(e68 continuation) {
        boolean readOnly = false;
        ni7 db = this.__db;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new no7(15), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteByIds(long promoId, long rewardId, mg8 continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // rewardId goes in before promoId, the reverse of the parameter order. Swapping them would
        // mix up the two ids.
        Object result = p39.q(continuation, new bu6(rewardId, 14, promoId), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public pi7 observeAll() {
        // The pi7 is tied only to the tables in this array. A query that reads more tables needs
        // them listed too.
        return __db.l().a(new String[]{"stamp_promos"}, false, new no7(18));
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object insert(StampPromo stampPromo, g68 continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // The same y48 class serves insert (0) and update (1), and only the last argument tells
        // them apart.
        Object result = p39.q(continuation, new y48(this, stampPromo, 0), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object update(StampPromo stampPromo, e68 continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // Unlike insert, the result of p39.q is returned without the COROUTINE_SUSPENDED check.
        return p39.q(continuation, new y48(this, stampPromo, 1), db, readOnly, inTransaction);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object deleteById(long id, qi2 continuation) {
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
    public Object getAllSnapshot(el2 continuation) {
        ni7 db = this.__db;
        // Read-only and outside a transaction, the same flags as getById.
        return p39.q(continuation, new no7(16), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public pi7 getAll() {
        return __db.l().a(new String[]{"stamp_promos"}, false, new no7(17));
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public Object getById(long id, el2 continuation) {
        ni7 db = this.__db;
        return p39.q(continuation, new z27(id, 28), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoDao
    public pi7 observeById(long id) {
        // stamp_promo_rewards is listed alongside stamp_promos, so this result is tied to reward
        // rows as well as the promo row.
        return __db.l().a(new String[]{"stamp_promos", "stamp_promo_rewards"}, false, new z27(id, 26));
    }
}
