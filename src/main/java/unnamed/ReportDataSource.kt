package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.ShiftDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift

/**
 * View model behind the shift screens: the shift looked up by id and the shift's payment report.
 */
class ReportDataSource(application: Application) : AndroidViewModel(application) {

    val database: SelberelDatabase = SelberelDatabase.PROVIDER.getDatabase(application)

    val shiftDao: ShiftDao = database.shiftDao()

    /** The shift with this id, whose opening balance checkShift weighs; null when there is none. */
    suspend fun getShiftSummary(shiftId: Long): Shift? = shiftDao.getShiftById(shiftId)

    /**
     * The shift's payment report, built from this device's database (LoadShiftCoroutine offline).
     */
    suspend fun loadShiftSummary(shiftId: Long): SalesReport =
        ReportSummaryBuilder(this, shiftId).build()
}
