package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Employee
import kotlinx.coroutines.flow.Flow

/** The work order's line editor's view model: [mechanics] the active employees who work as mechanics. */
class PaymentController(application: Application) : AndroidViewModel(application) {
    @JvmField
    val mechanics: Flow<List<Employee>> = SelberelDatabase.PROVIDER.getDatabase(application).employeeDao().observeEmployeeCommissionSources()
}
