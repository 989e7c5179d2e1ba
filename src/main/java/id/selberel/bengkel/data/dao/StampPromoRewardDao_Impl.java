/*
 * Stores a stamp promo's rewards. Deletes and the batch insert go through p39.q with readOnly
 * false and inTransaction true, and getByPromoId reads with true and false. observeByPromoId
 * returns a Flow from __db.l().a over the stamp_promo_rewards table. The constructor builds an
 * insert adapter and an update adapter that live as long as the instance.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoReward;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.DbQueryTask;
import unnamed.SwitchedLambda;
import unnamed.a58;
import unnamed.ek7;
import unnamed.m09;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ni7;
import unnamed.om2;
import unnamed.p39;
import unnamed.pr3;
import unnamed.qr3;

public final class StampPromoRewardDao_Impl implements StampPromoRewardDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private final ni7 __db;
    private final qr3 __insertAdapterOfStampPromoReward;
    private final pr3 __updateAdapterOfStampPromoReward;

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
     * A null database throws NullPointerException at the getClass call, before either adapter is
     * built.
     */
    public StampPromoRewardDao_Impl(ni7 database) {
        database.getClass();
        this.__db = database;
        this.__insertAdapterOfStampPromoReward = new StampPromoRewardInsertAdapter();
        this.__updateAdapterOfStampPromoReward = new StampPromoRewardUpdateAdapter();
    }

    /**
     * Hands the reward list to the insert adapter's c in one call. The OR REPLACE in its statement
     * lets a reward with an existing id overwrite that row.
     */
    public static final void insertRewards$lambda$1$0(StampPromoRewardDao_Impl dao, ArrayList rewards, ek7 connection) {
        connection.getClass();
        dao.__insertAdapterOfStampPromoReward.c(connection, rewards);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoRewardDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        boolean readOnly = false;
        ni7 db = this.__db;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new DbQueryTask(22), db, readOnly, inTransaction);
        // A suspended marker goes up so the caller suspends; a finished run becomes m09.a.
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoRewardDao
    public Object deleteByPromoId(long promoId, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        Object result = p39.q(continuation, new a58(promoId, 1), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoRewardDao
    public Object getByPromoId(long promoId, Continuation<? super List<StampPromoReward>> continuation) {
        ni7 db = this.__db;
        // Read path: true then false for the two flags, the reverse of the writes.
        return p39.q(continuation, new a58(promoId, 2), db, true, false);
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoRewardDao
    public Object insertAll(ArrayList rewards, Continuation<? super Unit> continuation) {
        ni7 db = this.__db;
        boolean readOnly = false;
        boolean inTransaction = true;
        // The raw ArrayList must hold StampPromoReward entries, since the adapter casts each bound
        // entity to that type.
        Object result = p39.q(continuation, new SwitchedLambda(28, this, rewards), db, readOnly, inTransaction);
        if (result == om2.COROUTINE_SUSPENDED) {
            return result;
        }
        return m09.a;
    }

    @Override // id.selberel.bengkel.data.dao.StampPromoRewardDao
    public Flow<List<StampPromoReward>> observeByPromoId(long promoId) {
        // Only stamp_promo_rewards is listed, so a change to stamp_promos alone falls outside this
        // Flow's table list.
        return __db.l().a(new String[]{"stamp_promo_rewards"}, false, new a58(promoId, 3));
    }
}
