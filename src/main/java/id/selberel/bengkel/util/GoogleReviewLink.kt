package id.selberel.bengkel.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The QR code to the store's Google review page, printed at the foot of a receipt. */
object GoogleReviewLink {
    /**
     * A bitmap [widthPixels] wide: the QR code of [url] centred at half that width, with [label]
     * under it in lines that fit.
     */
    fun buildQrBitmap(widthPixels: Int, url: String, label: String): Bitmap {
        val qrSize = widthPixels / 2
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, qrSize, qrSize, mapOf(EncodeHintType.MARGIN to 1))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = widthPixels / 24f
            textAlign = Paint.Align.CENTER
        }
        val lines = label.split(" ").fold(mutableListOf<String>()) { lines, word ->
            val last = lines.lastOrNull()
            if (last != null && paint.measureText("$last $word") <= widthPixels) lines[lines.size - 1] = "$last $word" else lines.add(word)
            lines
        }
        val lineHeight = (paint.textSize * 1.3f).toInt()
        val bitmap = Bitmap.createBitmap(widthPixels, matrix.height + lineHeight * lines.size + 8, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        bitmap.setPixels(pixels, 0, matrix.width, (widthPixels - matrix.width) / 2, 0, matrix.width, matrix.height)
        lines.forEachIndexed { index, line ->
            canvas.drawText(line, widthPixels / 2f, (matrix.height + lineHeight * (index + 1)).toFloat(), paint)
        }
        return bitmap
    }
}
