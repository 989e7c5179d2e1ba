/*
 * Edits the Bluetooth printer choices and options kept in the "selberel_settings" preferences,
 * across two screens. BluetoothPrinterScreen lists each PrinterRole with its stored name or
 * address and opens printer_setup/ with the role's lowercase name. PrinterSetupScreen turns that
 * name back into a role through PrinterRole.of, lists paired devices once Bluetooth access is
 * granted, and saves the device picked for the role. The receipt role adds paper size, auto cut,
 * cash drawer, logo mode and tail-feed controls. Both roles get the keep-alive switch, the test
 * print and the release button. One printing flag disables every test button while any of these
 * tests runs.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.util.BluetoothPrinterHelper
import id.selberel.bengkel.util.getIntSafe
import id.selberel.bengkel.util.printer.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's two Bluetooth printers, by role: "struk" (receipts, kitchen tickets and reports:
 * ReceiptPrinter, KOTPrinter) and "label" (LabelPrinter), each with the keys its printer code reads
 * in "selberel_settings".
 */
enum class PrinterRole(val title: String, val addressKey: String, val nameKey: String, val keepAliveKey: String) {
    /**
     * The enum name in lowercase is the route segment that BluetoothPrinterScreen builds for this
     * role.
     */
    STRUK("Printer Struk", "saved_printer_address", "saved_printer_name", "printer_struk_keep_alive"),
    LABEL("Printer Label", "saved_label_printer_address", "saved_label_printer_name", "printer_label_keep_alive");

    companion object {
        /**
         * Matches a route segment against the enum names, ignoring case, so "struk" and "LABEL"
         * both resolve. A null or unknown segment gives null.
         */
        fun of(route: String?): PrinterRole? = entries.firstOrNull { it.name.equals(route, ignoreCase = true) }
    }
}

/**
 * Both screens and PrinterSwitch read and write this one private preferences file.
 */
private fun printerPrefs(context: Context) = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

/**
 * The "bluetooth_printer" route, written new (the first commit holds only the save button of its
 * printer form, PrinterSettingsContent kind 2, whose action and store are not in the tree): the two
 * printers and the one chosen for each; each opens printer_setup/{role}.
 */
