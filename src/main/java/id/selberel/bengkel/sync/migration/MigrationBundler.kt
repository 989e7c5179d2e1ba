package id.selberel.bengkel.sync.migration

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import id.selberel.bengkel.util.BackupHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes a .selberel bundle, the file that carries a shop's data to a backup or a new phone: a ZIP
 * holding manifest.json, the database as the backup document (BackupHelper.exportTo) and the
 * photos in the app's files. BackupHelper reads it back (validateBackup, tryDecryptAndImport).
 */
class MigrationBundler(private val context: Context) {

    /** What a bundle is, from whom and what it holds; its first entry. */
    data class Manifest(
        val formatVersion: Int,
        val createdAt: Long,
        val sourceDeviceId: String?,
        val exportedBy: String,
        val includesDatabase: Boolean,
        val includesPhotos: Boolean
    )

    /** What was written: the bundle's size in bytes and how many files it holds. */
    data class Footer(val sizeBytes: Long, val fileCount: Int)

    /** Writes the bundle to [out], which stays open. */
    suspend fun bundle(
        out: OutputStream,
        sourceDeviceId: String?,
        includeDatabase: Boolean,
        includePhotos: Boolean
    ): Footer = withContext(Dispatchers.IO) {
        val counting = CountingOutputStream(out)
        val zip = ZipOutputStream(counting)
        val exportedBy = "${Build.MANUFACTURER} ${Build.MODEL}"
        var fileCount = 0
        zip.putNextEntry(ZipEntry(MANIFEST_ENTRY))
        val manifest = Manifest(
            FORMAT_VERSION, System.currentTimeMillis(), sourceDeviceId, exportedBy, includeDatabase, includePhotos
        )
        zip.write(Gson().toJson(manifest).toByteArray(Charsets.UTF_8))
        zip.closeEntry()
        if (includeDatabase) {
            zip.putNextEntry(ZipEntry(DATABASE_ENTRY))
            BackupHelper(context).exportTo(zip, exportedBy)
            zip.closeEntry()
            fileCount++
        }
        if (includePhotos) {
            val filesDir = context.filesDir
            filesDir.walkTopDown()
                .filter { it.isFile && it.extension.lowercase() in PHOTO_EXTENSIONS }
                .forEach { photo ->
                    zip.putNextEntry(ZipEntry(PHOTOS_DIR + photo.relativeTo(filesDir).invariantSeparatorsPath))
                    photo.inputStream().use { input -> input.copyTo(zip) }
                    zip.closeEntry()
                    fileCount++
                }
        }
        zip.finish()
        zip.flush()
        Footer(counting.count, fileCount)
    }

    /** Counts the bytes written through it. */
    private class CountingOutputStream(out: OutputStream) : FilterOutputStream(out) {
        var count = 0L
            private set

        override fun write(b: Int) {
            out.write(b)
            count++
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            out.write(b, off, len)
            count += len
        }
    }

    companion object {
        const val FORMAT_VERSION = 1
        const val MANIFEST_ENTRY = "manifest.json"
        const val DATABASE_ENTRY = "database/backup.json"
        const val PHOTOS_DIR = "photos/"
        private val PHOTO_EXTENSIONS = setOf("png", "jpg", "jpeg", "webp")
    }
}
