package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.channels.Channel

/**
 * View model behind a product's unit list. UnitOperation adds, saves and deletes units through
 * [units] and reports each outcome on [events].
 */
class UnitActionHost(application: Application) : AndroidViewModel(application) {

    /** The unit rules (rates, names, one base unit) over the product_units table. */
    val units: ProductUnitRepository =
        ProductUnitRepository(SelberelDatabase.PROVIDER.getDatabase(application).productUnitDao())

    /** One UnitEvent for each finished unit action. */
    val events: Channel<UnitEvent> = Channel(Channel.UNLIMITED)
}
