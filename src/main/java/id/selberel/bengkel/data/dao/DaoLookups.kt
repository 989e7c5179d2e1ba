package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The id of the first row [sql] finds for its one bound [value], or null (the DAOs' lookups by a transaction id). */
internal suspend fun RoomDatabase.firstId(sql: String, value: Long): Long? = performSuspending(this, true, false) { _connection ->
    val _stmt = _connection.prepare(sql)
    try {
        _stmt.bindLong(1, value)
        if (_stmt.step()) _stmt.getLong(0) else null
    } finally {
        _stmt.close()
    }
}
