/*
 * Forwards to the helper's streaming file import, passing null for both arguments.
 */
package id.selberel.bengkel.util

class StreamingImportFromFileCall(private val helper: BackupHelper) {

    suspend fun resume(): Result<BackupInfo> = helper.streamingImportFromFile(null, null)
}
