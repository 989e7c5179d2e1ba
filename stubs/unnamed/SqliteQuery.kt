// Stand-in name: androidx.room.RoomRawQuery, a query's SQL with the function that binds its
// arguments, as the decompiled DAO code builds it from a query callable.
package unnamed

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement

/** RoomRawQuery whose binding function is a decompiled callable, handed the statement to bind. */
class SqliteQuery(sql: String, binding: (Any?) -> Any?) {
    val rawQuery: RoomRawQuery = RoomRawQuery(sql) { statement -> binding(statement) }

    val sql: String
        get() = rawQuery.sql

    /** Binds the query's arguments to [statement]. */
    fun bind(statement: SQLiteStatement) {
        rawQuery.getBindingFunction().invoke(statement)
    }
}
