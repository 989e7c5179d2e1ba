package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.database.SelberelDatabase

/** View model behind a supplier's delete confirmation (UiTask cases 13 and 14; supplier_detail runs 13). */
open class SupplierHost(application: Application) : AndroidViewModel(application) {
    val suppliers = SelberelDatabase.PROVIDER.getDatabase(application).supplierDao()
}
