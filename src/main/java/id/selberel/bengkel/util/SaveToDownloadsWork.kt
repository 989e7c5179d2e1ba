/*
 * Streams a backup bundle from MigrationBundler into a new file, then reports its path, size, file
 * count and URI as a SaveResult. invoke first checks that at least one content kind is chosen and
 * picks the file name. It then branches on the SDK level. On Q and later it creates a pending
 * MediaStore row, writes into it and publishes it. Older systems get a plain File plus a content
 * or file URI. Every exception thrown on either path, including the require check, ends up as
 * Result.failure rather than propagating.
 */
package id.selberel.bengkel.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import id.selberel.bengkel.sync.migration.MigrationBundler
import java.io.File
import java.io.FileOutputStream

/**
 * Menyimpan bundle .selberel ke Downloads/SelbeRel/. Android 10+ lewat MediaStore,
 * versi lama langsung ke folder Downloads publik.
 */
internal class SaveToDownloadsWork(
    private val context: Context,
    private val includeDatabase: Boolean,
    private val includePhotos: Boolean,
    private val fileNameOverride: String?,
    private val sourceDeviceId: String?
) {
    /**
     * Called as a function, e.g. SaveToDownloadsWork(...)(). The outer try turns any thrown
     * exception into a failed Result, while the two early returns below give specific failures
     * when MediaStore returns null.
     */
    suspend operator fun invoke(): Result<SimpleBackup.SaveResult> {
        return try {
            // With both flags false there would be nothing to bundle; require throws
            // IllegalArgumentException, which the outer catch returns as a failure carrying this
            // message.
            require(includeDatabase || includePhotos) { "Pilih minimal Database atau Foto" }
            // An explicit name wins; otherwise SimpleBackup derives the name from the two flags.
            val fileName = fileNameOverride
                ?: SimpleBackup.buildBackupFileName(includeDatabase, includePhotos)
            val bundler = MigrationBundler(context)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.MIME_TYPE, "application/octet-stream")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/SelbeRel")
                    // IS_PENDING = 1 keeps the entry hidden from other apps while the bundle is
                    // still being written; it is cleared only after a successful write.
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: return Result.failure(RuntimeException("Tidak bisa membuat file di Downloads."))
                val stream = resolver.openOutputStream(uri)
                    ?: return Result.failure(RuntimeException("Gagal membuka stream Downloads."))
                // footer is whatever bundle returns, and its sizeBytes and fileCount go into the
                // result; use closes the stream even when bundle throws.
                val footer = try {
                    stream.use { out ->
                        bundler.bundle(out, sourceDeviceId, includeDatabase, includePhotos)
                    }
                } catch (e: Exception) {
                    // Removes the half-written pending entry so no partial file remains, then
                    // rethrows so the outer catch reports the failure.
                    resolver.delete(uri, null, null)
                    throw e
                }
                // values still holds name, type and path; clearing it makes the update change only
                // IS_PENDING, which publishes the finished file.
                values.clear()
                values.put(MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                Result.success(
                    SimpleBackup.SaveResult(
                        displayPath = "Downloads/SelbeRel/$fileName",
                        displayFileName = fileName,
                        sizeBytes = footer.sizeBytes,
                        fileCount = footer.fileCount,
                        uri = uri
                    )
                )
            } else {
                @Suppress("DEPRECATION")
                val downloadDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "SelbeRel"
                )
                // The result of mkdirs is not checked; if the folder cannot be created,
                // FileOutputStream throws and the outer catch returns the failure.
                if (!downloadDir.exists()) downloadDir.mkdirs()
                val file = File(downloadDir, fileName)
                val footer = FileOutputStream(file).use { out ->
                    bundler.bundle(out, sourceDeviceId, includeDatabase, includePhotos)
                }
                // Cadangan ke file:// bila FileProvider tidak bisa membuat URI.
                val uri = try {
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        file
                    )
                } catch (e: Exception) {
                    Uri.fromFile(file)
                }

                Result.success(
                    SimpleBackup.SaveResult(
                        displayPath = "Downloads/SelbeRel/$fileName",
                        displayFileName = fileName,
                        sizeBytes = footer.sizeBytes,
                        fileCount = footer.fileCount,
                        uri = uri
                    )
                )
            }
        } catch (e: Exception) {
            // Covers both branches, so callers only have to inspect the Result.
            Result.failure(e)
        }
    }
}
