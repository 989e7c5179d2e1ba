/*
 * Prints caller-supplied text on a Bluetooth printer without building a receipt layout. It
 * resolves a printer address and opens a socket through connect, then encodes the text with
 * EscPosUtils for the saved paper size and writes it. A tail feed and an optional cut follow, and
 * the socket is always handed back to PrinterConnectionPool. Every outcome, errors included, is
 * returned as a Result instead of being thrown.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context

suspend fun ReceiptPrinter.printRawTextInternal(
        printerAddress: String?,
        content: String
    ): Result<String> {
        return try {
            // An explicit address wins, otherwise the saved one is used; with neither, the
            // function returns a failure before touching Bluetooth.
            val address = printerAddress ?: savedPrinterAddress()
                ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))

            val settings = loadSettings()
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
                ?: return Result.failure(Exception("Bluetooth tidak tersedia"))
            val device = adapter.getRemoteDevice(address)
            val socket = connect(device)
            val outputStream = socket.outputStream
            // The characters per line follow the saved paper size and are passed to the encoder as
            // charWidth.
            val columns = EscPosUtils.charsPerLine(settings.paperSize)

            try {
                val bytes = EscPosUtils.encodeText(
                    text = content,
                    charWidth = columns,
                    paperSize = settings.paperSize,
                    compactMode = false,
                    kanjiReset = settings.printerKanjiReset,
                    lineSpacing = 24
                )
                // A false return from writeAll is turned into an exception, so the outer catch
                // reports it as a failed print.
                if (!writeAll(outputStream, socket, bytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }
                outputStream.write(tailFeedBytes())
                if (settings.autoCut) {
                    outputStream.write("\n".toByteArray())
                    outputStream.write(PrinterConstants.cutCommand())
                }
                outputStream.flush()
                // The thread pauses 300 ms after flushing, so the socket is released only after
                // this delay.
                Thread.sleep(300)
            } finally {
                // The socket goes back to the pool whether printing succeeded or not
                PrinterConnectionPool.release(socket, keepAlive())
            }

            Result.success("Berhasil dicetak")
        } catch (e: SecurityException) {
            // This handler comes before the general Exception handler because SecurityException is
            // itself an Exception and would otherwise be caught there.
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak: " + e.message))
        }
    }
