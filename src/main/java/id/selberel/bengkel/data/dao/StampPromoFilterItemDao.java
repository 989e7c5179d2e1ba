/*
 * Declares suspending access to StampPromoFilterItem rows by promo id, plus a bulk insert and a
 * delete of everything.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoFilterItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StampPromoFilterItemDao {
    Object deleteByPromoId(long promoId, Continuation<? super Unit> continuation);

    Object getByPromoId(long promoId, Continuation<? super List<StampPromoFilterItem>> continuation);

    /**
     * Takes a raw ArrayList whose elements must be StampPromoFilterItem, the type the insert
     * adapter casts each entity to.
     */
    Object insertAll(ArrayList items, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
