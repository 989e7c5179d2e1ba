/*
 * Keeps the day discount form's values in a ViewModel tied to the route's owner, loads an existing
 * discount into them once, and passes each to DayDiscountForm. The product route writes a chosen
 * id into the previous entry's savedStateHandle before popping, and the form collects that key,
 * appends the product if it is new, then clears the key. Four flags open the date and time dialogs
 * drawn after the Scaffold. The form pops itself when the view model's saved flag turns true, and
 * delete removes the discount's product links before the discount itself.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

// The day discount's form and its product choice: "day_discount_form?id" draws the first commit's
// DayDiscountForm; its "Tambah Produk" opens "day_discount_product_select?existingProductIds",
// whose pick comes back through the form entry's saved state.

private const val PICKED_PRODUCT = "dayDiscountProductId"

/** The form's values, kept by the route's back-stack entry while the product choice is open. */
class DayDiscountFormStates : ViewModel() {
    /**
     * Set on first composition and kept here, so recompositions and the return from product choice
     * reuse the same instance.
     */
    var viewModel: o53? = null
    /**
     * Set before loading so the database fills the fields only once per ViewModel; otherwise
     * re-entering after product choice would overwrite the user's edits.
     */
    var loaded = false
    val loading = mutableStateOf(false)
    val name = mutableStateOf("")
    val type = mutableStateOf("PERCENT")
    val amount = mutableStateOf("")
    val schedule = mutableStateOf("RECURRING")
    val days = mutableIntStateOf(0)
    /**
     * Epoch millis from the DatePicker's selectedDateMillis, null until chosen.
     */
    val startDate = mutableStateOf<Long?>(null)
    val endDate = mutableStateOf<Long?>(null)
    /**
     * "HH:mm" text as TimePick formats it, null until chosen.
     */
    val startTime = mutableStateOf<String?>(null)
    val endTime = mutableStateOf<String?>(null)
    /**
     * Dialog flags by index: 0 start date, 1 end date, 2 start time, 3 end time, matching the pick
     * calls and the form arguments.
     */
    val pickers = List(4) { mutableStateOf(false) }
    val allProducts = mutableStateOf(false)
    val products = mutableStateOf(emptyList<Product>())
    val active = mutableStateOf(true)
}

/** "day_discount_form": a new day discount, or the one of [discountId] to edit or delete. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DayDiscountFormRoute(navController: NavController, discountId: Long?) {
    val context = LocalContext.current
    val db = remember { SelberelDatabase.PROVIDER.getDatabase(context) }
    val owner = LocalViewModelStoreOwner.current
    // Resolved against the LocalViewModelStoreOwner, so these values live as long as that owner.
    val form = viewModel<DayDiscountFormStates>()
    val viewModel = form.viewModel ?: o53(db.dayDiscountDao(), db.productDao()).also { form.viewModel = it }
    val scope = rememberCoroutineScope()
    val host = remember { fx4() }
    val navigator = remember(navController) { by5(ControllerStack(navController.controller)) }
    val loading = form.loading
    val name = form.name
    val type = form.type
    val amount = form.amount
    val schedule = form.schedule
    val days = form.days
    val startDate = form.startDate
    val endDate = form.endDate
    val startTime = form.startTime
    val endTime = form.endTime
    val pickers = form.pickers
    val allProducts = form.allProducts
    val products = form.products
    val active = form.active
    // Fills the fields from the stored discount.
    LaunchedEffect(discountId) {
        if (form.loaded) return@LaunchedEffect
        form.loaded = true
        // Scans all discounts for the id. A null discountId or no match returns here and leaves
        // the new-discount defaults, and it is not retried because loaded is already true.
        val discount = db.dayDiscountDao().getAllDiscounts().firstOrNull { it.id == discountId } ?: return@LaunchedEffect
        loading.value = true
        name.value = discount.name; type.value = discount.discountType; schedule.value = discount.scheduleType
        // A percent discount keeps its decimal text, so 10.0 shows "10.0". Other types truncate
        // through toLong, so 15000.0 shows "15000".
        amount.value = if (discount.discountType == "PERCENT") discount.discountValue.toString() else discount.discountValue.toLong().toString()
        days.intValue = discount.recurringDays; startDate.value = discount.specificDateStart; endDate.value = discount.specificDateEnd
        startTime.value = discount.startTime; endTime.value = discount.endTime; active.value = discount.isActive
        // Links are filtered in memory by discount id, and ids whose product getById does not find
        // are skipped.
        val ids = db.dayDiscountDao().getAllDiscountProducts().filter { it.dayDiscountId == discount.id }.map { it.productId }
        products.value = ids.mapNotNull { db.productDao().getById(it) }
        loading.value = false
    }
    // Keyed on the flag's value, so it reruns whenever saved changes and pops only when it is
    // true.
    LaunchedEffect(viewModel.saved.value) { if (viewModel.saved.value) navController.controller.popBackStack() }
    // This is null when the owner isn't a NavBackStackEntry, and then no pick can arrive.
    val handle = (owner as? NavBackStackEntry)?.savedStateHandle
    LaunchedEffect(handle) {
        // The state flow emits its current value first, so an id set while this screen was covered
        // is still seen.
        handle?.getStateFlow<Long?>(PICKED_PRODUCT, null)?.collect { id ->
            if (id == null) return@collect
            // A product already in the list is not added again.
            db.productDao().getById(id)?.takeIf { p -> products.value.none { it.id == p.id } }?.let { products.value = products.value + it }
            // Clearing makes the flow emit null, which the check above skips, and stops a
            // restarted effect from adding the same id twice.
            handle[PICKED_PRODUCT] = null
        }
    }
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp)) {
                TextButton({ navController.controller.popBackStack() }) { Text("Kembali") }
                Text("Diskon Hari", Modifier.weight(1f).padding(top = 12.dp), style = MaterialTheme.typography.titleLarge)
                // Delete is offered only when editing.
                if (discountId != null) TextButton({
                    // Product links are deleted first, then the discount, and the pop comes after
                    // both. The remembered scope cancels this if the route leaves composition.
                    scope.launch { db.dayDiscountDao().deleteDiscountProducts(discountId); db.dayDiscountDao().deleteById(discountId); navController.controller.popBackStack() }
                }) { Text("Hapus") }
            }
        },
        snackbarHost = { SnackbarHost(host.state) }
    ) { padding ->
        DayDiscountForm(
            nv5.of(loading), MaterialTheme.colorScheme.primary.value.toLong(), navigator, viewModel, nm2.scope(scope), host, discountId,
            nv5.of(name), nv5.of(type), nv5.of(amount), nv5.of(schedule), ie6(days), nv5.of(startDate),
            SimpleDateFormat("dd/MM/yyyy", Locale("id", "ID")), nv5.of(pickers[0]), nv5.of(endDate), nv5.of(pickers[1]),
            nv5.of(startTime), nv5.of(pickers[2]), nv5.of(endTime), nv5.of(pickers[3]), nv5.of(allProducts), nv5.of(products),
            nv5.of(active), discountId != null
        ).l(Padded(padding), ComposerJoin.wrap(currentComposer), 0)
    }
    // Each dialog is drawn only while its flag is set. It writes into its own state and clears the
    // flag on OK or dismiss.
    DatePick(pickers[0], startDate)
    DatePick(pickers[1], endDate)
    TimePick(pickers[2], startTime)
    TimePick(pickers[3], endTime)
}

/** A Scaffold's padding as the decompiled screen bodies take it (ia6). */
internal class Padded(padding: PaddingValues) : ia6, PaddingValues by padding

