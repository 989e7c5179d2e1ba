/*
 * Turns an image file into a small monochrome PNG logo for a thermal printer and returns the saved
 * file's path. The image is flattened onto white, fitted within 192x160, padded to a width
 * divisible by 8, converted by EscPosUtils.toMonochrome and written to the app's files directory.
 * Each intermediate bitmap is recycled once the next is built.
 */
package id.selberel.bengkel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import id.selberel.bengkel.util.printer.EscPosUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Any exception, including from the file write, becomes a failure that wraps the cause's message;
 * an undecodable file fails before any bitmap is made.
 */
internal fun optimizeLogoForThermalPrinter(sourcePath: String, context: Context): Result<String> {
    return try {
        val original = BitmapFactory.decodeFile(sourcePath)
            ?: return Result.failure(Exception("Failed to load image"))
        var bitmap = original
        val width = bitmap.width
        val height = bitmap.height
        // Drawing onto a white canvas turns transparent areas white before the monochrome
        // conversion.
        val white = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(white).also {
            it.drawColor(android.graphics.Color.WHITE)
            it.drawBitmap(bitmap, 0f, 0f, null)
        }
        original.recycle()
        bitmap = white

        // Fit within 192x160, keeping the aspect ratio
        val aspectRatio = bitmap.width.toFloat() / bitmap.height
        var fitWidth = bitmap.width
        var fitHeight = bitmap.height
        // Example: 400x200 has ratio 2.0, so the width caps at 192 and the height becomes 96,
        // already under 160.
        if (fitWidth > 192) {
            fitHeight = (192f / aspectRatio).toInt()
            fitWidth = 192
        }
        if (fitHeight > 160) {
            fitWidth = (160f * aspectRatio).toInt()
            fitHeight = 160
        }
        val newWidth: Int
        val newHeight: Int
        if (fitWidth <= 192 && fitHeight <= 160) {
            newWidth = fitWidth
            newHeight = fitHeight
        } else if (aspectRatio > 1f) {
            newWidth = 192
            newHeight = (192f / aspectRatio).toInt()
        } else {
            newWidth = (160f * aspectRatio).toInt()
            newHeight = 160
        }

        // The 50-pixel floor applies to each side separately, so a 600x100 image (fitted to
        // 192x32) is stretched to 192x50.
        val clampedW = if (newWidth < 50) 50 else newWidth
        val clampedH = if (newHeight < 50) 50 else newHeight

        val scaled = if (clampedW != bitmap.width || clampedH != bitmap.height) {
            Bitmap.createScaledBitmap(bitmap, clampedW, clampedH, true).also {
                // createScaledBitmap can return the same instance, so the source is recycled only
                // when a new bitmap came back.
                if (it !== bitmap) bitmap.recycle()
            }
        } else {
            bitmap
        }

        // Pad the width to a multiple of 8 for the raster image command
        val aligned = (scaled.width + 7) / 8 * 8
        val resized = if (aligned != scaled.width) {
            Bitmap.createBitmap(aligned, scaled.height, Bitmap.Config.ARGB_8888).also { canvas ->
                Canvas(canvas).also {
                    it.drawColor(android.graphics.Color.WHITE)
                    it.drawBitmap(scaled, 0f, 0f, null)
                }
                scaled.recycle()
            }
        } else {
            scaled
        }

        val monochrome = EscPosUtils.toMonochrome(resized)
        if (monochrome !== resized) resized.recycle()

        val outputFile =
            File(context.filesDir, "store_logo_optimized_${System.currentTimeMillis()}.png")

        FileOutputStream(outputFile).use { monochrome.compress(Bitmap.CompressFormat.PNG, 100, it) }
        monochrome.recycle()

        // Removes earlier logos with the same prefix, excluding the new file by path; if listFiles
        // returns null, no cleanup happens.
        context.filesDir.listFiles()?.forEach { file ->
            if (file.name.startsWith("store_logo_optimized_") && file.absolutePath != outputFile.absolutePath) {
                file.delete()
            }
        }

        Result.success(outputFile.absolutePath)
    } catch (error: Exception) {
        Result.failure(Exception("Failed to optimize logo: ${error.message}"))
    }
}
