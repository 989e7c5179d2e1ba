package id.selberel.bengkel.data.dao;

import java.util.ArrayList;

import unnamed.e68;
import unnamed.el2;
import unnamed.g68;

/**
 * Filter rows are keyed by promoId. insertAll takes an untyped ArrayList whose elements the insert
 * adapter casts to StampPromoFilterItem.
 */
public interface StampPromoFilterItemDao {
    Object deleteByPromoId(long promoId, g68 continuation);

    Object getByPromoId(long promoId, el2 continuation);

    Object insertAll(ArrayList items, g68 continuation);

    Object deleteAll(e68 continuation);
}
