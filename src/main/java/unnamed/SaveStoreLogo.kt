/*
 * Decodes the image at sourceUri and shrinks it so its longer side is at most 512 pixels. It
 * writes the result as a timestamped PNG in the app's files directory, then hands that file to
 * BluetoothPrinterHelper.prepareLogo. Only a successful preparation updates logoPathState,
 * logoNameState and revisionState; a failure deletes the PNG. loadingState stays true for the
 * whole call and is reset in finally. Any thrown error is reported through messenger.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.util.BluetoothPrinterHelper
import java.io.File

class SaveStoreLogo(
    private val context: Context,
    private val sourceUri: Uri,
    private val messenger: MessageDispatcher,
    private val loadingState: MutableState<Boolean>,
    private val logoPathState: MutableState<String>,
    private val logoNameState: MutableState<String>,
    private val revisionState: MutableState<Int>
) {

    suspend operator fun invoke() {
        loadingState.value = true
        try {
            // Save original cropped logo to internal storage (PNG for transparency)
            val originalLogoFile = File(context.filesDir, "store_logo_original_${System.currentTimeMillis()}.png")
            // A null input stream or a failed decode both end in the IllegalStateException, which
            // the outer catch reports.
            var bitmap = context.contentResolver.openInputStream(sourceUri)?.use { input ->
                BitmapFactory.decodeStream(input)
            } ?: throw IllegalStateException("Gagal decode logo")

            // Downscale large logos before saving, PNG is lossless so compression won't reduce file size
            val originalWidth = bitmap.width
            val originalHeight = bitmap.height
            val maxDimension = 512 // Maximum width or height for the saved cropped logo
            val maxSide = maxOf(originalWidth, originalHeight)

            if (maxSide > maxDimension) {
                // A 2000x1000 image gives scale 0.256 and becomes 512x256. A 1x5000 strip would
                // give width 0, which coerceAtLeast raises to 1.
                val scale = maxDimension.toFloat() / maxSide
                val newWidth = (originalWidth * scale).toInt().coerceAtLeast(1)
                val newHeight = (originalHeight * scale).toInt().coerceAtLeast(1)
                val scaledBitmap = android.graphics.Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
                // createScaledBitmap can hand back the same instance, and recycling it would leave
                // nothing valid to save.
                if (scaledBitmap != bitmap) {
                    bitmap.recycle()
                }
                bitmap = scaledBitmap
            }

            // Save as PNG for best transparency preservation
            originalLogoFile.outputStream().use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, output)
            }
            // After the PNG is written, the file is the only copy used from here on.
            bitmap.recycle()

            // Optimize logo for printer immediately
            BluetoothPrinterHelper.prepareLogo(originalLogoFile.absolutePath, context)
                .onSuccess { optimizedName ->
                    // Only update state after successful logo preparation
                    logoPathState.value = originalLogoFile.absolutePath
                    // The path points to the full-colour PNG, while the name is whatever
                    // prepareLogo returned for the printer version.
                    logoNameState.value = optimizedName
                    // Increment revision counter
                    revisionState.value++
                    messenger.showInfo("Logo dipilih. Klik 'Simpan Pengaturan' untuk menyimpan perubahan")
                    android.util.Log.d("SettingsScreen", "Original logo selected: ${originalLogoFile.absolutePath}")
                    android.util.Log.d("SettingsScreen", "Printer logo prepared: $optimizedName")
                }
                .onFailure { error ->
                    messenger.showError("Gagal mengoptimasi logo: ${error.message}")
                    // Deleting the PNG after a failed preparation keeps unused logo files from
                    // piling up, since state was never pointed at it.
                    android.util.Log.e("SettingsScreen", "Error optimizing logo", error)
                    // Clean up on failure
                    originalLogoFile.delete()
                }
        } catch (e: Exception) {
            messenger.showError("Gagal menyimpan logo: ${e.message}")
            android.util.Log.e("SettingsScreen", "Error saving cropped logo", e)
        } finally {
            // Runs on success, on failure and on the exception path alike.
            loadingState.value = false
        }
    }
}
