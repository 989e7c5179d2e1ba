package id.selberel.bengkel.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.sync.migration.MigrationBundler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FilterInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * Backup and restore of the database. A backup is one JSON document (BackupData): a header and,
 * under "tables", every table's rows as objects of column values, keyed by the table's name. It is
 * the database part of a .selberel bundle (MigrationBundler), which may also carry the photos.
 *
 * The restore reads the document as a stream: each row goes to its table's import step
 * (Import*.kt) where there is one, else straight into the table by its columns. It replaces the
 * data in one transaction, so a broken file leaves the database as it was.
 */
class BackupHelper(private val context: Context) {

    // SQLite keeps booleans as 0 and 1, and the backup keeps what SQLite holds.
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, SqlBoolean)
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, SqlBoolean)
        .create()

    fun gson(): Gson = gson

    fun context(): Context = context

    fun database(): SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(context)

    /** The tables that have an import step, by table name. */
    private val importSteps: Map<String, suspend (JsonReader) -> Unit> = mapOf(
        "buy_get_free_promos" to { reader -> importBuyGetFreePromo(reader) },
        "consignment_settlements" to { reader -> importConsignmentSettlement(reader) },
        "consignment_settlement_items" to { reader -> importConsignmentSettlementItem(reader) },
        "customer_debt_payments" to { reader -> importCustomerDebtPayment(reader) },
        "customer_order_payments" to { reader -> importCustomerOrderPayment(reader) },
        "day_discounts" to { reader -> ImportDayDiscountStep(this, reader).run() },
        "day_discount_products" to { reader -> ImportDayDiscountProductStep(this, reader).run() },
        "employees" to { reader -> ImportEmployeeStep(this, reader).run() },
        "sub_menu_permissions" to { reader -> importSubMenuPermission(reader) },
        "suppliers" to { reader -> importSupplier(reader) },
        "supplier_debts" to { reader -> importSupplierDebt(reader) },
        "vehicles" to { reader -> ImportVehicleStep(this, reader).run() },
        "work_orders" to { reader -> ImportWorkOrderStep(this, reader).run() },
        "work_order_items" to { reader -> importWorkOrderItem(reader) },
        "work_order_item_mechanics" to { reader -> importWorkOrderItemMechanic(reader) },
    )

    /** Writes every table to [out] as the backup document; [out] is flushed, not closed. */
    suspend fun exportTo(out: OutputStream, exportedBy: String) = withContext(Dispatchers.IO) {
        val db = database().openHelper.readableDatabase
        val writer = JsonWriter(OutputStreamWriter(out, Charsets.UTF_8))
        writer.beginObject()
        writer.name("version").value(db.version.toLong())
        writer.name("exportedAt").value(System.currentTimeMillis())
        writer.name("exportedBy").value(exportedBy)
        writer.name("tables").beginObject()
        for (table in tableNames(db)) {
            writer.name(table).beginArray()
            db.query("SELECT * FROM `$table`").use { cursor ->
                while (cursor.moveToNext()) {
                    writer.beginObject()
                    for (i in 0 until cursor.columnCount) {
                        writer.name(cursor.getColumnName(i))
                        when (cursor.getType(i)) {
                            Cursor.FIELD_TYPE_NULL -> writer.nullValue()
                            Cursor.FIELD_TYPE_INTEGER -> writer.value(cursor.getLong(i))
                            Cursor.FIELD_TYPE_FLOAT -> writer.value(cursor.getDouble(i))
                            else -> writer.value(cursor.getString(i))
                        }
                    }
                    writer.endObject()
                }
            }
            writer.endArray()
        }
        writer.endObject()
        writer.endObject()
        writer.flush()
    }

    /** Reads a .selberel bundle and tells what it holds, without restoring anything. */
    suspend fun validateBackup(uri: Uri?): Result<BackupInfo> {
        val bundle = try {
            withContext(Dispatchers.IO) { readBundle(uri!!, null, 0L, null) }
        } catch (e: Exception) {
            null
        }
        val json = bundle?.databaseFile?.let { file -> file.readText().also { file.delete() } }
        return when {
            json != null -> withContext(Dispatchers.IO) { ValidateBackupParser(this@BackupHelper, json).run() }
            bundle?.manifest != null -> Result.success(photosOnlyInfo(bundle.manifest))
            else -> Result.failure(Exception("File backup tidak valid atau rusak"))
        }
    }

    /**
     * Restores a picked .selberel bundle: its photos go back to the app's files and its database
     * part is unpacked to the cache and imported (streamingImportFromFile). The bundle has no
     * cipher of its own; unpacking is all the decoding it needs. [fileSize] (0 when unknown)
     * scales the unpacking's progress, the first half of [onProgress]; the import gives the rest.
     */
    suspend fun tryDecryptAndImport(
        uri: Uri?,
        fileName: String?,
        fileSize: Long,
        onProgress: ((Int) -> Unit)?
    ): Result<BackupInfo> {
        val bundle = try {
            withContext(Dispatchers.IO) { readBundle(uri!!, context.filesDir, fileSize, onProgress) }
        } catch (e: Exception) {
            return Result.failure(Exception("Gagal membaca ${fileName ?: "file backup"}: ${e.message}", e))
        }
        val databaseFile = bundle.databaseFile
            ?: return if (bundle.manifest != null) {
                Result.success(photosOnlyInfo(bundle.manifest))
            } else {
                Result.failure(Exception("${fileName ?: "File"} bukan file backup SelbeRel"))
            }
        return try {
            streamingImportFromFile(databaseFile) { percent -> onProgress?.invoke(50 + percent / 2) }
        } finally {
            databaseFile.delete()
        }
    }

    /**
     * Replaces the database's data with the backup document in [file], reading it row by row.
     * [onProgress] gets the share of the file read so far, 0 to 100.
     */
    suspend fun streamingImportFromFile(file: File?, onProgress: ((Int) -> Unit)?): Result<BackupInfo> =
        withContext(Dispatchers.IO) {
            try {
                val total = file!!.length().coerceAtLeast(1L)
                val input = CountingInputStream(file.inputStream().buffered())
                val database = database()
                val db = database.openHelper.writableDatabase
                var version = 0
                var exportedAt = 0L
                var exportedBy = ""
                val rowCounts = HashMap<String, Int>()
                JsonReader(InputStreamReader(input, Charsets.UTF_8)).use { reader ->
                    database.withTransaction {
                        val tables = tableNames(db)
                        for (table in tables) db.delete(table, null, null)
                        reader.beginObject()
                        while (reader.hasNext()) {
                            when (reader.nextName()) {
                                "version" -> version = reader.nextInt()
                                "exportedAt" -> exportedAt = reader.nextLong()
                                "exportedBy" -> exportedBy = reader.nextString()
                                "tables" -> {
                                    reader.beginObject()
                                    while (reader.hasNext()) {
                                        val table = reader.nextName()
                                        // A table this database does not have is passed over.
                                        if (table !in tables) {
                                            reader.skipValue()
                                            continue
                                        }
                                        val step = importSteps[table]
                                        val columns = if (step == null) columnNames(db, table) else emptySet()
                                        var rows = 0
                                        reader.beginArray()
                                        while (reader.hasNext()) {
                                            if (step != null) step(reader) else insertRow(db, table, columns, reader)
                                            rows++
                                            onProgress?.invoke((input.count * 100 / total).toInt().coerceAtMost(100))
                                        }
                                        reader.endArray()
                                        rowCounts[table] = rows
                                    }
                                    reader.endObject()
                                }
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                }
                onProgress?.invoke(100)
                Result.success(
                    BackupInfo(
                        version = version,
                        exportedAt = exportedAt,
                        exportedAtFormatted = formatDate(exportedAt),
                        exportedBy = exportedBy,
                        workOrderCount = rowCounts["work_orders"] ?: 0,
                        productCount = rowCounts["products"] ?: 0,
                        mechanicCount = rowCounts["employees"] ?: 0,
                        transactionCount = rowCounts["transactions"] ?: 0
                    )
                )
            } catch (e: Exception) {
                Result.failure(Exception("Gagal memulihkan data: ${e.message}", e))
            }
        }

    /** A bundle's parts: its manifest, and its database part unpacked to a cache file. */
    private class Bundle(val manifest: MigrationBundler.Manifest?, val databaseFile: File?)

    /**
     * Reads the bundle at [uri]. Photos are written under [photosDir] when it is given, else
     * passed over. Progress (0 to 50) follows the bytes read out of [fileSize].
     */
    private fun readBundle(uri: Uri, photosDir: File?, fileSize: Long, onProgress: ((Int) -> Unit)?): Bundle {
        var manifest: MigrationBundler.Manifest? = null
        var databaseFile: File? = null
        val stream = context.contentResolver.openInputStream(uri) ?: error("File tidak bisa dibuka")
        val input = CountingInputStream(stream.buffered())
        ZipInputStream(input).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val name = entry.name
                when {
                    entry.isDirectory -> Unit
                    name == MigrationBundler.MANIFEST_ENTRY ->
                        manifest = gson.fromJson(zip.reader(Charsets.UTF_8).readText(), MigrationBundler.Manifest::class.java)
                    name == MigrationBundler.DATABASE_ENTRY -> {
                        val file = File.createTempFile("restore_", ".json", context.cacheDir)
                        file.outputStream().use { out -> zip.copyTo(out) }
                        databaseFile = file
                    }
                    name.startsWith(MigrationBundler.PHOTOS_DIR) && photosDir != null -> {
                        val target = File(photosDir, name.removePrefix(MigrationBundler.PHOTOS_DIR))
                        // An entry whose path climbs out of the photo folder is not written.
                        if (target.canonicalPath.startsWith(photosDir.canonicalPath + File.separator)) {
                            target.parentFile?.mkdirs()
                            target.outputStream().use { out -> zip.copyTo(out) }
                        }
                    }
                }
                if (fileSize > 0) onProgress?.invoke((input.count * 50 / fileSize).toInt().coerceAtMost(50))
            }
        }
        return Bundle(manifest, databaseFile)
    }

    /** A bundle of photos only: no rows, dated by its manifest. */
    private fun photosOnlyInfo(manifest: MigrationBundler.Manifest) = BackupInfo(
        version = 0,
        exportedAt = manifest.createdAt,
        exportedAtFormatted = formatDate(manifest.createdAt),
        exportedBy = manifest.exportedBy,
        workOrderCount = 0,
        productCount = 0,
        mechanicCount = 0,
        transactionCount = 0
    )

    private fun formatDate(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")).format(Date(millis))

    /** The app's tables; the names come from sqlite_master, never from a file. */
    private fun tableNames(db: SupportSQLiteDatabase): List<String> =
        db.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' " +
                "AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table') ORDER BY name"
        ).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.getString(0)) }
        }

    private fun columnNames(db: SupportSQLiteDatabase, table: String): Set<String> =
        db.query("PRAGMA table_info(`$table`)").use { cursor ->
            val nameIndex = cursor.getColumnIndexOrThrow("name")
            buildSet { while (cursor.moveToNext()) add(cursor.getString(nameIndex)) }
        }

    /** Inserts one row object into a table without an import step; unknown columns are dropped. */
    private fun insertRow(db: SupportSQLiteDatabase, table: String, columns: Set<String>, reader: JsonReader) {
        val values = ContentValues()
        reader.beginObject()
        while (reader.hasNext()) {
            val column = reader.nextName()
            if (column !in columns) {
                reader.skipValue()
                continue
            }
            when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    values.putNull(column)
                }
                JsonToken.BOOLEAN -> values.put(column, if (reader.nextBoolean()) 1 else 0)
                JsonToken.NUMBER -> {
                    val number = reader.nextString()
                    val whole = number.toLongOrNull()
                    if (whole != null) values.put(column, whole) else values.put(column, number.toDouble())
                }
                else -> values.put(column, reader.nextString())
            }
        }
        reader.endObject()
        db.insert(table, SQLiteDatabase.CONFLICT_ABORT, values)
    }

    /** Booleans as SQLite holds them (0 and 1); true and false are read too. */
    private object SqlBoolean : TypeAdapter<Boolean?>() {
        override fun write(out: JsonWriter, value: Boolean?) {
            if (value == null) out.nullValue() else out.value(if (value) 1L else 0L)
        }

        override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> reader.nextLong() != 0L
            else -> reader.nextBoolean()
        }
    }

    /** Counts the bytes read through it, for progress. */
    private class CountingInputStream(input: InputStream) : FilterInputStream(input) {
        var count = 0L
            private set

        override fun read(): Int = super.read().also { if (it >= 0) count++ }

        override fun read(b: ByteArray, off: Int, len: Int): Int =
            super.read(b, off, len).also { if (it > 0) count += it }

        override fun skip(n: Long): Long = super.skip(n).also { count += it }
    }
}
