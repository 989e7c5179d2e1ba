/*
 * Prints a consignment settlement slip over Bluetooth. The slip text is built from the settlement,
 * its items, the supplier name and the PO number using the saved settings. It is then sent through
 * printTextOrImage, followed by a tail feed, an optional cut, and the return of the socket to
 * PrinterConnectionPool. Failures, including a denied Bluetooth permission, come back as
 * Result.failure with a message.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem

suspend fun ReceiptPrinter.printSettlementReceiptInternal(
        printerAddress: String?,
        settlement: ConsignmentSettlement,
        items: List<ConsignmentSettlementItem>,
        supplierName: String,
        poNumber: String
    ): Result<String> {
        return try {
            // Falls back to the saved printer address and fails early, before any Bluetooth work,
            // when neither address is set.
            val address = printerAddress ?: savedPrinterAddress()
                ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
            val settings = loadSettings()
            // The text is built before connecting, so an error here fails the print without
            // opening a socket.
            val text = buildSettlementThermalText(settlement, items, supplierName, poNumber, settings)

            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val device = bluetoothManager.adapter.getRemoteDevice(address)
            val socket = connect(device)
            val outputStream = socket.outputStream
            val columns = EscPosUtils.charsPerLine(settings.paperSize)
            try {
                // A false return means the connection dropped; throwing lets the outer catch wrap
                // it in the settlement failure message.
                if (!printTextOrImage(outputStream, socket, text, columns, settings)) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }
                outputStream.write(tailFeedBytes())
                if (settings.autoCut) {
                    outputStream.write("\n".toByteArray())
                    outputStream.write(PrinterConstants.cutCommand())
                }
                outputStream.flush()
                // The thread pauses 300 ms after flushing, so the socket goes back to the pool
                // only after this delay.
                Thread.sleep(300)
            } finally {
                // The socket goes back to the pool whether printing succeeded or not
                PrinterConnectionPool.release(socket, keepAlive())
            }
            Result.success("Struk settlement berhasil dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak struk settlement: " + e.message))
        }
    }
