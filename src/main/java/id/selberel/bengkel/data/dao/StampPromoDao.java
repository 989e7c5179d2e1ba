package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import unnamed.e68;
import unnamed.el2;
import unnamed.g68;
import unnamed.mg8;
import unnamed.pi7;
import unnamed.qi2;

/**
 * observeAll, getAll and observeById return a pi7 without suspending. The others take a
 * continuation.
 */
public interface StampPromoDao {
    Object deleteById(long id, qi2 continuation);

    Object deleteAll(e68 continuation);

    pi7 observeAll();

    Object getById(long id, el2 continuation);

    pi7 observeById(long id);

    final class DefaultImpls {}

    Object getAllSnapshot(el2 continuation);

    Object insert(StampPromo promo, g68 continuation);

    Object update(StampPromo promo, e68 continuation);

    /**
     * The promo id comes first here, but the implementation passes rewardId to bu6 ahead of
     * promoId.
     */
    Object deleteByIds(long promoId, long rewardId, mg8 continuation);

    pi7 getAll();
}
