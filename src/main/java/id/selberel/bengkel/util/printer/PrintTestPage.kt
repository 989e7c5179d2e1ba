/*
 * Prints a fixed test slip to confirm that a Bluetooth printer is reachable. It loads the print
 * settings, borrows a socket from PrinterConnectionPool, and sends the centered store name, paper
 * size, line width and current time, followed by a tail feed and an optional cut. The socket goes
 * back to the pool in a finally block, and any exception becomes a failed Result carrying a
 * message from PrinterErrorMapper.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothManager
import android.content.Context
import java.util.Date

/** Test print sederhana untuk validasi koneksi printer. */
suspend fun ReceiptPrinter.testPrint(printerAddress: String): Result<String> = try {
    val settings = loadSettings()
    val width = EscPosUtils.charsPerLine(settings.paperSize)
    val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    val device = adapter.getRemoteDevice(printerAddress)
    val socket = PrinterConnectionPool.acquire(device, keepAlive(), 1)
    val output = socket.outputStream
    try {
        // The store name is wrapped to the paper width, and each wrapped line gets a [C] prefix,
        // so a long name prints as several centered lines.
        val header = ReceiptPrinter.wrapText(width, settings.storeName)
            .joinToString("\n") { "[C]$it" }
        val text = (header +
            "\n[C]TEST PRINT\n[C]" + "-".repeat(width) +
            "\n[L]Printer berhasil terhubung!\n[L]Ukuran kertas: " +
            settings.paperSize + "\n[L]Lebar: " + width +
            " karakter\n[C]" + "-".repeat(width) +
            "\n[C]" + dateTimeFormat.format(Date())).trimIndent()
        val bytes = EscPosUtils.encodeText(text, width, settings.paperSize, false, settings.printerKanjiReset)
        // A false return means the connection dropped. The exception runs the finally release
        // first and then reaches the outer catch.
        if (!writeAll(output, socket, bytes)) {
            throw Exception("Koneksi printer terputus saat mencetak")
        }
        output.write(tailFeedBytes())
        if (settings.autoCut) {
            output.write("\n".toByteArray())
            output.write(PrinterConstants.cutCommand())
        }
        output.flush()
        // Holds the socket for 300 ms after flushing, before it is handed back to the pool.
        Thread.sleep(300)
    } finally {
        // Runs on both success and failure, so the borrowed socket is always returned with the
        // same keepAlive() flag.
        PrinterConnectionPool.release(socket, keepAlive())
    }
    Result.success("Test print berhasil")
} catch (e: Exception) {
    Result.failure(Exception(PrinterErrorMapper.toMessage(e)))
}
