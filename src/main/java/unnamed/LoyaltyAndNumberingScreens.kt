/*
 * Edits two kinds of settings: the loyalty settings row with its product filter, and the document
 * numbering prefixes with the device code. LoyaltySettingsScreen fills a saveable form from the
 * stored row once and validates it with checkLoyalty. It then writes a whole row, and the product
 * ids it writes come from the row it last read, not from the form. LoyaltyProductSelectionScreen
 * writes only the filter mode and ids onto the stored row, so the settings screen must read that
 * row again on return. DocumentNumberSettingsScreen reads prefixes and the code through
 * DocumentNumberGenerator and saves them to its shared preferences.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.util.DocumentNumberGenerator
import id.selberel.bengkel.util.DocumentNumberGenerator.DocumentType
import kotlinx.coroutines.launch

/** The stored loyalty settings, else LoyaltySettings' defaults (loyalty off). */
suspend fun loadLoyaltySettings(context: Context): LoyaltySettings =
    SelberelDatabase.PROVIDER.getDatabase(context).loyaltySettingsDao().getSettingsOnce() ?: LoyaltySettings()

/**
 * The loyalty form's checks: with loyalty on, the spend per point, the points it earns and the
 * points per redemption must be above 0 and the redemption value not below 0; the expiry is
 * never negative; a product filter needs its products. Null when they hold, else the reason.
 */
fun checkLoyalty(enabled: Boolean, perRupiah: Long?, earned: Long?, toRedeem: Long?, value: Double?, expiry: Int?, mode: String, products: Int): String? = when {
    // Parse failures are tested first so the later branches can treat every value as non-null; a
    // blank or non-numeric field lands here even with loyalty off.
    perRupiah == null || earned == null || toRedeem == null || value == null || expiry == null -> "Isi semua angka dengan benar"
    // Only with loyalty on: with it off, a spend per point of 0 passes this branch and goes on to
    // the sign checks.
    enabled && (perRupiah <= 0 || earned <= 0 || toRedeem <= 0) -> "Nilai belanja dan poin harus lebih dari 0"
    // Holds whether loyalty is on or off, so a negative expiry is refused even when loyalty is
    // disabled.
    value < 0 || expiry < 0 -> "Nilai tukar dan masa berlaku tidak boleh negatif"
    // products is the count of chosen ids for the current mode; for example, INCLUDE with 0 chosen
    // fails here.
    mode != LoyaltySettings.FILTER_ALL && products == 0 -> "Pilih minimal satu produk"
    else -> null
}

/**
 * The "loyalty_settings" route, written new (no first-commit file draws it): the single
 * loyalty_settings row that checkout (PaymentConfirmationRoute's saveSale) reads for the points a
 * customer's sale earns: on or off, spend per point, points earned, redemption, expiry and which
 * products earn (all, only the chosen, all but the chosen: loyalty_product_selection/{filterMode}).
 */
