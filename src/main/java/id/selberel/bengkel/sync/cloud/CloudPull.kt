package id.selberel.bengkel.sync.cloud

import android.database.Cursor
import android.util.Base64
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import unnamed.SyncDatabase

/**
 * Baris tabel <-> JSON, dan penerapan perubahan dari server ke database lokal.
 * Hanya tabel data dengan kolom kunci `id` yang disinkronkan; tabel sync_* dan internal tidak.
 */
object CloudPull {

    /** Tabel data yang disinkronkan, urut nama. */
    fun syncedTables(db: SyncDatabase): List<String> {
        val names = ArrayList<String>()
        db.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT LIKE 'room_%' AND name NOT LIKE 'sync_%' AND name != 'android_metadata' ORDER BY name"
        ).use { c -> while (c.moveToNext()) names.add(c.getString(0)) }
        return names.filter { "id" in columns(db, it) }
    }

    fun columns(db: SyncDatabase, table: String): List<String> {
        val cols = ArrayList<String>()
        db.query("PRAGMA table_info(" + quote(table) + ")").use { c ->
            val nameIdx = c.getColumnIndexOrThrow("name")
            while (c.moveToNext()) cols.add(c.getString(nameIdx))
        }
        return cols
    }

    fun quote(name: String): String = "`" + name.replace("`", "``") + "`"

    /** Baris saat ini sebagai JSON, atau null bila sudah tidak ada. */
    fun readRow(db: SyncDatabase, table: String, id: Long): JsonObject? =
        db.rawQuery("SELECT * FROM " + quote(table) + " WHERE id = ?", arrayOf(id)).use { c ->
            if (c.moveToFirst()) rowToJson(c) else null
        }

    fun rowToJson(c: Cursor): JsonObject {
        val row = JsonObject()
        for (i in 0 until c.columnCount) {
            val v: JsonElement = when (c.getType(i)) {
                Cursor.FIELD_TYPE_NULL -> JsonNull.INSTANCE
                Cursor.FIELD_TYPE_INTEGER -> JsonPrimitive(c.getLong(i))
                Cursor.FIELD_TYPE_FLOAT -> JsonPrimitive(c.getDouble(i))
                Cursor.FIELD_TYPE_BLOB -> JsonObject().apply {
                    addProperty("blob", Base64.encodeToString(c.getBlob(i), Base64.NO_WRAP))
                }
                else -> JsonPrimitive(c.getString(i))
            }
            row.add(c.getColumnName(i), v)
        }
        return row
    }

    private fun jsonToValue(v: JsonElement?): Any? = when {
        v == null || v.isJsonNull -> null
        v.isJsonObject -> Base64.decode(v.asJsonObject.get("blob").asString, Base64.NO_WRAP)
        v.asJsonPrimitive.isBoolean -> if (v.asBoolean) 1L else 0L
        v.asJsonPrimitive.isNumber -> {
            val n = v.asNumber
            val d = n.toDouble()
            if (d == Math.floor(d) && !n.toString().contains('.') && !n.toString().contains('e', true)) n.toLong() else d
        }
        else -> v.asString
    }

    /**
     * Simpan satu baris: UPDATE bila id sudah ada, INSERT bila belum. Tidak memakai REPLACE agar
     * baris anak dengan ON DELETE CASCADE tidak ikut terhapus. Kolom yang tidak dikenal lokal
     * dilewati.
     */
    fun upsertRow(db: SyncDatabase, table: String, pulled: JsonObject, localColumns: List<String>, sender: String? = null) {
        val row = if (sender == null) pulled else pulled.deepCopy().also { remapIds(db, table, it, sender) }
        val key = "idmap:$table:$sender:" + pulled.get("id")
        val owner = row.get("deviceId")?.takeIf { sender != null && it.isJsonPrimitive }?.asString
        if (owner != null && db.rawQuery("SELECT 1 FROM " + quote(table) + " WHERE id = ? AND deviceId IS NOT ?", arrayOf(jsonToValue(row.get("id")), owner)).use { it.moveToFirst() }) {
            // Another device's row under an id a row of this device holds: kept under a new id.
            row.remove("id")
            upsertRow(db, table, row, localColumns)
            db.query("SELECT last_insert_rowid()").use { it.moveToFirst(); CloudSyncState(db).set(key, it.getString(0)) }
            return
        }
        val cols = localColumns.filter { row.has(it) }
        val values = cols.map { jsonToValue(row.get(it)) }
        val id = jsonToValue(row.get("id"))
        val setCols = cols.filter { it != "id" }
        var updated = 0
        if (setCols.isNotEmpty()) {
            val stmt = db.db.compileStatement(
                "UPDATE " + quote(table) + " SET " + setCols.joinToString(", ") { quote(it) + " = ?" } + " WHERE id = ?"
            )
            val args = setCols.map { values[cols.indexOf(it)] } + id
            bindAll(stmt, args)
            updated = stmt.executeUpdateDelete()
            stmt.close()
        } else {
            db.rawQuery("SELECT 1 FROM " + quote(table) + " WHERE id = ?", arrayOf(id)).use { c ->
                if (c.moveToFirst()) updated = 1
            }
        }
        if (updated == 0) {
            db.execute(
                "INSERT INTO " + quote(table) + " (" + cols.joinToString(", ") { quote(it) } + ") VALUES (" +
                    cols.joinToString(", ") { "?" } + ")",
                values.toTypedArray()
            )
        }
    }

    /**
     * Rows two devices made before they synced share ids; the ids of the sender's rows that this
     * device keeps under other ids (sync_state "idmap:table:sender:id") are put in place of the
     * row's own id and of its references to them.
     */
    private fun remapIds(db: SyncDatabase, table: String, row: JsonObject, sender: String) {
        val refs = db.query("PRAGMA foreign_key_list(" + quote(table) + ")").use { c ->
            buildList { while (c.moveToNext()) add(c.getString(c.getColumnIndexOrThrow("from")) to c.getString(c.getColumnIndexOrThrow("table"))) }
        }
        for ((column, target) in refs + ("id" to table)) {
            val value = row.get(column)?.takeIf { it.isJsonPrimitive } ?: continue
            CloudSyncState(db).get("idmap:$target:$sender:$value")?.let { row.addProperty(column, it.toLong()) }
        }
    }

    private fun bindAll(stmt: androidx.sqlite.db.SupportSQLiteStatement, args: List<Any?>) {
        args.forEachIndexed { i, a ->
            when (a) {
                null -> stmt.bindNull(i + 1)
                is Long -> stmt.bindLong(i + 1, a)
                is Double -> stmt.bindDouble(i + 1, a)
                is ByteArray -> stmt.bindBlob(i + 1, a)
                else -> stmt.bindString(i + 1, a.toString())
            }
        }
    }

    /**
     * Terapkan perubahan dari server ({seq, deviceId, table, op, id, row}). Perubahan dari HP ini
     * sendiri dilewati. Selama penerapan, trigger outbox dimatikan lewat kunci `applying` agar
     * perubahan ini tidak dikirim balik. Return jumlah perubahan yang diterapkan.
     */
    fun applyChanges(db: SyncDatabase, changes: JsonArray, ownDeviceId: String?): Int {
        if (changes.size() == 0) return 0
        val tables = syncedTables(db).toSet()
        val colCache = HashMap<String, List<String>>()
        var applied = 0
        db.inTransaction {
            // Anak bisa tiba sebelum induknya dalam satu kiriman; kunci asing dicek saat commit.
            db.a0("PRAGMA defer_foreign_keys = ON")
            db.execute("INSERT OR REPLACE INTO sync_state(key, value) VALUES('applying', '1')", arrayOf())
            try {
                for (el in changes) {
                    val ch = el.asJsonObject
                    if (ownDeviceId != null && ch.get("deviceId")?.asString == ownDeviceId) continue
                    val table = ch.get("table")?.asString ?: continue
                    if (table !in tables) continue
                    val id = ch.get("id")?.asLong ?: continue
                    if (ch.get("op")?.asString == "DELETE") {
                        val mapped = CloudSyncState(db).get("idmap:$table:" + ch.get("deviceId")?.asString + ":$id")
                        db.execute("DELETE FROM " + quote(table) + " WHERE id = ?", arrayOf(mapped?.toLong() ?: id))
                    } else {
                        val row = ch.get("row")?.takeIf { it.isJsonObject }?.asJsonObject ?: continue
                        upsertRow(db, table, row, colCache.getOrPut(table) { columns(db, table) }, ch.get("deviceId")?.asString ?: "")
                    }
                    applied++
                }
            } finally {
                db.execute("DELETE FROM sync_state WHERE key = 'applying'", arrayOf())
            }
        }
        return applied
    }
}
