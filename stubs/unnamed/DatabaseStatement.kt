// Stand-in name: androidx.sqlite.SQLiteStatement, as unnamed/DaoQueryCallable2 names it;
// RoomRuntime.kt's RoomStatement is the wrapper that implements it.

package unnamed

import androidx.sqlite.SQLiteStatement

/** SQLiteStatement. */
interface DatabaseStatement : SQLiteStatement
