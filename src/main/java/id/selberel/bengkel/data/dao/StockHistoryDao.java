/*
 * Declares stock history access: observeAll and observeFiltered return a Flow without a
 * continuation, and the rest are suspending methods that return Object.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StockHistory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StockHistoryDao {
    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getById(long id, Continuation<? super StockHistory> continuation);

    /**
     * The range bounds are Strings, while observeFiltered takes its dates as nullable Longs.
     */
    Object getByRange(String from, String to, Continuation<? super List<StockHistory>> continuation);

    Object getLatestForItem(long itemId, Continuation<? super Boolean> continuation);

    Flow<List<StockHistory>> observeAll();

    Object getAll(Continuation<? super List<StockHistory>> continuation);

    /**
     * ProductBatchRepository.repairPoBatchSurplus: stock taken by pre-orders ("Pre-Order: ..."
     * notes, negative quantityAdded) without a batch.
     */
    Object getPurchaseReceiveHistory(Continuation<? super List<StockHistory>> continuation);

    Object getPage(long limit, Continuation<? super List<StockHistory>> continuation);

    Flow<List<StockHistory>> observeFiltered(String query, Long startDate, Long endDate, int limit);

    /**
     * The continuation comes second, before description, unlike the other suspending methods,
     * which take it last.
     */
    Object updateDescription(long id, Continuation<? super Unit> continuation, String description);

    Object insert(StockHistory stockHistory, Continuation<? super Long> continuation);

    /**
     * Takes no items, only the continuation.
     */
    Object insertAll(Continuation<? super Unit> continuation);

    final class DefaultImpls {}
}
