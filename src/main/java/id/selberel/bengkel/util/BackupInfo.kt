package id.selberel.bengkel.util

/** What a backup holds, as the restore screen shows it before and after restoring. */
data class BackupInfo(
    val version: Int,
    val exportedAt: Long,
    val exportedAtFormatted: String,
    val exportedBy: String,
    val workOrderCount: Int,
    val productCount: Int,
    val mechanicCount: Int,
    val transactionCount: Int
)
