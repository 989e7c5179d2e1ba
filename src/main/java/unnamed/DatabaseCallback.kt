package unnamed

import android.util.Log
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The database's callback: a newly created database gets the default payment methods (Cash and
 * Transfer Bank, AppDatabaseProvider.insertDefaultPaymentMethods); a failure is logged, not thrown.
 */
class DatabaseCallback : RoomDatabase.Callback() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(db: SupportSQLiteDatabase) {
        scope.launch {
            try {
                val database = SelberelDatabase.instance ?: return@launch
                SelberelDatabase.PROVIDER.insertDefaultPaymentMethods(database.paymentMethodDao())
            } catch (e: Exception) {
                Log.e("SelberelDatabase", "Default payment methods failed", e)
            }
        }
    }
}
