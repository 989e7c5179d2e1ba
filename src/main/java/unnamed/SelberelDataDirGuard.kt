package unnamed

import android.content.Context
import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.RandomAccessFile

/**
 * Guards the app's data directory against a downgrade: data written by a newer app version (a
 * higher Room schema version) must not be opened by this one, whose schema is
 * [APP_SCHEMA_VERSION]. Nothing is changed or deleted; the check only reads.
 */
object SelberelDataDirGuard {
    /** The schema this app knows: the last migration is MIGRATION_14_15. */
    const val APP_SCHEMA_VERSION = 15

    /** A database on this device whose schema, [found_schema], is newer than the app's. */
    data class DowngradeEvent(val found_schema: Int)

    private class Checked(val stamp: List<Long>, val version: Int)

    private val checked = HashMap<String, Checked>()

    /**
     * A [DowngradeEvent] when the configured database (PreferensiAplikasi.getNamaDatabaseFinal)
     * exists and its stored schema version (SQLite's user_version, where Room keeps it) is above
     * [APP_SCHEMA_VERSION]; null otherwise, also when there is no database yet or it cannot be read.
     */
    @JvmStatic
    fun yieldIfDowngrade(context: Context): DowngradeEvent? {
        val file = context.getDatabasePath(PreferensiAplikasi.getNamaDatabaseFinal(context))
        val version = storedSchemaVersion(file) ?: return null
        return if (version > APP_SCHEMA_VERSION) DowngradeEvent(version) else null
    }

    /**
     * The file's user_version. The header is read directly; while a write-ahead log is present the
     * newest value may live only there, so SQLite is asked then (read-only, with an error handler
     * that never deletes). The answer is kept until the file or its log changes.
     */
    @Synchronized
    private fun storedSchemaVersion(file: File): Int? {
        if (!file.isFile) return null
        val wal = File(file.path + "-wal")
        val stamp = listOf(file.length(), file.lastModified(), wal.length(), wal.lastModified())
        checked[file.path]?.let { if (it.stamp == stamp) return it.version }

        val headerVersion = headerUserVersion(file) ?: return null
        val version = if (wal.length() > 0L && headerVersion <= APP_SCHEMA_VERSION) {
            sqliteUserVersion(file) ?: headerVersion
        } else {
            headerVersion
        }
        checked[file.path] = Checked(stamp, version)
        return version
    }

    /** user_version from the SQLite file header (4 bytes, big-endian, at offset 60); null if not SQLite. */
    private fun headerUserVersion(file: File): Int? = try {
        RandomAccessFile(file, "r").use { raf ->
            if (raf.length() < 100L) return null
            val magic = ByteArray(16)
            raf.readFully(magic)
            if (String(magic, Charsets.US_ASCII) != "SQLite format 3\u0000") return null
            raf.seek(60L)
            raf.readInt()
        }
    } catch (e: Exception) {
        null
    }

    private fun sqliteUserVersion(file: File): Int? = try {
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY, DatabaseErrorHandler { })
        try {
            db.version
        } finally {
            db.close()
        }
    } catch (e: Exception) {
        null
    }
}