/**
 * Opens with the stored date preselected. OK stores selectedDateMillis, which may be null if no
 * day is selected, and dismissing keeps the old value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DatePick(open: MutableState<Boolean>, date: MutableState<Long?>) {
    if (!open.value) return
    // The initial date is read only when this state is first remembered; the early return drops it
    // while closed, so each opening starts from the current value.
    val state = rememberDatePickerState(date.value)
    DatePickerDialog({ open.value = false }, {
        TextButton({ date.value = state.selectedDateMillis; open.value = false }) { Text("OK") }
    }, dismissButton = { TextButton({ open.value = false }) { Text("Batal") } }) { DatePicker(state) }
}

/**
 * Always starts at the picker's default time, not the stored one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimePick(open: MutableState<Boolean>, time: MutableState<String?>) {
    if (!open.value) return
    val state = rememberTimePickerState(is24Hour = true)
    AlertDialog({ open.value = false }, {
        // Zero-padded 24-hour text with ASCII digits, so hour 9 and minute 5 become "09:05".
        TextButton({ time.value = String.format(Locale.US, "%02d:%02d", state.hour, state.minute); open.value = false }) { Text("OK") }
    }, dismissButton = { TextButton({ open.value = false }) { Text("Batal") } }, text = { TimePicker(state) })
}

/** "day_discount_product_select": the active products not yet picked ([existingIds], comma-joined); a tap hands one back to the form. */
@Composable
fun DayDiscountProductSelectRoute(navController: NavController, existingIds: String?) {
    val context = LocalContext.current
    val products = remember { mutableStateOf(emptyList<Product>()) }
    LaunchedEffect(existingIds) {
        // Parsing is lenient: blanks and non-numbers drop out, so "3, x,,7" gives {3, 7}. A null
        // argument gives an empty set.
        val existing = existingIds.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
        // Offers only active products that are not yet picked.
        products.value = SelberelDatabase.PROVIDER.getDatabase(context).productDao().getAllProducts().filter { it.isActive && it.id !in existing }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Pilih Produk", style = MaterialTheme.typography.headlineSmall)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            if (products.value.isEmpty()) Text("Tidak ada produk")
            products.value.forEach { product ->
                TextButton({
                    // The id goes to the entry below this one, the form, before popping, so the
                    // form's collector receives it once the form shows again.
                    navController.controller.previousBackStackEntry?.savedStateHandle?.set(PICKED_PRODUCT, product.id)
                    navController.controller.popBackStack()
                }, Modifier.fillMaxWidth()) { Text(product.name, Modifier.fillMaxWidth()) }
            }
        }
        // Leaving without a tap sets nothing, so the form's list stays as it was.
        TextButton({ navController.controller.popBackStack() }) { Text("Kembali") }
    }
}
