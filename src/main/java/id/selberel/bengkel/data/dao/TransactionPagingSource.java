/*
 * Pages the query built by TransactionDao_Impl.getTransactionsPaged. The superclass receives the
 * query, database and table names, and queryItems runs the query it is given as QueryCallable 1
 * through CoroutinesRoom.performSuspending with the read flags true, false.
 */
package id.selberel.bengkel.data.dao;

import kotlin.coroutines.Continuation;

import unnamed.CoroutinesRoom;
import unnamed.QueryCallable;
import unnamed.QueryPagingSource;
import unnamed.SqliteQuery;
import unnamed.ni7;

public final class TransactionPagingSource extends QueryPagingSource {
    public TransactionPagingSource(final SqliteQuery _query, final TransactionDao_Impl dao,
            final ni7 db, final String[] tables) {
        super(_query, db, tables);
        this.dao = dao;
    }

    @Override
    public final Object queryItems(final SqliteQuery query, final Continuation $completion) {
        // The handle comes through the DAO's static getDatabase, because the db constructor
        // argument is passed only to the superclass and not kept here.
        final ni7 db = TransactionDao_Impl.getDatabase(this.dao);
        return CoroutinesRoom.performSuspending($completion, new QueryCallable(query, 1), db, true,
                false);
    }

    private final TransactionDao_Impl dao;
}
