package id.selberel.bengkel.util.printer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import kotlin.math.roundToInt

/** Code 128 barcodes drawn as bitmaps for the thermal printers (zxing encodes the bars). */
object BarcodeGenerator {
    /** Width in dots of one label on the label printer. */
    const val LABEL_WIDTH_DOTS = 264

    private fun encode(code: String, width: Int, height: Int): BitMatrix =
        Code128Writer().encode(code, BarcodeFormat.CODE_128, width, height, mapOf(EncodeHintType.MARGIN to 0))

    private fun draw(matrix: BitMatrix, bitmap: Bitmap, left: Int, top: Int) {
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        bitmap.setPixels(pixels, 0, matrix.width, left, top, matrix.width, matrix.height)
    }

    private fun whiteBitmap(width: Int, height: Int): Pair<Bitmap, Canvas> {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        return bitmap to canvas
    }

    private fun barsOnly(code: String, width: Int, height: Int): Bitmap {
        val matrix = encode(code, width, height)
        val (bitmap, _) = whiteBitmap(matrix.width, matrix.height)
        draw(matrix, bitmap, 0, 0)
        return bitmap
    }

    /** A barcode across most of the receipt paper's width. */
    fun barcodeBitmap(code: String, paperSize: String): Bitmap =
        barsOnly(code, EscPosUtils.dotsPerLine(paperSize) * 3 / 4, 80)

    /** A barcode for half the paper's width, two of them side by side on one line. */
    fun compactBarcodeBitmap(code: String, paperSize: String): Bitmap =
        barsOnly(code, EscPosUtils.dotsPerLine(paperSize) / 2 - 20, 64)

    private fun textPaint(scale: Float, size: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        textSize = size * scale
        textAlign = Paint.Align.CENTER
    }

    /** One label for the label printer: the bars, and the code and [text] under them when [showText]. */
    fun barcodeBitmap(code: String, text: String, scale: Float, showText: Boolean): Bitmap {
        val barHeight = (60 * scale).roundToInt().coerceAtLeast(20)
        val matrix = encode(code, LABEL_WIDTH_DOTS - 16, barHeight)
        val paint = textPaint(scale, 18f)
        val lineHeight = (paint.textSize * 1.2f).roundToInt()
        val lines = if (showText) listOf(code, text).filter { it.isNotBlank() } else emptyList()
        val width = maxOf(LABEL_WIDTH_DOTS, matrix.width)
        val (bitmap, canvas) = whiteBitmap(width, matrix.height + 4 + lineHeight * lines.size)
        draw(matrix, bitmap, (width - matrix.width) / 2, 0)
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, width / 2f, (matrix.height + 4 + lineHeight * (index + 1) - lineHeight * 0.2f), paint)
        }
        return bitmap
    }

    /** A label without bars: the code in large print, and [text] under it when [showText]. */
    fun textBitmap(code: String, text: String, scale: Float, showText: Boolean): Bitmap {
        val codePaint = textPaint(scale, 32f)
        val textPaint = textPaint(scale, 18f)
        val codeHeight = (codePaint.textSize * 1.2f).roundToInt()
        val textHeight = if (showText && text.isNotBlank()) (textPaint.textSize * 1.2f).roundToInt() else 0
        val (bitmap, canvas) = whiteBitmap(LABEL_WIDTH_DOTS, codeHeight + textHeight)
        canvas.drawText(code, LABEL_WIDTH_DOTS / 2f, codeHeight * 0.8f, codePaint)
        if (textHeight > 0) canvas.drawText(text, LABEL_WIDTH_DOTS / 2f, codeHeight + textHeight * 0.8f, textPaint)
        return bitmap
    }
}
