/*
 * Forwards to the helper's backup validation, passing null as its only argument.
 */
package id.selberel.bengkel.util

class ValidateBackupCall(private val helper: BackupHelper) {

    suspend fun resume(): Result<BackupInfo> = helper.validateBackup(null)
}
