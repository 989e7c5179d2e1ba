package id.selberel.bengkel.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The numbers of the app's documents (sales, debts, customers): a prefix per kind, the day, and a
 * sequence that follows the last number of that kind and day, e.g. TRX-20261217-0001. The
 * callers read the last stored number and hand it in; none or another day's starts at 1.
 */
class DocumentNumberGenerator(private val context: Context) {
    enum class DocumentType(val prefix: String) { TRANSACTION("TRX"), DEBT("PTG"), CUSTOMER("CST") }

    fun generate(type: DocumentType, lastNumber: String?): String {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val stem = "${type.prefix}-$day-"
        val last = lastNumber?.takeIf { it.startsWith(stem) }?.removePrefix(stem)?.toIntOrNull() ?: 0
        return stem + String.format(Locale.US, "%04d", last + 1)
    }
}
