// Stand-in name: androidx.sqlite.SQLiteConnection, as unnamed/DaoQueryCallable2 names it;
// RoomRuntime.kt's RoomConnection is the wrapper that implements it.

package unnamed

import androidx.sqlite.SQLiteConnection

/** SQLiteConnection whose [prepare] gives a [DatabaseStatement]. */
interface DatabaseConnection : SQLiteConnection {
    override fun prepare(sql: String): DatabaseStatement
}
