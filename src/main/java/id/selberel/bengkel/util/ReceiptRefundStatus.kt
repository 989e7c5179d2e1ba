package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The "refunded by" note printed on the receipt of a sale that was refunded later. */
object ReceiptRefundStatus {
    /** "REF-001, 12 Jan 2025 10:30": the refund's document number (else "#0007" from its id) and date. */
    fun formatReceiptLabel(refund: Transaction): String {
        val reference = refund.documentNumber?.takeIf { it.isNotBlank() } ?: "#%04d".format(refund.id)
        val date = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")).format(Date(refund.createdAt))
        return "$reference, $date"
    }

    /**
     * The label of the first refund of [transaction]; null for a refund itself, for a sale never
     * refunded, and when the refunds cannot be read.
     */
    suspend fun refundLabelFor(context: Context, transaction: Transaction): String? {
        if (transaction.type == "REFUND") return null
        return try {
            SelberelDatabase.PROVIDER.getDatabase(context).transactionDao().findRefunds(transaction.id)
                .firstOrNull()?.let { formatReceiptLabel(it) }
        } catch (e: Exception) {
            null
        }
    }
}
