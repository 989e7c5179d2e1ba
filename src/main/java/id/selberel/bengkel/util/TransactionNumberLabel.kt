/*
 * Builds a transaction's display label: its stored documentNumber when present and not blank,
 * otherwise the id zero-padded to four digits. So 42 becomes "#0042" and 12345 stays "#12345", and
 * a missing row also falls back.
 */
package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TransactionNumberLabel {
    suspend fun load(context: Context, transactionId: Long): String {
        return withContext(Dispatchers.IO) {
            val rows = SelberelDatabase.PROVIDER.getDatabase(context)
                .transactionDao()
                .findById(transactionId)
            rows?.documentNumber?.takeIf { it.isNotBlank() }
                ?: "#${"%04d".format(transactionId)}"
        }
    }
}
