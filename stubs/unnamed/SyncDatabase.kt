// Stand-in: androidx.sqlite's SupportSQLiteDatabase under the name the decompiled code gives it
// (`SyncDatabase`: query, rawQuery, execute, a0 execSQL), and the open helper's writable database
// under `v()`, as `SelberelDatabase...m().v()` reads it. Hands every call on to the real database.
package unnamed

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class SyncDatabase(val db: SupportSQLiteDatabase) {
    fun query(sql: String): Cursor = db.query(sql)

    fun rawQuery(sql: String, args: Array<Any?>): Cursor = db.query(sql, args)

    fun execute(sql: String, args: Array<Any?>) = db.execSQL(sql, args)

    fun a0(sql: String) = db.execSQL(sql)

    fun <T> inTransaction(block: () -> T): T {
        db.beginTransaction()
        try {
            val r = block()
            db.setTransactionSuccessful()
            return r
        } finally {
            db.endTransaction()
        }
    }
}

/** getWritableDatabase of the open helper, wrapped. */
fun SupportSQLiteOpenHelper.v(): SyncDatabase = SyncDatabase(writableDatabase)