@Composable
fun LoyaltySettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the row last read or saved; it is null until the effect finishes, and Save does
    // nothing until then.
    val loaded = remember { mutableStateOf<LoyaltySettings?>(null) }
    // The form outlives a visit to the product list; the stored row (its products) is read again on return.
    val filled = rememberSaveable { mutableStateOf(false) }
    val enabled = rememberSaveable { mutableStateOf(false) }
    // Five texts in the order of labels and of checkLoyalty's arguments: spend per point, points
    // earned, points per redemption, redemption value and expiry days.
    val fields = rememberSaveable { mutableStateOf(List(5) { "" }) }
    val mode = rememberSaveable { mutableStateOf(LoyaltySettings.FILTER_ALL) }
    val message = remember { mutableStateOf<String?>(null) }
    // Runs each time the screen enters composition, so coming back from the product list reads the
    // row again; filled stops that read from overwriting unsaved edits.
    LaunchedEffect(Unit) {
        val s = loadLoyaltySettings(context)
        if (!filled.value) {
            enabled.value = s.isEnabled
            // A whole redemption value drops its decimal part: 500.0 shows as "500", while 2.5
            // stays "2.5".
            fields.value = listOf(s.pointsPerRupiah, s.pointsEarned, s.pointsToRedeem, s.redeemValuePerPoint.let { if (it % 1.0 == 0.0) it.toLong() else it }, s.expiryDays).map { it.toString() }
            mode.value = s.productFilterMode
            filled.value = true
        }
        // Set on every read, even when the form is already filled, so the chosen count and the ids
        // Save writes come from the fresh row.
        loaded.value = s
    }
    val field = { i: Int -> fields.value[i] }
    val labels = listOf("Belanja per Poin (Rp)", "Poin Didapat", "Poin per Penukaran", "Nilai Tukar (Rp)", "Masa Berlaku Poin (hari, 0 = selamanya)")
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Pengaturan Loyalty", style = MaterialTheme.typography.headlineSmall)
            SwitchRow("Aktifkan Poin Loyalty", enabled.value) { enabled.value = it }
            labels.forEachIndexed { i, label ->
                OutlinedTextField(field(i), { v -> fields.value = fields.value.toMutableList().also { it[i] = v } }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
            }
            Text("Produk yang mendapat poin")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(LoyaltySettings.FILTER_ALL to "Semua", LoyaltySettings.FILTER_INCLUDE to "Hanya", LoyaltySettings.FILTER_EXCLUDE to "Kecuali").forEach { (key, label) ->
                    FilterChip(mode.value == key, { mode.value = key }, label = { Text(label) })
                }
            }
            // Counts ids only when the stored mode matches the selected chip: switching from
            // INCLUDE with 3 ids to EXCLUDE shows 0, and Save is refused until products are picked
            // for that mode.
            val chosen = loaded.value?.takeIf { it.productFilterMode == mode.value }?.filteredProductIdList?.size ?: 0
            if (mode.value != LoyaltySettings.FILTER_ALL) {
                // The chip's mode travels in the route; the selection screen writes the row itself
                // rather than returning ids.
                TextButton(onClick = { navController.controller.navigate("loyalty_product_selection/" + mode.value) }) { Text("Pilih Produk ($chosen)") }
            }
            message.value?.let { Text(it) }
            Button(onClick = {
                val base = loaded.value ?: return@Button
                val error = checkLoyalty(
                    enabled.value, field(0).toLongOrNull(), field(1).toLongOrNull(), field(2).toLongOrNull(),
                    field(3).toDoubleOrNull(), field(4).toIntOrNull(), mode.value, chosen
                )
                if (error != null) {
                    // The error is shown and nothing is written.
                    message.value = error
                    return@Button
                }
                val settings = LoyaltySettings(
                    1L, enabled.value, field(0).toLong(), field(1).toLong(), field(2).toLong(), field(3).toDouble(), field(4).toInt(),
                    mode.value, if (mode.value == LoyaltySettings.FILTER_ALL) "" else base.filteredProductIds, System.currentTimeMillis()
                )
                scope.launch {
                    // The row is saved with id 1. In ALL mode its product ids are cleared;
                    // otherwise they are taken from the row last read.
                    SelberelDatabase.PROVIDER.getDatabase(context).loyaltySettingsDao().insertSettings(settings)
                    // Updating loaded lets chosen follow the mode just saved.
                    loaded.value = settings
                    message.value = "Pengaturan loyalty disimpan"
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * The "loyalty_product_selection/{filterMode}" route: the products to include (INCLUDE) or leave
 * out (EXCLUDE), stored with the mode on the settings row (LoyaltySettings.copyWithFilter).
 */
@Composable
fun LoyaltyProductSelectionScreen(navController: NavController, filterMode: String?) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Any other route argument, null included, falls back to INCLUDE.
    val mode = filterMode?.takeIf { it == LoyaltySettings.FILTER_INCLUDE || it == LoyaltySettings.FILTER_EXCLUDE } ?: LoyaltySettings.FILTER_INCLUDE
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    // Starts empty and is filled only when the stored mode equals this page's mode, so opening the
    // other mode's list starts with nothing picked.
    val picked = remember { mutableStateListOf<Long>() }
    LaunchedEffect(Unit) {
        products.value = SelberelDatabase.PROVIDER.getDatabase(context).productDao().getAllProducts()
        loadLoyaltySettings(context).takeIf { it.productFilterMode == mode }?.let { picked.addAll(it.filteredProductIdList) }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text(if (mode == LoyaltySettings.FILTER_INCLUDE) "Produk yang Mendapat Poin" else "Produk Tanpa Poin", style = MaterialTheme.typography.headlineSmall)
            products.value.forEach { product ->
                SwitchRow(product.name, product.id in picked) { if (it) picked.add(product.id) else picked.remove(product.id) }
            }
            Button(onClick = {
                scope.launch {
                    // The row is read again at save time, and only its filter fields are replaced;
                    // distinct drops repeated ids before they are joined with commas.
                    val settings = LoyaltySettings.copyWithFilter(loadLoyaltySettings(context), mode, picked.distinct().joinToString(","), System.currentTimeMillis(), 0)
                    SelberelDatabase.PROVIDER.getDatabase(context).loyaltySettingsDao().insertSettings(settings)
                    // The screen is popped only after the write, so the settings screen's effect
                    // reads the new ids.
                    navController.controller.popBackStack()
                }
            }) { Text("Simpan (${picked.size})") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** One of TextLabelContent's bodies (the numbering page's title, back icon, code label and hint), drawn here. */
@Composable
private fun LabelText(kind: Int) {
    TextLabelContent(kind).invoke(ComposerJoin.wrap(currentComposer), 0)
}

/**
 * The "document_number_settings" route, written new around the first commit's top bar and labels
 * (TextLabelContent cases 0 to 3): the prefix of each document and the device's code ("Kode
 * Kasir", blank for none), which DocumentNumberGenerator puts in the next numbers.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentNumberSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    // Opened under the generator's PREFS_NAME, so the values saved here are in the file the
    // generator reads.
    val prefs = remember { context.getSharedPreferences(DocumentNumberGenerator.PREFS_NAME, Context.MODE_PRIVATE) }
    val generator = remember { DocumentNumberGenerator(context) }
    val types = listOf(DocumentType.TRANSACTION to "Prefix Transaksi", DocumentType.CUSTOMER to "Prefix Pelanggan", DocumentType.DEBT to "Prefix Piutang")
    // Seeded once from the generator, one prefix per entry of types; prefixes[i] always pairs with
    // types[i].
    val prefixes = remember { mutableStateListOf(*types.map { generator.prefixOf(it.first) }.toTypedArray()) }
    val code = remember { mutableStateOf(generator.deviceCode()) }
    val message = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = {
        TopAppBar(
            title = { LabelText(0) },
            navigationIcon = { IconButton(onClick = { navController.controller.popBackStack() }) { LabelText(1) } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary)
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each keystroke is trimmed and uppercased, so "  trx " becomes "TRX".
            types.forEachIndexed { i, (_, label) ->
                OutlinedTextField(prefixes[i], { prefixes[i] = it.trim().uppercase() }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
            }
            OutlinedTextField(
                code.value, { code.value = it.trim().uppercase() }, Modifier.fillMaxWidth(), label = { LabelText(2) },
                supportingText = { LabelText(3) }, singleLine = true
            )
            // A preview built here: prefix TRX with code A1 gives "TRX-A1-0001", and a blank code
            // gives "TRX-0001".
            Text("Contoh: " + prefixes[0] + "-" + code.value.let { if (it.isEmpty()) "" else "$it-" } + "0001")
            message.value?.let { Text(it) }
            Button(onClick = {
                val error = DocumentNumberGenerator.check(prefixes, code.value)
                if (error != null) {
                    message.value = error
                } else {
                    // The device code and all three prefixes go into one editor, so they are
                    // applied together; apply updates memory at once and writes to disk in the
                    // background.
                    val edit = prefs.edit().putString(DocumentNumberGenerator.KEY_DEVICE_CODE, code.value)
                    types.forEachIndexed { i, (type, _) -> edit.putString(DocumentNumberGenerator.prefixKey(type), prefixes[i]) }
                    edit.apply()
                    message.value = "Pengaturan nomor dokumen disimpan"
                }
            }) { Text("Simpan") }
        }
    }
}
