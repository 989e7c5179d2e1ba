package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoReward;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * observeByPromoId returns a Flow without suspending, and the rest take a continuation. insertAll
 * takes an untyped ArrayList.
 */
public interface StampPromoRewardDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByPromoId(long promoId, Continuation<? super Unit> continuation);

    Flow<List<StampPromoReward>> observeByPromoId(long promoId);

    Object insertAll(ArrayList rewards, Continuation<? super Unit> continuation);

    Object getByPromoId(long promoId, Continuation<? super List<StampPromoReward>> continuation);
}
