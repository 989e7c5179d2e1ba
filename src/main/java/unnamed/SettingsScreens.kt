package unnamed

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.PurchasePriceUpdateHelper
import id.selberel.bengkel.util.QuantityFormatter
import id.selberel.bengkel.util.getTaxRate
import kotlinx.coroutines.launch

/** The settings this app keeps for the store and its receipts (ReceiptPrinter.loadSettings reads them). */
private const val SETTINGS_PREFS = "selberel_settings"

/** The settings pages, each with its route; the settings hub lists those the signed-in role may open. */
val SETTINGS_PAGES = listOf(
    "business_settings" to "Pengaturan Bisnis",
    "receipt_settings" to "Pengaturan Struk",
    "bluetooth_printer" to "Printer Bluetooth",
    "user_management" to "Manajemen User",
    "menu_permissions" to "Hak Akses Menu",
    "change_pin" to "Ubah PIN",
    "payment_methods" to "Metode Pembayaran",
    "loyalty_settings" to "Pengaturan Loyalty",
    "document_number_settings" to "Nomor Dokumen",
    "notification_settings" to "Notifikasi",
    "multi_kasir" to "Multi Kasir",
    "sync" to "Sinkronisasi",
    "backup_cloud" to "Backup Cloud",
    "add_device" to "Tambah Perangkat",
    "adopt_existing_data" to "Pakai Data HP Ini",
    "all_branches" to "Semua Cabang",
    "simpan_data" to "Simpan Data",
    "backup_history" to "Riwayat Backup",
    "device_transfer" to "Pindah ke HP Baru",
    "stamp_promos" to "Promo Stamp",
    "day_discounts" to "Diskon Hari",
    "seed_test_data" to "Data Skenario Bengkel",
    "reset_data_uji_coba" to "Reset Data Uji Coba",
    "announcements" to "Pengumuman",
    "changelog" to "Riwayat Versi",
    "about" to "Tentang Aplikasi"
)

/** The hub's pages whose click is the first commit's NavigationAction2, each with its case for that route. */
private val HUB_ACTIONS = mapOf(
    "loyalty_settings" to 17, "device_transfer" to 18, "reset_data_uji_coba" to 19, "business_settings" to 20,
    "menu_permissions" to 21, "announcements" to 22, "user_management" to 23, "notification_settings" to 24,
    "about" to 25, "logout_options" to 28, "simpan_data" to 29
)

/**
 * The "settings" route: the settings pages the signed-in role may open (MenuAccess), each opening
 * its route (through NavigationAction2 where it holds the route), then "Keluar Akun". Written new:
 * the first commit holds only the settings pages' top bars (SettingsScreenLambda) and their click
 * actions, not the hub.
 */
