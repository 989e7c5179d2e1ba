package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.flow.first

/** View model behind the user screens: a user's transaction totals. */
class UserRepository(application: Application) : AndroidViewModel(application) {

    private val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(application)

    /** How many transactions the user made (TransactionDao's count by userId). */
    suspend fun getTotalTransactions(userId: Long): Int =
        database.transactionDao().countTransactionsByUser(userId)

    /** The sum of the user's transaction totals, as shown on screen ("Rp 12.500"). */
    suspend fun getTotalTransactionAmount(userId: Long): String {
        val transactions = database.transactionDao().observeFilteredTransactions(userId, 0L, Long.MAX_VALUE).first()
        return CurrencyFormatter.format(transactions.sumOf { it.totalAmount })
    }
}
