/*
 * Declares access to StampPromo records: lookups by id, bulk and single deletes, and insert and
 * update of one promo, as StampPromoDao_Impl carries them out.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * observeAll, getAll and observeById return a Flow without suspending. The others take a
 * continuation.
 */
public interface StampPromoDao {
    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Flow<StampPromo> observeAll();

    Object getById(long id, Continuation<? super StampPromo> continuation);

    Flow<StampPromo> observeById(long id);

    final class DefaultImpls {}

    /**
     * The declared result is a single StampPromo, while getAll yields a list.
     */
    Object getAllSnapshot(Continuation<? super StampPromo> continuation);

    Object insert(StampPromo promo, Continuation<? super Unit> continuation);

    Object update(StampPromo promo, Continuation<? super Unit> continuation);

    /**
     * Takes two ids, promo first and reward second; the implementation hands them to bu6 in
     * reverse order.
     */
    Object deleteByIds(long promoId, long rewardId, Continuation<? super Unit> continuation);

    Flow<List<StampPromo>> getAll();
}
