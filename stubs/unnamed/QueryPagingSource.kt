// Stand-in name: room-paging's LimitOffsetPagingSource. androidx.paging is not yet a dependency of
// this build (the paged list that would use it stays out), so this is no PagingSource: it keeps the source query, the database and the tables
// whose changes make the pages stale, and loads one page the way LimitOffsetPagingSource does, as
// the source query wrapped in LIMIT/OFFSET and read through [queryItems].
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

abstract class QueryPagingSource(
    val sourceQuery: SqliteQuery,
    val db: RoomDatabase,
    vararg tables: String,
) {
    val tables: Array<out String> = tables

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
