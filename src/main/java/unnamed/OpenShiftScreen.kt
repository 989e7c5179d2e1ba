/*
 * Lets a signed-in cashier enter the opening cash and an optional note, then opens their shift and
 * moves on to home. OpenShiftScreen keeps the field texts, an error message and a saving flag in
 * remembered states. The button launches openShift in the composition's scope, which returns null
 * on success or else the message to show. openShift checks the input and the session, then either
 * asks the sync server, when the device is in multi-kasir client mode, or writes an OPEN Shift row
 * to the local database, leaving an already open shift untouched.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.DeviceHelper
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.launch

/**
 * The route open_shift (written new: no first-commit file draws it): a cashier who must open a
 * shift (resolveStartRoute, ShiftLoginScreen) counts the opening cash into the drawer. Saving opens
 * the signed-in user's shift and goes home, dropping this screen from the back stack.
 */
@Composable
fun OpenShiftScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cash = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val saving = remember { mutableStateOf(false) }

    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Buka Shift", style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                cash.value, { if (it.all(Char::isDigit)) cash.value = it }, Modifier.fillMaxWidth(),
                label = { Text("Modal Awal (Kas)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true
            )
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text("Catatan") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = {
                    saving.value = true
                    scope.launch {
                        // Digits-only text such as "150000" parses to 150000.0, while an empty
                        // field gives null, which openShift turns into "Modal awal wajib diisi". A
                        // blank note is sent as null.
                        error.value = openShift(context, cash.value.toDoubleOrNull(), notes.value.trim().ifEmpty { null })
                        saving.value = false
                        if (error.value == null) {
                            // popUpTo open_shift with inclusive removes this screen from the
                            // stack, so going back from home does not return here.
                            navController.controller.navigate("home") { popUpTo("open_shift") { inclusive = true } }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !saving.value
            ) { Text("Simpan") }
        }
    }
}

/**
 * Opens a shift for the signed-in user with [openingCash] in the drawer: on a multi-kasir client
 * through the sync server, else in this device's database. A shift the user already has open is
 * kept. Gives the message to show, or null once a shift is open.
 */
suspend fun openShift(context: Context, openingCash: Double?, notes: String?): String? {
    // Checks run in this order: missing cash, then no session user (an id of 0 or less), then the
    // mode.
    if (openingCash == null) return "Modal awal wajib diisi"
    val userId = SessionManager(context).getUserId()
    if (userId <= 0L) return "Belum login"
    val deviceId = DeviceHelper.getDeviceId(context)
    val manager = MultiKasirManager.getInstance(context)
    if (manager.isClientMode()) {
        val client = manager.getApiClient() ?: return "Server tidak ditemukan"
        // A failed call makes getOrElse return from openShift with the failure's message. A reply
        // without a shift gives the server's message, or a default when that is null.
        val response = client.openShift(userId, openingCash, notes, deviceId).getOrElse { return "Gagal membuka shift: ${it.message}" }
        return if (response.shift != null) null else response.message ?: "Gagal membuka shift"
    }
    val dao = SelberelDatabase.PROVIDER.getDatabase(context).shiftDao()
    // An already open shift counts as success, so a repeat save does not create a second OPEN row
    // locally.
    if (dao.getOpenShift(userId) != null) return null
    val now = System.currentTimeMillis()
    // The running totals start at 0.0 and the closing figures at null, and openedAt and updatedAt
    // share one timestamp.
    dao.save(
        Shift(
            userId = userId, openingBalance = openingCash, closingBalance = null, expectedBalance = null,
            variance = null, openedAt = now, closedAt = null, status = "OPEN", totalCashSales = 0.0,
            totalNonCashSales = 0.0, totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null,
            totalCashPurchases = null, totalDebtPaymentCash = null, totalOrderPaymentCash = null,
            totalWithdrawals = 0.0, totalDeposits = 0.0, transactionCount = 0, openingNotes = notes,
            closingNotes = null, deviceId = deviceId, updatedAt = now
        )
    )
    return null
}
