package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StockHistory;

import unnamed.cl2;
import unnamed.el2;
import unnamed.fv6;
import unnamed.l07;
import unnamed.pi7;
import unnamed.yg9;
import unnamed.zc7;

/**
 * observeAll and observeFiltered return a pi7. Every other method takes a continuation, and the
 * continuation types vary between methods.
 */
public interface StockHistoryDao {
    Object deleteById(long id, cl2 continuation);

    Object deleteAll(el2 continuation);

    Object getById(long id, el2 continuation);

    Object getByRange(String from, String to, yg9 continuation);

    Object getLatestForItem(long itemId, zc7 continuation);

    pi7 observeAll();

    Object getAll(el2 continuation);

    Object getPage(long limit, l07 continuation);

    /**
     * startDate and endDate are boxed and may be null. limit is an int here, while getPage takes a
     * long.
     */
    pi7 observeFiltered(String query, Long startDate, Long endDate, int limit);

    /**
     * Here the continuation comes before description, unlike the other methods, which take it
     * last.
     */
    Object updateDescription(long id, cl2 continuation, String description);

    Object insert(StockHistory stockHistory, el2 continuation);

    /**
     * Takes only the continuation and no items.
     */
    Object insertAll(fv6 continuation);

    final class DefaultImpls {}
}
