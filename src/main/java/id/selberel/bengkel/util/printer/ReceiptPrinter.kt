package id.selberel.bengkel.util.printer

import android.content.Context
import android.graphics.BitmapFactory
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream

class ReceiptPrinter(private val context: Context) {

    /**
     * Runs on the IO dispatcher because Bluetooth connect and writes block. Returns false when
     * there is no printer address, no logo path or an empty one, or when anything throws.
     */
    suspend fun testPrintLogo(settings: ReceiptSettings): Boolean = withContext(Dispatchers.IO) {
        val address = printerAddress ?: return@withContext false
        val logoPath = settings.logoPath ?: return@withContext false
        if (logoPath.isEmpty()) return@withContext false

        try {
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = manager.adapter ?: return@withContext false
            val device = adapter.getRemoteDevice(address) ?: return@withContext false
            val socket = connect(device)
            val output = socket.outputStream
            try {
                printLogo(socket, output, settings, logoPath)
            } finally {
                // Runs even when printing throws, so the socket always goes back to the pool.
                PrinterConnectionPool.release(socket, isPersistent())
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun printLogo(
        socket: BluetoothSocket,
        output: OutputStream,
        settings: ReceiptSettings,
        logoPath: String
    ): Boolean {
        // decodeFile gives null for a missing or unreadable file, which returns false before any
        // bytes are sent.
        val logoBitmap = BitmapFactory.decodeFile(logoPath) ?: return false
        val scaled = EscPosUtils.scaleBitmap(logoBitmap, settings.paperSize)
        // Only the exact string "bitimage" selects bit-image encoding and its label; any other
        // mode prints as raster.
        val logoBytes = if (settings.mode == "bitimage") {
            EscPosUtils.toBitImage(scaled)
        } else {
            EscPosUtils.toRaster(scaled)
        }
        sendImage(output, socket, logoBytes)

        val modeName = if (settings.mode == "bitimage") "Mode 2 - Bit Image" else "Mode 1 - Raster"
        val textWidth = EscPosUtils.widthDots(settings.paperSize)
        val headerLines = formatColumns(textWidth, settings.header).joinToString("\n") { "[C]$it" }
        val testMsg = buildString {
            append("\n[C]Test Logo: $modeName\n")
            append(headerLines)
            append("\n\n\n")
        }
        val testBytes = EscPosUtils.buildText(testMsg, textWidth, settings.paperSize, codePage = settings.codePage)
        sendBytes(output, socket, testBytes)

        // scaleBitmap may hand back the same instance, so only a distinct copy is recycled here,
        // before the original.
        if (scaled !== logoBitmap) scaled.recycle()
        logoBitmap.recycle()
        return true
    }
}
