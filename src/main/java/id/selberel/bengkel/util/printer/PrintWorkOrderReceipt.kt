/*
 * Prints a work-order receipt over Bluetooth. It first gathers everything the text needs: the
 * printer address, the settings, a payment summary for finished orders, mechanic names per item
 * and units of measure. These go into buildWorkOrderThermalText. It then connects and writes, in
 * order, an optional logo, the text in batches, a tail feed and an optional cut. The socket
 * returns to PrinterConnectionPool in finally. A SecurityException becomes a permission message,
 * and any other exception becomes "Gagal mencetak: " plus its message.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.BitmapFactory
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.WorkOrderPaymentSummaryLoader
import id.selberel.bengkel.util.WorkOrderUnitResolver

suspend fun ReceiptPrinter.printWorkOrderReceipt(
    printerAddress: String?,
    workOrder: WorkOrder,
    items: List<WorkOrderItem>
): Result<String> {
    return try {
        // An explicit address wins over the saved one. If both are null, the function returns a
        // failure before loading settings or touching Bluetooth.
        val address = printerAddress ?: savedPrinterAddress()
            ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))

        val settings = loadSettings()
        // The payment summary is loaded only for DELIVERED or REFUNDED orders. For any other
        // status it is null.
        val summary = if (workOrder.status == "DELIVERED" || workOrder.status == "REFUNDED") {
            WorkOrderPaymentSummaryLoader.load(context, workOrder)
        } else {
            null
        }

        // Any database error here yields an empty map, so the receipt still prints, just without
        // mechanic names.
        val mechMap = try {
            val workOrderDao = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao()
            // Rows are grouped by item id, and a null name becomes "". For example, two rows for
            // item 7 named "Budi" and null give 7 -> ["Budi", ""].
            items.flatMap { workOrderDao.getMechanicsForItem(it.id) }
                .groupBy({ it.workOrderItemId }, { it.employeeName.orEmpty() })
        } catch (_: Exception) { emptyMap() }

        val unitMap = WorkOrderUnitResolver.resolve(context, items)

        val receipt = buildWorkOrderThermalText(
            order = workOrder,
            items = items,
            settings = settings,
            paymentSummary = summary,
            mechanicsMap = mechMap,
            unitsOfMeasure = unitMap
        )

        // A null adapter returns a failure before any connection is attempted.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            ?: return Result.failure(Exception("Bluetooth tidak tersedia"))
        val device = adapter.getRemoteDevice(address)
        val socket = connect(device)
        val output = socket.outputStream

        val width = EscPosUtils.charsPerLine(settings.paperSize)

        try {
            // Logo di atas jika diaktifkan
            val logoPath = if (settings.showLogo && !settings.logoPath.isNullOrEmpty()) settings.logoPath else null
            if (logoPath != null) {
                try {
                    // decodeFile returns null for a missing or undecodable file, which skips the
                    // logo. Any other error is swallowed, so a bad logo never stops the receipt.
                    val bitmap = BitmapFactory.decodeFile(logoPath)
                    if (bitmap != null) {
                        val resized = EscPosUtils.fitToPaper(bitmap, settings.paperSize)
                        // Only the exact value "bitimage" selects bit-image encoding. Every other
                        // mode uses raster.
                        val bytes = if (settings.logoPrintMode == "bitimage")
                            EscPosUtils.toBitImage(resized) else EscPosUtils.bitmapToRaster(resized)
                        writeChunked(output, socket, bytes)
                        output.write(byteArrayOf())
                        // The resized bitmap is recycled separately only when fitToPaper returned
                        // a new object. Otherwise recycling the original covers both.
                        if (resized != bitmap) resized.recycle()
                        bitmap.recycle()
                    }
                } catch (_: Exception) { }
            }

            // A false return means the connection was lost. The thrown exception passes through
            // finally and then reaches the generic catch.
            if (!printTextInBatches(output, socket, receipt, width, settings.paperSize, false, settings.printerKanjiReset)) {
                throw Exception("Koneksi printer terputus saat mencetak")
            }
            output.write(tailFeedBytes())

            // Feed, then cut
            if (settings.autoCut) {
                output.write("\n".toByteArray())
                output.write(PrinterConstants.cutCommand())
            }
            output.flush()

            Thread.sleep(300)
        } finally {
            // Runs whether printing succeeded or threw, so the socket always returns to the pool.
            PrinterConnectionPool.release(socket, keepAlive())
        }
        Result.success("Berhasil dicetak")
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak: ${e.message}"))
    }
}
