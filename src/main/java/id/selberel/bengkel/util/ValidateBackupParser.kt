/*
 * Turns a backup's JSON text into a BackupInfo summary. It parses the whole string into
 * BackupData, copies the header fields, formats the export time for display and counts the rows in
 * four tables. Any exception along the way becomes a failed Result instead of being thrown.
 */
package id.selberel.bengkel.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ValidateBackupParser(private val helper: BackupHelper, private val jsonString: String) {

    suspend fun run(): Result<BackupInfo> {
        return try {
            val data = helper.gson().fromJson(jsonString, BackupData::class.java)
            // A new formatter is built on each call. It reads exportedAt as epoch milliseconds and
            // writes Indonesian month abbreviations in the device's default time zone.
            val sdf = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"))
            Result.success(
                BackupInfo(
                    version = data.version,
                    exportedAt = data.exportedAt,
                    exportedAtFormatted = sdf.format(Date(data.exportedAt)),
                    exportedBy = data.exportedBy,
                    workOrderCount = data.tables.workOrders.size,
                    productCount = data.tables.products.size,
                    mechanicCount = data.tables.mechanics.size,
                    transactionCount = data.tables.transactions.size
                )
            )
        } catch (e: Exception) {
            // Any parse failure, including a null result, is reported as an invalid backup
            Result.failure(Exception("File backup tidak valid atau rusak"))
        }
    }
}
