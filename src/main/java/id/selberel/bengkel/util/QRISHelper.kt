package id.selberel.bengkel.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QRIS at the checkout: a payment method's static QRIS string (EMVCo merchant QR: fields of a
 * two-digit tag, a two-digit length and the value, ending in a CRC) turned into a dynamic one
 * carrying the amount to pay, and drawn as a QR code for the buyer's bank app to scan.
 */
object QRISHelper {
    /**
     * The payload for [amount]: point of initiation 12 (dynamic), the amount as field 54 in tag
     * order, and a new CRC (field 63). Null when [staticString] is not a QRIS string or the amount
     * is not above zero.
     */
    fun buildPayload(staticString: String, amount: Double): String? {
        if (amount <= 0.0) return null
        val fields = parse(staticString.trim()) ?: return null
        if (fields.firstOrNull()?.first != "00") return null
        val kept = fields.filter { it.first != "54" && it.first != "63" }
            .map { if (it.first == "01") "01" to "12" else it }
            .plus("54" to Math.round(amount).toString())
            .sortedBy { it.first }
        val body = kept.joinToString("") { (tag, value) -> tag + value.length.toString().padStart(2, '0') + value } + "6304"
        return body + crc16(body)
    }

    /** The QR code of [payload], [size] pixels square, black on white. */
    @JvmStatic
    fun generateQrBitmap(size: Int, payload: String): Bitmap {
        val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    /** The fields in order, or null when the string does not split into whole fields. */
    private fun parse(text: String): List<Pair<String, String>>? {
        val fields = mutableListOf<Pair<String, String>>()
        var at = 0
        while (at < text.length) {
            if (at + 4 > text.length) return null
            val length = text.substring(at + 2, at + 4).toIntOrNull() ?: return null
            if (at + 4 + length > text.length) return null
            fields.add(text.substring(at, at + 2) to text.substring(at + 4, at + 4 + length))
            at += 4 + length
        }
        return fields
    }

    /** CRC-16/CCITT-FALSE (polynomial 1021, start FFFF), as four upper-case hex digits. */
    fun crc16(text: String): String {
        var crc = 0xFFFF
        for (byte in text.toByteArray(Charsets.UTF_8)) {
            crc = crc xor ((byte.toInt() and 0xFF) shl 8)
            repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
            crc = crc and 0xFFFF
        }
        return "%04X".format(crc)
    }
}
