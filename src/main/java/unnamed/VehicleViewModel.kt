package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.VehicleDao
import id.selberel.bengkel.data.database.SelberelDatabase
import kotlinx.coroutines.channels.Channel

/**
 * View model behind the vehicle screens. Saves run as VehicleOperation, which writes through
 * [repository] and reports each outcome on [events].
 */
open class VehicleViewModel(application: Application) : AndroidViewModel(application) {

    /** The vehicles table, as callers reach it (`viewModel.repository.dao`). */
    @JvmField
    val repository: Repository = Repository(SelberelDatabase.PROVIDER.getDatabase(application).vehicleDao())

    /** One VehicleEvent for each finished add, update or delete. */
    @JvmField
    val events: Channel<VehicleEvent> = Channel(Channel.UNLIMITED)

    /** The active vehicles, as the vehicle list shows them. */
    @JvmField
    val vehicles = repository.dao.observeActiveVehicles()

    class Repository(@JvmField val dao: VehicleDao)
}
