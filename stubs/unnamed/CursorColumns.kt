// Stand-in name: androidx.room.util's getColumnIndexOrThrow for an SQLiteStatement, under the name
// DaoQueryCallable gives it (RoomRuntime.kt's d8a, StatementUtils and QueryCursors are the same).

package unnamed

import androidx.sqlite.SQLiteStatement

/** SQLiteStatementUtil.getColumnIndexOrThrow, as [d8a.c]. */
object CursorColumns {
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = d8a.c(statement, name)
}
