/*
 * Maps a failed print job's exception to the message shown to the user, by exception type.
 */
package id.selberel.bengkel.util.printer

import java.io.IOException

/** What a failed print job tells the user. */
object PrinterErrorMapper {
    /**
     * The first matching branch wins; I/O and other errors append the exception's own message.
     */
    fun toMessage(error: Throwable): String = when (error) {
        is SecurityException -> "Izin Bluetooth tidak diberikan"
        is IllegalArgumentException -> "Alamat printer tidak valid"
        is IOException -> "Printer tidak dapat dihubungi. Pastikan printer menyala dan dalam jangkauan: " + error.message
        else -> "Gagal mencetak: " + error.message
    }
}
