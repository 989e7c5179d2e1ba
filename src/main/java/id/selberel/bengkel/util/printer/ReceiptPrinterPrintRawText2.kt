package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context

suspend fun ReceiptPrinter.printRawTextInternal(
        printerAddress: String?,
        content: String
    ): Result<String> {
        return try {
            val address = printerAddress ?: defaultPrinterAddress()
                ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))

            val settings = loadSettings()
            val bluetoothManager = appContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
                ?: return Result.failure(Exception("Bluetooth tidak tersedia"))
            val device = adapter.getRemoteDevice(address)
            val socket = openSocket(device)
            val outputStream = socket.outputStream
            val columns = EscPosUtils.columnsFor(settings.paperSize)

            try {
                val bytes = EscPosUtils.buildText(
                    content = content,
                    columns = columns,
                    paperSize = settings.paperSize,
                    bold = false,
                    charSet = settings.charSet,
                    lineSpacing = 24
                )
                if (!writeBytes(outputStream, socket, bytes)) {
                    throw Exception("Koneksi printer terputus saat mencetak")
                }
                outputStream.write(feedBytes())
                if (settings.autoCut) {
                    outputStream.write(ByteArray(0))
                    outputStream.write(ByteArray(0))
                }
                outputStream.flush()
                Thread.sleep(300)
            } finally {
                // The socket goes back to the pool whether printing succeeded or not
                PrinterConnectionPool.release(socket, shouldKeepAlive())
            }

            Result.success("Berhasil dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak: " + e.message))
        }
    }