@Composable
fun SettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val pages = remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
    val navigator = remember(navController) { by5(ControllerStack(navController.controller)) }
    LaunchedEffect(Unit) { pages.value = MenuAccess.settingsPages(context, MenuAccess.currentRole(context), SETTINGS_PAGES) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
            Text("Pengaturan", style = MaterialTheme.typography.headlineSmall)
            (pages.value + ("logout_options" to "Keluar Akun")).forEach { (route, label) ->
                Text(label, Modifier.fillMaxWidth().clickable {
                    HUB_ACTIONS[route]?.let { NavigationAction2(navigator, it).invoke() } ?: navController.controller.navigate(route)
                }.padding(vertical = 14.dp))
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * The "business_settings" route: the store's name and address, written to the "store_name" and
 * "store_address" keys that the receipt, the kitchen ticket, the home screen and the LAN server
 * read. A blank name is refused (the code keeps only a non-blank name, ShiftLoginContent). The
 * switches keep the features the app reads ("is_variant_enabled", "is_advanced_pricing_enabled",
 * "is_resto_cafe_enabled", "require_shift_for_kasir", the checkout's default "tax_enabled", its
 * "hpp_expiry_uses_batch_cost") and the tax rate ("tax_rate", kept when it is a number). The logo
 * is the first commit's SaveStoreLogo (the picked image and its printer copy, kept with the name
 * as "store_logo_path" and "store_logo_printer_path"); the purchase price's update method is
 * chosen in a dialog whose pick runs the first commit's SuspendActionTask case 3.
 */
@Composable
fun BusinessSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE) }
    val name = remember { mutableStateOf(prefs.getString("store_name", "") ?: "") }
    val address = remember { mutableStateOf(prefs.getString("store_address", "") ?: "") }
    val message = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val logoMessages = remember { MessageDispatcher() }
    val logoLoading = remember { mutableStateOf(false) }
    val logoPath = remember { mutableStateOf(prefs.getString("store_logo_path", null) ?: "") }
    val logoPrinterPath = remember { mutableStateOf(prefs.getString("store_logo_printer_path", null) ?: "") }
    val logoRevision = remember { mutableStateOf(0) }
    val taxRate = remember { mutableStateOf(QuantityFormatter.format(prefs.getTaxRate(11f).toDouble())) }
    val pickLogo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { SaveStoreLogo(context, uri, logoMessages, logoLoading, logoPath, logoPrinterPath, logoRevision)() }
    }
    val method = remember { mutableStateOf<Any?>(prefs.getString(PurchasePriceUpdateHelper.KEY_METHOD, PurchasePriceUpdateHelper.METHOD_MANUAL)) }
    val methodDialog = remember { mutableStateOf<Any?>(false) }
    val methods = listOf(PurchasePriceUpdateHelper.METHOD_MANUAL to "Manual", PurchasePriceUpdateHelper.METHOD_FIFO to "FIFO (batch terlama)")
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Pengaturan Bisnis", style = MaterialTheme.typography.headlineSmall)
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Toko") })
            OutlinedTextField(address.value, { address.value = it }, Modifier.fillMaxWidth(), label = { Text("Alamat Toko") })
            OutlinedButton(onClick = { pickLogo.launch("image/*") }, enabled = !logoLoading.value) {
                Text(if (logoPath.value.isEmpty()) "Pilih Logo" else "Ganti Logo")
            }
            logoMessages.messages.lastOrNull()?.let { Text(it.text) }
            // The features the app reads from these keys, each off until switched on but variants.
            PreferenceSwitch(prefs, "is_variant_enabled", "Varian Produk")
            PreferenceSwitch(prefs, "is_advanced_pricing_enabled", "Harga Bertingkat", false)
            PreferenceSwitch(prefs, "is_resto_cafe_enabled", "Mode Resto/Cafe", false)
            PreferenceSwitch(prefs, "require_shift_for_kasir", "Kasir Wajib Buka Shift", false)
            PreferenceSwitch(prefs, "tax_enabled", "Pajak (PPN)", false)
            OutlinedTextField(taxRate.value, { taxRate.value = it }, Modifier.fillMaxWidth(), label = { Text("Tarif Pajak (%)") })
            // In manual mode too, a product whose batches carry expiry dates is costed from its batches.
            PreferenceSwitch(prefs, "hpp_expiry_uses_batch_cost", "HPP Produk Ber-Kedaluwarsa dari Batch")
            TextButton(onClick = { methodDialog.value = true }) {
                Text("Update Harga Beli: " + (methods.firstOrNull { it.first == method.value } ?: methods[0]).second)
            }
            message.value?.let { Text(it) }
            Button(onClick = {
                if (name.value.isBlank()) {
                    message.value = "Nama toko wajib diisi"
                } else {
                    with(prefs.edit()) {
                        putString("store_name", name.value.trim()).putString("store_address", address.value.trim())
                        taxRate.value.trim().replace(',', '.').toFloatOrNull()?.let { putFloat("tax_rate", it) }
                        if (logoPath.value.isNotEmpty()) putString("store_logo_path", logoPath.value).putString("store_logo_printer_path", logoPrinterPath.value)
                        apply()
                    }
                    message.value = "Pengaturan disimpan"
                }
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
    if (methodDialog.value == true) AlertDialog(
        onDismissRequest = { methodDialog.value = false },
        confirmButton = { TextButton({ methodDialog.value = false }) { Text("Batal") } },
        title = { Text("Update Harga Beli") },
        text = {
            Column {
                methods.forEach { (value, label) ->
                    TextButton(onClick = { SuspendActionTask(context, ScreenNavigator(navController.controller), value, prefs, methodDialog, method).invokeSuspend() }) {
                        Text((if (method.value == value) "● " else "○ ") + label)
                    }
                }
            }
        }
    )
}

/**
 * The "receipt_settings" route: the footer text, what the receipt shows and how it is printed,
 * written to the "receipt_*" keys ReceiptPrinter.loadSettings reads (with its defaults).
 */
@Composable
fun ReceiptSettingsScreen(navController: NavController) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE) }
    val footer = remember { mutableStateOf(prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: "") }
    // The review QR at the receipt's foot, as the first commit holds it: on or off, its link, its text.
    val review = remember {
        mutableStateOf(
            ReviewQrSettings(
                prefs.getBoolean("receipt_review_qr_enabled", false), prefs.getString("receipt_review_url", "") ?: "",
                prefs.getString("receipt_review_text", "Bantu kami dengan ulasan di Google") ?: ""
            )
        )
    }
    val message = remember { mutableStateOf<String?>(null) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Pengaturan Struk", style = MaterialTheme.typography.headlineSmall)
            listOf(
                "receipt_show_logo" to "Tampilkan Logo",
                "receipt_show_address" to "Tampilkan Alamat",
                "receipt_show_customer" to "Tampilkan Pelanggan",
                "receipt_show_cashier" to "Tampilkan Kasir",
                "receipt_show_payment_method" to "Tampilkan Metode Pembayaran",
                "receipt_show_tax" to "Tampilkan Pajak",
                "receipt_show_discount" to "Tampilkan Diskon",
                "receipt_show_transaction_number" to "Tampilkan No. Transaksi",
                "receipt_show_additional_fee" to "Tampilkan Biaya Tambahan",
                "receipt_show_delivery_fee" to "Tampilkan Ongkir",
                "receipt_show_rounding" to "Tampilkan Pembulatan",
                "receipt_show_payment_amount" to "Tampilkan Jumlah Bayar",
                "receipt_show_loyalty_points" to "Tampilkan Poin",
                "receipt_show_total_items" to "Tampilkan Total Item"
            ).forEach { (key, label) ->
                PreferenceSwitch(prefs, key, label)
            }
            // How it is printed, each off until switched on.
            listOf(
                "receipt_compact_mode" to "Mode Ringkas",
                "receipt_large_total_font" to "Total Huruf Besar",
                "receipt_print_as_image" to "Cetak sebagai Gambar",
                "receipt_printer_kanji_reset" to "Reset Mode Kanji Printer"
            ).forEach { (key, label) ->
                PreferenceSwitch(prefs, key, label, false)
            }
            OutlinedTextField(footer.value, { footer.value = it }, Modifier.fillMaxWidth(), label = { Text("Teks Footer") })
            val qr = review.value
            Row(Modifier.fillMaxWidth().toggleable(qr.enabled) { review.value = ReviewQrSettings(it, qr.reviewUrl, qr.prompt) }, verticalAlignment = Alignment.CenterVertically) {
                Text("QR Ulasan Google", Modifier.weight(1f))
                Switch(checked = qr.enabled, onCheckedChange = null)
            }
            if (qr.enabled) {
                OutlinedTextField(qr.reviewUrl, { review.value = ReviewQrSettings(true, it, qr.prompt) }, Modifier.fillMaxWidth(), label = { Text("Link Ulasan") })
                OutlinedTextField(qr.prompt, { review.value = ReviewQrSettings(true, qr.reviewUrl, it) }, Modifier.fillMaxWidth(), label = { Text("Teks Ulasan") })
            }
            message.value?.let { Text(it) }
            Button(onClick = {
                prefs.edit().putString("receipt_footer_text", footer.value.trim()).putBoolean("receipt_review_qr_enabled", qr.enabled)
                    .putString("receipt_review_url", qr.reviewUrl.trim()).putString("receipt_review_text", qr.prompt.trim()).apply()
                message.value = "Pengaturan disimpan"
            }) { Text("Simpan") }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}
