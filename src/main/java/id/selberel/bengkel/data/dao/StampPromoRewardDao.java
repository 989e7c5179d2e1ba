package id.selberel.bengkel.data.dao;

import java.util.ArrayList;

import unnamed.e68;
import unnamed.el2;
import unnamed.g68;
import unnamed.pi7;

/**
 * observeByPromoId returns a pi7 without suspending, and the rest take a continuation. insertAll
 * takes an untyped ArrayList.
 */
public interface StampPromoRewardDao {
    Object deleteAll(e68 continuation);

    Object deleteByPromoId(long promoId, g68 continuation);

    pi7 observeByPromoId(long promoId);

    Object insertAll(ArrayList rewards, g68 continuation);

    Object getByPromoId(long promoId, el2 continuation);
}