@Composable
fun BluetoothPrinterScreen(navController: NavController) {
    // The names are read during composition rather than held in Compose state, so what is shown
    // reflects the file as of the latest recomposition.
    val prefs = printerPrefs(LocalContext.current)
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Printer Bluetooth", style = MaterialTheme.typography.headlineSmall)
            PrinterRole.entries.forEach { role ->
                Column(Modifier.fillMaxWidth().clickable { navController.controller.navigate("printer_setup/" + role.name.lowercase()) }.padding(vertical = 8.dp)) {
                    Text(role.title, style = MaterialTheme.typography.titleMedium)
                    // The stored name comes first, then the address, then a not-chosen text. A
                    // role saved with only an address shows that address.
                    Text(prefs.getString(role.nameKey, null) ?: prefs.getString(role.addressKey, null) ?: "Belum dipilih")
                }
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * The "printer_setup/{role}" route: the paired Bluetooth printers (pairing itself is the system's),
 * the one chosen for the role, its switches, and a test page (BluetoothPrinterHelper.testPrint) on it.
 */
@SuppressLint("MissingPermission")
@Composable
fun PrinterSetupScreen(navController: NavController, roleName: String?) {
    val context = LocalContext.current
    val prefs = remember { printerPrefs(context) }
    // An unknown or missing role gives null. The screen then shows only the unknown-printer text
    // and the back button.
    val role = PrinterRole.of(roleName)
    val scope = rememberCoroutineScope()
    // The flag starts from NetworkChecks.isAvailable and afterwards takes each permission result,
    // granted or denied. Both permission buttons share the same launcher.
    val granted = remember { mutableStateOf(NetworkChecks.isAvailable(context)) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    // Starts from the role's stored address. It is null when there is no role or nothing is
    // stored.
    val chosen = remember { mutableStateOf(role?.let { prefs.getString(it.addressKey, null) }) }
    val message = remember { mutableStateOf<String?>(null) }
    val printing = remember { mutableStateOf(false) }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (role == null) {
                Text("Printer tidak dikenal: $roleName")
            } else {
                Text(role.title, style = MaterialTheme.typography.headlineSmall)
                if (!granted.value) {
                    Text("Izin Bluetooth diperlukan untuk melihat printer")
                    Button(onClick = { ask.launch(Manifest.permission.BLUETOOTH_CONNECT) }) { Text("Beri Izin Bluetooth") }
                } else {
                    // Paired devices are queried on each composition of this branch. pairedDevices
                    // returns an empty list instead of failing.
                    val devices = pairedDevices(context)
                    if (devices.isEmpty()) Text("Belum ada printer yang dipasangkan. Pasangkan printer di pengaturan Bluetooth.")
                    devices.forEach { device ->
                        val name = device.name ?: device.address
                        // A tap saves the device for the role. The receipt role saves through
                        // ReceiptPrinter.savePrinter, while the label role writes its address and
                        // name keys directly. The device's address then becomes the checked one.
                        Column(Modifier.fillMaxWidth().clickable {
                            // The receipt printer is kept by the first commit's ReceiptPrinter.savePrinter.
                            if (role == PrinterRole.STRUK) ReceiptPrinter(context).savePrinter(device)
                            else prefs.edit().putString(role.addressKey, device.address).putString(role.nameKey, name).apply()
                            chosen.value = device.address
                            message.value = "Printer dipilih: $name"
                        }.padding(vertical = 6.dp)) {
                            // The check mark compares addresses, so it follows chosen even if the
                            // device name has changed.
                            Text(if (device.address == chosen.value) "✓ $name" else name)
                            Text(device.address, style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                if (role == PrinterRole.STRUK) {
                    // A missing or empty stored size falls back to 58mm. Only 58mm and 80mm can be
                    // picked here.
                    val paper = remember { mutableStateOf(prefs.getString("receipt_paper_size", "58mm").orEmpty().ifEmpty { "58mm" }) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf("58mm", "80mm").forEach { size ->
                            FilterChip(paper.value == size, {
                                paper.value = size
                                prefs.edit().putString("receipt_paper_size", size).apply()
                            }, label = { Text("Kertas $size") })
                        }
                    }
                    PrinterSwitch(prefs, "receipt_auto_cut", "Potong Kertas Otomatis")
                    // The cash drawer: the first commit's LoyaltyRewardContent case 5, its switch kept under
                    // receipt_open_cash_drawer and its test (SuspendActionTask case 10) opening the drawer.
                    val drawer = remember { mutableStateOf<Any?>(prefs.getBoolean("receipt_open_cash_drawer", false)) }
                    // Runs on the first composition and on each change of the drawer flag, and
                    // stores whether the flag is exactly true.
                    LaunchedEffect(drawer.value) { prefs.edit().putBoolean("receipt_open_cash_drawer", drawer.value == true).apply() }
                    // Without the Bluetooth permission the test asks for it first.
                    val drawerAsk = remember { mutableStateOf<Any?>(false) }
                    // Setting drawerAsk to true asks for permission. The effect resets the flag to
                    // false before opening the system dialog, so the next request changes the key
                    // and runs the effect again.
                    LaunchedEffect(drawerAsk.value) { if (drawerAsk.value == true) { drawerAsk.value = false; ask.launch(Manifest.permission.BLUETOOTH_CONNECT) } }
                    // Built once while this branch stays composed. The object adapts the screen's
                    // coroutine scope to the project's CoroutineScope type by delegation. The
                    // handler shows the error if there is one, otherwise a drawer-opened text.
                    val drawerSection = remember {
                        val launch = object : unnamed.CoroutineScope, CoroutineScope by scope {}
                        LoyaltyRewardContent(
                            context, launch, BluetoothPrinterHelper(context), StateBox(drawer), StateBox(drawerAsk), StateBox(mutableStateOf<Any?>(false)),
                            object : DrawerHandler { override fun onDone(error: String?) { message.value = error ?: "Cash drawer terbuka" } }
                        )
                    }
                    drawerSection.invoke(null, ComposerJoin.wrap(currentComposer), 0)
                    // How the logo is sent (ReceiptPrinter's two modes), tried with its test print.
                    val logoMode = remember { mutableStateOf(prefs.getString("receipt_logo_print_mode", "raster") ?: "raster") }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        listOf("raster" to "Mode 1 - Raster", "bitimage" to "Mode 2 - Bit Image").forEach { (mode, label) ->
                            FilterChip(logoMode.value == mode, {
                                logoMode.value = mode
                                prefs.edit().putString("receipt_logo_print_mode", mode).apply()
                            }, label = { Text(label) })
                        }
                    }
                    // Loads the saved receipt settings and prints the logo with them. printing
                    // stays true until the result comes back, so all test buttons stay disabled
                    // meanwhile.
                    OutlinedButton(enabled = !printing.value, onClick = {
                        printing.value = true
                        scope.launch {
                            val printer = ReceiptPrinter(context)
                            message.value = if (printer.testPrintLogo(printer.loadSettings())) "Test logo berhasil"
                            else "Test logo gagal: pilih printer dan logo toko (Pengaturan Bisnis)"
                            printing.value = false
                        }
                    }) { Text("Test Logo") }
                    // The blank lines fed after a receipt (ReceiptPrinter.tailFeedBytes, 0 to 8), tried on paper.
                    val tail = remember { mutableStateOf(prefs.getIntSafe("tail_feed_struk", 2).coerceIn(0, 8)) }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Baris Kosong Akhir Struk", Modifier.weight(1f))
                        // Each press moves the count one step and clamps it to 0..8 before saving,
                        // so 8 plus one stays 8. The count is drawn right after the minus button,
                        // which puts it between the two buttons.
                        listOf("−" to -1, "+" to 1).forEach { (sign, step) ->
                            TextButton(onClick = {
                                tail.value = (tail.value + step).coerceIn(0, 8)
                                prefs.edit().putInt("tail_feed_struk", tail.value).apply()
                            }) { Text(sign) }
                            if (step < 0) Text("${tail.value}")
                        }
                    }
                    OutlinedButton(enabled = !printing.value, onClick = {
                        printing.value = true
                        scope.launch {
                            // Only a result holding true counts as printed. A false result or a
                            // failure shows the failure message.
                            val printed = ReceiptPrinter(context).printTailCalibration("[C]Kalibrasi akhir struk: ${tail.value} baris\n")
                            message.value = if (printed.getOrNull() == true) "Kalibrasi dicetak" else "Kalibrasi gagal dicetak"
                            printing.value = false
                        }
                    }) { Text("Test Akhir Struk") }
                } else {
                    // Apart from the shared controls below, the label role gets only the
                    // compact-mode switch.
                    PrinterSwitch(prefs, "label_compact_mode", "Mode Rapat")
                }
                // Each role keeps its own keep-alive key, so the two printers are switched
                // separately.
                PrinterSwitch(prefs, role.keepAliveKey, "Jaga Koneksi Tetap Tersambung")
                message.value?.let { Text(it) }
                // With no chosen address, the test print only asks the user to pick a printer
                // first.
                Button(enabled = !printing.value, onClick = {
                    val address = chosen.value
                    if (address == null) {
                        message.value = "Pilih printer terlebih dahulu"
                    } else {
                        // The first commit's SuspendActionTask case 2: printing raised, then the test page (WorkTask).
                        val launch = object : LaunchScope, CoroutineScope by scope {}
                        // The task gets the printing and message states in boxes, plus the chosen
                        // address and a new helper. The button label follows the printing state.
                        SuspendActionTask(launch, StateBox(printing), MessageDispatcher(), BluetoothPrinterHelper(context), address, StateBox(message)).invokeSuspend()
                    }
                }) { Text(if (printing.value) "Mencetak..." else "Test Print") }
                // Releasing clears the role's printer the same way it was saved, then removes the
                // check mark. The paper, switch and other option keys are left as they are.
                TextButton(onClick = {
                    if (role == PrinterRole.STRUK) ReceiptPrinter(context).clearSavedPrinter()
                    else prefs.edit().remove(role.addressKey).remove(role.nameKey).apply()
                    chosen.value = null
                    message.value = "Printer dilepas"
                }) { Text("Lepas Printer") }
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** A printer switch over a key that is off until set. */
@Composable
private fun PrinterSwitch(prefs: android.content.SharedPreferences, key: String, label: String) {
    // The switch keeps the value read on first composition. Later writes to the key from elsewhere
    // appear only once the switch is composed again from scratch.
    val on = remember { mutableStateOf(prefs.getBoolean(key, false)) }
    SwitchRow(label, on.value) {
        on.value = it
        prefs.edit().putBoolean(key, it).apply()
    }
}

@SuppressLint("MissingPermission")
private fun pairedDevices(context: Context): List<BluetoothDevice> {
    // With no Bluetooth manager or no adapter, the list is empty.
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter ?: return emptyList()
    // A failing bonded-device query, for example one refused for lack of permission, also gives an
    // empty list. Sorting by address keeps the order the same across recompositions.
    return runCatching { adapter.bondedDevices.orEmpty().sortedBy { it.address } }.getOrDefault(emptyList())
}
