/*
 * Forwards to the helper's decrypt-and-import, passing null, null, 0L and null.
 */
package id.selberel.bengkel.util

class TryDecryptAndImportCall(private val helper: BackupHelper) {

    suspend fun resume(): Result<BackupInfo> = helper.tryDecryptAndImport(null, null, 0L, null)
}
