/*
 * Prints one sales receipt over Bluetooth on the IO dispatcher and reports the outcome as a Result
 * instead of throwing. The shared receipt builder makes the text, and its cashier and customer
 * placeholders are then swapped for a mechanic line and the customer and vehicle lines. The job
 * connects, sends the text and a tail feed, and always hands the socket back to the connection
 * pool.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.Vehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A sales receipt headed by [store], with the [mechanic] in the cashier's place and the customer's
 * [vehicle] under the customer. [settingsOverride] replaces the saved receipt settings.
 */
suspend fun ReceiptPrinter.printReceiptInternal(
    printerAddress: String?,
    settingsOverride: ReceiptSettings?,
    store: Store,
    transaction: Transaction,
    items: List<TransactionItem>,
    vehicle: Vehicle?,
    mechanic: Employee?,
    customer: Customer?
): Result<String> = withContext(Dispatchers.IO) {
    try {
        // An explicit address wins over the saved one; with neither, the job fails before any
        // Bluetooth work.
        val address = printerAddress ?: savedPrinterAddress()
            ?: return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
        // The store's name and address replace those in the settings, even in an override.
        val settings = (settingsOverride ?: loadSettings()).copy(storeName = store.name, storeAddress = store.address)
        // "Cash" when the method cannot be read, as for work order payments.
        val paymentMethodName = try {
            SelberelDatabase.PROVIDER.getDatabase(context).paymentMethodDao().getAll()
                .firstOrNull { it.id == transaction.paymentMethodId }?.name
        } catch (e: Exception) {
            null
        } ?: "Cash"
        val customerName = customer?.name ?: transaction.customerName
        val customerLines = buildString {
            if (settings.showCustomer && !customerName.isNullOrBlank()) append("[L]Pelanggan[R]$customerName\n")
            if (vehicle != null) append("[L]Kendaraan[R]${vehicle.displayName}\n")
        }
        // Each placeholder is replaced together with its line end, so with no mechanic or no
        // customer lines that line disappears instead of printing blank.
        val text = buildReceiptThermalText(transaction, items, paymentMethodName, settings, null, null, null, null, null)
            .replace("{{KASIR_NAME}}\n", if (mechanic != null) "[L]Mekanik[R]${mechanic.name}\n" else "")
            .replace("{{CUSTOMER_NAME}}\n", customerLines)

        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            ?: return@withContext Result.failure(Exception("Bluetooth tidak tersedia"))
        val socket = connect(adapter.getRemoteDevice(address))
        val output = socket.outputStream
        try {
            // A false return means the link dropped mid-job; throwing sends it to the generic
            // failure message.
            if (!printTextOrImage(output, socket, text, EscPosUtils.charsPerLine(settings.paperSize), settings)) {
                throw Exception("Koneksi printer terputus saat mencetak")
            }
            output.write(tailFeedBytes())
            output.flush()
        } finally {
            // Runs even when printing fails, so a socket that is not kept is still closed.
            PrinterConnectionPool.release(socket, keepAlive())
        }
        Result.success("Struk berhasil dicetak")
    } catch (e: SecurityException) {
        // Caught before the general handler, so a missing Bluetooth permission gets its own
        // message.
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak: " + e.message))
    }
}
