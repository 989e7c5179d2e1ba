package unnamed

import android.content.Context
import id.selberel.bengkel.util.DeviceLicenseManager

/** What an unlicensed (free tier) device may do and what it must show. */
object PermissionCheck {
    /**
     * The note printed at the foot of receipts and work orders while this device has no valid
     * licence; null once it is licensed.
     */
    @JvmStatic
    fun getNote(context: Context): String? =
        if (DeviceLicenseManager.isLicensed(context)) null else "Dicetak dengan Selberel Bengkel versi gratis"

    /**
     * True while this device is on the free tier (no valid licence): ExportLauncher then opens
     * `tier_locked/export`, the reports allow only today (`tier_locked/report_period`), and the
     * product form stops at its product limit.
     */
    @JvmStatic
    fun hasPermission(context: Context): Boolean = !DeviceLicenseManager.isLicensed(context)
}
