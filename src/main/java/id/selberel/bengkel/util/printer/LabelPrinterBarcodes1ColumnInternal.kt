/*
 * Sends a list of labels to a Bluetooth label printer as ESC/POS raster images, one label per row.
 * It resolves a printer address, takes a socket from PrinterConnectionPool, and for each item
 * renders a barcode or text bitmap. That bitmap is scaled and padded by LabelPrinter helpers,
 * converted with EscPosUtils and written. The socket is released in a finally block, and the
 * result pairs the success and failure counts. isCompact switches between a setup-plus-gap layout
 * and a tighter one positioned by feedLines.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log

suspend fun LabelPrinter.printLabelBarcodes1ColumnInternal(items: List<BarcodeLabelItem>, printerAddress: String?, maxRetries: Int, useBarcode: Boolean): Result<Pair<Int, Int>> {
    return try {
        if (items.isEmpty()) return Result.failure(Exception("Tidak ada barcode untuk dicetak"))
        // An explicit printerAddress takes precedence over selectedPrinterAddress(); if both are
        // null the call fails before any Bluetooth access.
        val address = printerAddress ?: selectedPrinterAddress() ?: return Result.failure(Exception("Tidak ada printer label yang dipilih"))
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        val device = bluetoothAdapter.getRemoteDevice(address)
        // The keep-alive setting is read once and passed to both acquire and release, so the pool
        // handles the socket the same way at both ends.
        val keepAlive = PrinterConnectionPool.isKeepAliveEnabled(context, "printer_label_keep_alive")
        val socket = PrinterConnectionPool.acquire(device, keepAlive = keepAlive, maxRetries = maxRetries)
        val output = socket.outputStream
        var successCount = 0
        var failCount = 0
        try {
            // Any alignment other than "center" or "right" falls back to left (0).
            val alignCommand = when (alignment) {
                "center" -> 0x01
                "right" -> 0x02
                else -> 0x00
            }
            if (!isCompact) {
                output.write(byteArrayOf())
                output.flush()
                Thread.sleep(30L)
                output.write(byteArrayOf())
                output.flush()
                // ESC a n: justification (0 left, 1 center, 2 right)
                output.write(byteArrayOf(0x1B, 0x61, alignCommand.toByte()))
                output.flush()
            }
            items.forEach { label ->
                try {
                    val bitmap = if (useBarcode) {
                        // An empty barcodeFormat drives the fourth argument here and the showText
                        // flag in the text branch.
                        BarcodeGenerator.barcodeBitmap(label.code, label.text, label.scale, barcodeFormat.isEmpty())
                    } else {
                        BarcodeGenerator.textBitmap(label.code, label.text, label.scale, showText = barcodeFormat.isEmpty())
                    }
                    val scaledBitmap = scaleBitmap(bitmap, address)
                    // Recycling happens only when the helper returned a new bitmap; recycling the
                    // same instance would break the padding step.
                    if (scaledBitmap != bitmap) {
                        bitmap.recycle()
                    }
                    val paddedBitmap = padBitmap(scaledBitmap)
                    if (paddedBitmap != scaledBitmap) {
                        scaledBitmap.recycle()
                    }
                    val imageBytes = EscPosUtils.bitmapToRaster(paddedBitmap)
                    if (isCompact) {
                        val offset = feedLines
                        // With feedLines = -2 this sends 16 dots; coerceIn keeps the count within
                        // one byte, so any offset below -31 is clamped to 255.
                        if (offset < 0) {
                            // negative offset is sent as ESC K with the offset in dots (8 per line)
                            output.write(byteArrayOf(0x1B, 0x4B, (-offset * 8).coerceIn(0, 255).toByte()))
                            output.flush()
                        }
                        output.write(imageBytes)
                        output.flush()
                        output.write(byteArrayOf())
                        output.flush()
                    } else {
                        output.write(imageBytes)
                        output.flush()
                    }
                    Thread.sleep(50L)
                    paddedBitmap.recycle()
                    if (!isCompact) {
                        // blank gap after each label, shortened by the feed offset
                        val feedCount = feedLines.coerceAtLeast(0)
                        // A feedLines value of 0 leaves a 22 px gap, 1 leaves 14 px, and 3 or more
                        // leaves none, so no gap strip is written.
                        val adjustedFeedPx = (22 - (feedCount * 8)).coerceAtLeast(0)
                        if (adjustedFeedPx > 0) {
                            val emptyBitmap = Bitmap.createBitmap(264, adjustedFeedPx, Bitmap.Config.ARGB_8888).apply {
                                eraseColor(android.graphics.Color.WHITE)
                            }
                            output.write(EscPosUtils.bitmapToRaster(emptyBitmap))
                            output.flush()
                            emptyBitmap.recycle()
                        }
                    }
                    Thread.sleep(300L)
                    successCount++
                } catch (e: Exception) {
                    failCount++
                    Log.e("LabelPrinter", "Failed to print label: ${e.message}")
                }
            }
            if (!isCompact) {
                // trailing blank strip after the last label
                val endBitmap = Bitmap.createBitmap(50, 42, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(android.graphics.Color.WHITE)
                }
                output.write(EscPosUtils.bitmapToRaster(endBitmap))
                output.flush()
                endBitmap.recycle()
            }
        } finally {
            // Errors from release are swallowed so the counts gathered above are still returned.
            try { PrinterConnectionPool.release(socket, keepAlive) } catch (ignored: Exception) { }
        }
        Result.success(Pair(successCount, failCount))
    } catch (e: SecurityException) {
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak label: ${e.message}"))
    }
}
