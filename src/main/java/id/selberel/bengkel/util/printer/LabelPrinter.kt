package id.selberel.bengkel.util.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import id.selberel.bengkel.util.getIntSafe

/**
 * The label (sticker) printer: its own Bluetooth printer and layout settings in
 * "selberel_settings", next to the receipt printer's.
 */
class LabelPrinter(val context: Context) {
    private val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /** Label position on the roll: "left", "center" or "right". */
    val alignment: String
        get() = prefs.getString("label_alignment", "center") ?: "center"

    /** Compact mode prints labels back to back, without the blank strip after each. */
    val isCompact: Boolean
        get() = prefs.getBoolean("label_compact_mode", false)

    /** Empty for the standard label (code and text under the bars); any other value prints bars only. */
    val barcodeFormat: String
        get() = prefs.getString("label_barcode_format", "") ?: ""

    /** Lines fed after a label (negative: fed back before it), to line labels up with the gaps. */
    val feedLines: Int
        get() = prefs.getIntSafe("label_feed_lines", 0)

    fun selectedPrinterAddress(): String? = prefs.getString("saved_label_printer_address", null)

    /** Scales a label down to the label width set for this printer (264 dots when none is set). */
    fun scaleBitmap(bitmap: Bitmap, printerAddress: String): Bitmap {
        val maxWidth = prefs.getIntSafe("label_width_dots_$printerAddress", BarcodeGenerator.LABEL_WIDTH_DOTS)
        if (bitmap.width <= maxWidth) return bitmap
        val height = (bitmap.height.toLong() * maxWidth / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true)
    }

    /** Pads a bitmap with white to a width of whole bytes, as the raster command needs. */
    fun padBitmap(bitmap: Bitmap): Bitmap {
        val width = (bitmap.width + 7) / 8 * 8
        if (width == bitmap.width) return bitmap
        val padded = Bitmap.createBitmap(width, bitmap.height, Bitmap.Config.ARGB_8888)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        padded.eraseColor(Color.WHITE)
        padded.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return padded
    }
}
