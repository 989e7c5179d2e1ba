package id.selberel.bengkel.util.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToLong

/**
 * ESC/POS encoding for the thermal printers: text with the receipt markup the builders write
 * ("[L]", "[C]", "[R]" alignment marks, "<b>", "<font size='big'>"), bitmaps as raster (GS v 0) or
 * bit-image (ESC *) data, and the width of a line per paper size ("80mm" or the 58 mm default).
 */
object EscPosUtils {
    private const val ESC: Byte = 0x1B
    private const val GS: Byte = 0x1D
    private const val FS: Byte = 0x1C
    private const val LF: Byte = 0x0A

    /** Characters per line in font A: 48 on 80 mm paper, 32 on 58 mm. */
    fun charsPerLine(paperSize: String): Int = if (paperSize == "80mm") 48 else 32

    /** Printable width in dots: 576 on 80 mm paper, 384 on 58 mm. */
    fun dotsPerLine(paperSize: String): Int = if (paperSize == "80mm") 576 else 384

    // ── Teks ────────────────────────────────────────────────────────────────

    fun formatMoney(amount: Double): String {
        val symbols = DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = '.' }
        val formatted = DecimalFormat("#,##0", symbols).format(amount.roundToLong())
        return "Rp $formatted"
    }

    /** Left text and right text on one line of [width] characters; the left side is cut to fit. */
    fun formatRow(width: Int, left: String, right: String): String {
        val room = (width - right.length - 1).coerceAtLeast(0)
        val leftPart = if (left.length > room) left.take(room) else left
        return leftPart + " ".repeat((width - leftPart.length - right.length).coerceAtLeast(1)) + right
    }

    /** [text] centred on a line of [width] characters, line end included. */
    fun center(width: Int, text: String): String {
        val line = text.take(width)
        return " ".repeat((width - line.length) / 2) + line + "\n"
    }

    /**
     * The whole text as one print job: printer reset, optional Kanji cancel, then the lines.
     * [lineSpacing] is in dots; by default 30, or 22 in compact mode.
     */
    fun encodeText(
        text: String,
        charWidth: Int,
        paperSize: String,
        compactMode: Boolean,
        kanjiReset: Boolean,
        lineSpacing: Int? = null,
    ): ByteArray = encodeTextBatch(text, charWidth, paperSize, compactMode, true, kanjiReset, lineSpacing)

    /** One batch of lines; only the first batch of a job resets the printer. */
    fun encodeTextBatch(
        text: String,
        charWidth: Int,
        paperSize: String,
        compactMode: Boolean,
        first: Boolean,
        kanjiReset: Boolean,
        lineSpacing: Int? = null,
    ): ByteArray {
        val out = ByteArrayOutputStream()
        if (first) {
            out.write(PrinterConstants.initCommand())
            if (kanjiReset) {
                // FS . cancels Kanji mode, which some Chinese firmware switches on by default
                out.write(byteArrayOf(FS, 0x2E))
            }
            // ESC t 0: code page PC437
            out.write(byteArrayOf(ESC, 0x74, 0x00))
            // ESC 3 n: line spacing in dots
            out.write(byteArrayOf(ESC, 0x33, (lineSpacing ?: if (compactMode) 22 else 30).toByte()))
        }
        for (line in text.split("\n")) {
            encodeLine(out, line, charWidth)
        }
        return out.toByteArray()
    }

    private val TAG = Regex("<[^>]*>")

    private fun encodeLine(out: ByteArrayOutputStream, rawLine: String, width: Int) {
        var line = rawLine
        var align = 0
        when {
            line.startsWith("[C]") -> { align = 1; line = line.substring(3) }
            line.startsWith("[R]") -> { align = 2; line = line.substring(3) }
            line.startsWith("[L]") -> line = line.substring(3)
        }
        val big = line.contains("<font size='big'>")
        val bold = line.contains("<b>")
        val plain = line.replace(TAG, "")
        val rightMark = plain.indexOf("[R]")
        val printed = if (rightMark >= 0) {
            val lineWidth = if (big) width / 2 else width
            formatRow(lineWidth, plain.substring(0, rightMark), plain.substring(rightMark + 3).replace("[L]", ""))
        } else {
            plain.replace("[L]", "").replace("[C]", "")
        }
        out.write(byteArrayOf(ESC, 0x61, align.toByte()))
        if (bold) out.write(byteArrayOf(ESC, 0x45, 0x01))
        if (big) out.write(byteArrayOf(GS, 0x21, 0x11))
        out.write(printed.toByteArray(Charsets.ISO_8859_1))
        if (big) out.write(byteArrayOf(GS, 0x21, 0x00))
        if (bold) out.write(byteArrayOf(ESC, 0x45, 0x00))
        out.write(LF.toInt())
    }

    /** Text, then the cash drawer pulse and the paper cut when asked for. */
    fun buildPrintData(text: String, width: Int, paperSize: String, openDrawer: Boolean, cutSetting: Boolean): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(encodeText(text, width, paperSize, false, false))
        if (openDrawer) {
            out.write(PrinterConstants.openDrawerCommand())
        }
        if (cutSetting) {
            // GS V 66 0: feed to the cutter and cut
            out.write(byteArrayOf(GS, 0x56, 0x42, 0x00))
        }
        return out.toByteArray()
    }

    /** The receipt text drawn in a monospace font, for printers that garble their own fonts. */
    fun renderTextAsBitmap(text: String, charWidth: Int, paperSize: String, compactMode: Boolean): Bitmap {
        val widthDots = dotsPerLine(paperSize)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            typeface = Typeface.MONOSPACE
            textSize = widthDots / (charWidth * 0.6f)
        }
        val lineHeight = (paint.textSize * (if (compactMode) 1.1f else 1.3f)).toInt().coerceAtLeast(1)
        val lines = text.split("\n")
        val bitmap = Bitmap.createBitmap(widthDots, (lineHeight * lines.size).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        lines.forEachIndexed { index, rawLine ->
            val centered = rawLine.startsWith("[C]")
            val bold = rawLine.contains("<b>")
            val plain = rawLine.replace(TAG, "").let { if (it.startsWith("[C]") || it.startsWith("[L]")) it.substring(3) else it }
            val rightMark = plain.indexOf("[R]")
            val printed = if (rightMark >= 0) formatRow(charWidth, plain.substring(0, rightMark), plain.substring(rightMark + 3)) else plain
            paint.isFakeBoldText = bold
            val x = if (centered) ((widthDots - paint.measureText(printed)) / 2f).coerceAtLeast(0f) else 0f
            canvas.drawText(printed, x, (lineHeight * (index + 1) - lineHeight * 0.25f), paint)
        }
        return bitmap
    }

    // ── Gambar ──────────────────────────────────────────────────────────────

    /** Scales a bitmap down to the paper's printable width; one that fits is returned as it is. */
    fun fitToPaper(bitmap: Bitmap, paperSize: String): Bitmap {
        val maxWidth = dotsPerLine(paperSize)
        if (bitmap.width <= maxWidth) return bitmap
        val height = (bitmap.height.toLong() * maxWidth / bitmap.width).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, maxWidth, height, true)
    }

    private fun isDark(pixel: Int): Boolean {
        if (Color.alpha(pixel) < 128) return false
        val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        return luminance < 128
    }

    /** A black-and-white copy, as the printer will put it on paper. */
    fun toMonochrome(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            pixels[i] = if (isDark(pixels[i])) Color.BLACK else Color.WHITE
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** GS v 0: the whole bitmap as one raster image, eight dots a byte, most significant first. */
    fun bitmapToRaster(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val bytesPerRow = (width + 7) / 8
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(GS, 0x76, 0x30, 0x00))
        out.write(bytesPerRow and 0xFF)
        out.write(bytesPerRow shr 8 and 0xFF)
        out.write(height and 0xFF)
        out.write(height shr 8 and 0xFF)
        for (y in 0 until height) {
            for (byteIndex in 0 until bytesPerRow) {
                var value = 0
                for (bit in 0 until 8) {
                    val x = byteIndex * 8 + bit
                    if (x < width && isDark(pixels[y * width + x])) value = value or (0x80 shr bit)
                }
                out.write(value)
            }
        }
        out.write(LF.toInt())
        return out.toByteArray()
    }

    /** ESC * 33: the bitmap in bands of 24 dots, for printers without raster support. */
    fun toBitImage(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = ByteArrayOutputStream()
        // ESC 3 24: bands touch each other
        out.write(byteArrayOf(ESC, 0x33, 24))
        var top = 0
        while (top < height) {
            out.write(byteArrayOf(ESC, 0x2A, 33, (width and 0xFF).toByte(), (width shr 8 and 0xFF).toByte()))
            for (x in 0 until width) {
                for (slice in 0 until 3) {
                    var value = 0
                    for (bit in 0 until 8) {
                        val y = top + slice * 8 + bit
                        if (y < height && isDark(pixels[y * width + x])) value = value or (0x80 shr bit)
                    }
                    out.write(value)
                }
            }
            out.write(LF.toInt())
            top += 24
        }
        // ESC 2: default line spacing again
        out.write(byteArrayOf(ESC, 0x32))
        return out.toByteArray()
    }
}
