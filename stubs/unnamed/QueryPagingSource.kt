// Stand-in name: room-paging's LimitOffsetPagingSource (room-paging is not a dependency of this
// build). A PagingSource over the source query: it keeps the database and the tables whose changes
// make the pages stale, and loads each page as the source query wrapped in LIMIT/OFFSET, read
// through [queryItems], the key being the offset.
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class QueryPagingSource(
    val sourceQuery: SqliteQuery,
    val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Any>() {
    val tables: Array<out String> = tables

    private val observing = AtomicBoolean(false)

    /** Invalidates this source when one of [tables] changes; registered on the first load, as LimitOffsetPagingSource does. */
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    /** Runs [query] (a page of the source query) and returns its rows. */
    abstract suspend fun queryItems(query: SqliteQuery): Any?

    /** The rows [offset] to [offset] + [limit] - 1 of the source query. */
    suspend fun load(limit: Int, offset: Int): Any? {
        // Limit and offset are bound after the source query's own placeholders.
        val first = placeholderCount(sourceQuery.sql) + 1
        val page = SqliteQuery("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?") { statement ->
            statement as SQLiteStatement
            sourceQuery.bind(statement)
            statement.bindLong(first, limit.toLong())
            statement.bindLong(first + 1, offset.toLong())
        }
        return queryItems(page)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        if (observing.compareAndSet(false, true)) {
            db.invalidationTracker.addObserver(observer)
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val offset = params.key ?: 0
        return try {
            val rows = load(params.loadSize, offset) as List<Any>
            LoadResult.Page(
                rows,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun placeholderCount(sql: String): Int {
        var count = 0
        var quote: Char? = null
        for (c in sql) {
            when {
                quote != null -> if (c == quote) quote = null
                c == '\'' || c == '"' || c == '`' -> quote = c
                c == '?' -> count++
            }
        }
        return count
    }
}
