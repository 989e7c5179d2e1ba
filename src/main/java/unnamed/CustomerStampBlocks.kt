@file:JvmName("CustomerStampPageKt")

package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AndroidViewModel
import id.selberel.bengkel.data.dao.CustomerStampBalanceDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerStampBalance
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.util.CurrencyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

// The blocks the customer page (CustomerStampPage) draws, in its order. No first-commit file holds
// their bodies; each draws what its arguments and the action it is handed imply.

@Composable
fun customerHeader(customer: Customer) {
    Text(customer.name, style = MaterialTheme.typography.titleLarge)
    if (!customer.isActive) ScreenText(24)
}

@Composable
fun customerContacts(customer: Customer) {
    listOfNotNull(customer.code, customer.phone, customer.email, customer.address, customer.notes).forEach { Text(it) }
    HorizontalDivider()
}

/** The credit figures and the purchases ([total] over [count] sales); [onDebts] opens the debts. */
@Composable
fun customerSummary(customer: Customer, vehicleCount: Int, total: Double, count: Int, onDebts: ExportTask) {
    LabelRow("Limit Kredit", CurrencyFormatter.format(customer.creditLimit))
    LabelRow("Piutang", CurrencyFormatter.format(customer.currentDebt))
    LabelRow("Total Belanja", CurrencyFormatter.format(total))
    LabelRow("Jumlah Transaksi", count.toString())
    LabelRow("Kendaraan", vehicleCount.toString())
    OutlinedButton(onClick = { onDebts.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Lihat Piutang") }
}

/** The customer's vehicles; a row opens it ([onOpen]), then adding one and the full list. */
@Composable
fun vehicleList(vehicles: List<*>, onAdd: ExportTask, onOpen: Callback, onAll: ExportTask) {
    HorizontalDivider()
    Text("Kendaraan", style = MaterialTheme.typography.titleMedium)
    vehicles.forEach { item ->
        val vehicle = item as Vehicle
        val name = listOfNotNull(vehicle.brand, vehicle.model).joinToString(" ")
        Text("${vehicle.plateNumber}  $name", Modifier.fillMaxWidth().clickable { onOpen.invoke(vehicle) }.padding(vertical = 4.dp))
    }
    OutlinedButton(onClick = { onAdd.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Tambah Kendaraan") }
    OutlinedButton(onClick = { onAll.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Semua Kendaraan") }
}

/**
 * The points and their history ([onPoints]); for an owner ([canToggle]) the switch between active
 * and inactive, which [onToggle] runs in the screen's scope ([tiers] are not drawn: no customer
 * column holds one).
 */
@Composable
fun ownerSection(customer: Customer, tiers: List<*>, canToggle: Boolean, isClient: Boolean, onToggle: SuspendFunction, onPoints: ExportTask) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    HorizontalDivider()
    LabelRow("Poin", customer.loyaltyPoints.toString())
    OutlinedButton(onClick = { onPoints.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Riwayat Poin") }
    if (canToggle) OutlinedButton(onClick = { onToggle.invoke(scope, context) }, modifier = Modifier.fillMaxWidth()) {
        if (customer.isActive) { ScreenText(19); ScreenText(18) } else { ScreenText(21); ScreenText(20) }
    }
}

/** The customer's stamps on [promo]: how many of the stamps it needs, and the rewards to claim at the cashier. */
@Composable
fun stampCard(promo: StampPromo, balance: CustomerStampBalance?, onOpen: ExportTask) {
    Card(Modifier.fillMaxWidth().clickable { onOpen.invoke() }) {
        Column(Modifier.padding(12.dp)) {
            Text(promo.name, style = MaterialTheme.typography.titleMedium)
            Text("Stempel: ${balance?.stampCount ?: 0} / ${promo.stampsRequired}")
            val rewards = balance?.availableRewards ?: 0
            if (rewards > 0) Text("Hadiah siap diklaim: $rewards", color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** The unpaid debts, what remains on each, and the payment history ([onHistory]). */
@Composable
fun promoList(debts: List<*>, onHistory: ExportTask) {
    HorizontalDivider()
    Text("Piutang Belum Lunas", style = MaterialTheme.typography.titleMedium)
    debts.forEach { item ->
        val debt = item as CustomerDebt
        LabelRow(debt.documentNumber ?: "#${debt.id}", CurrencyFormatter.format(debt.remainingAmount))
    }
    OutlinedButton(onClick = { onHistory.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Riwayat Pembayaran Piutang") }
}

/** The purchases ([onTransactions]), then each extra link: a label and a route that ends in the customer's id. */
@Composable
fun extrasSection(extras: List<*>, navController: NavController, customerId: Long, onTransactions: ExportTask) {
    OutlinedButton(onClick = { onTransactions.invoke() }, modifier = Modifier.fillMaxWidth()) { Text("Riwayat Transaksi") }
    extras.forEach { item ->
        val (label, route) = item as Pair<*, *>
        OutlinedButton(onClick = { navController.navigate("$route$customerId") }, modifier = Modifier.fillMaxWidth()) { Text(label as String) }
    }
}

/** The page's customer links: NavigationAction's customer routes (0 debts, 1 new vehicle, 2 vehicles, 3 points, 4 payments, 5 purchases). */
class CustomerNavAction(private val navController: NavController, private val customerId: Long, private val mode: Int) : ExportTask {
    override fun invoke(): Any? = NavigationAction(ScreenNavigator(navController.controller), customerId, mode).execute()
}

/** Opens a vehicle of the list (kind 0). */
class CustomerNavCallback(private val navController: NavController, private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        navController.navigate("vehicle_detail/${(value as Vehicle).id}")
        return Unit
    }
}

/** Opens the stamp card's promo (kind 0). */
class StampNavAction(private val navController: NavController, private val promo: StampPromo, private val kind: Int) : ExportTask {
    override fun invoke(): Any? {
        navController.navigate("stamp_promo_form?promoId=${promo.id}")
        return Unit
    }
}

/**
 * Kind 7: in the scope and context it is given, switches [second] (a Customer) between active and
 * inactive (on the sync server for a multi-kasir client, else here), then runs [first] when it is
 * an action.
 */
class PairedAction(private val kind: Int, private val first: Any?, private val second: Any?) : SuspendFunction {
    override fun invoke(scope: Any?, context: Any?): Any? = (scope as CoroutineScope).launch {
        val customer = second as Customer
        val client = customerClient(context as Context)
        if (client != null) client.updateCustomer(customer.copy(isActive = !customer.isActive))
        else SelberelDatabase.PROVIDER.getDatabase(context).customerDao().updateStatus(customer.id, if (customer.isActive) 0L else 1L)
        (first as? ExportTask)?.invoke()
    }
}

/** Kind 18: the debts not yet paid. */
class ListSelector(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = !(item as CustomerDebt).isPaid
}

/** The vehicles' view model under the name the customer and vehicle pages give it. */
class WorkState(application: Application) : VehicleViewModel(application) {
    /** Each outcome (VehicleEvent) as the vehicle form collects it. */
    @JvmField
    val uiState = events.receiveAsFlow()
}

/**
 * The stamp promos' view model as the customer page reads it: the promo whose card it shows
 * ([selectedPromo], none until the screen picks one) and the customers' balances on a promo.
 */
class ValidationState(application: Application) : AndroidViewModel(application) {
    @JvmField
    val selectedPromo = MutableStateFlow<StampPromo?>(null)

    @JvmField
    val repository = Balances(SelberelDatabase.PROVIDER.getDatabase(application).customerStampBalanceDao())

    class Balances(dao: CustomerStampBalanceDao) {
        @JvmField
        val dao = BalanceStreams(dao)
    }

    /** A customer's balance on a promo, drawn as none before the table answers. */
    class BalanceStreams(private val dao: CustomerStampBalanceDao) {
        fun observeBalance(customerId: Long, promoId: Long) = ValueStream(dao.observeBalance(customerId, promoId), null)
    }
}
