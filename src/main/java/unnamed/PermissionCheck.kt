package unnamed

import android.content.Context
import id.selberel.bengkel.util.DeviceLicenseManager

/** What an unlicensed (free tier) device may do and what it must show. */
object PermissionCheck {
    /**
     * Whether this device runs on the free tier (no valid licence): its paid features are locked
     * (the exports, report periods beyond today, products beyond the limit).
     */
    @JvmStatic
    fun isTierLocked(context: Context): Boolean = !DeviceLicenseManager.isLicensed(context)

    /** [isTierLocked] under the name SuspendActionTask case 3 calls it. */
    @JvmStatic
    fun isLocked(context: Context): Boolean = isTierLocked(context)

    /** Whether a menu's [route] is a paid feature this device may not use yet: the stock list's export. */
    @JvmStatic
    fun isFeatureLocked(context: Context, route: String): Boolean = route == "export_stock" && isTierLocked(context)

    /**
     * The note printed at the foot of receipts and work orders while this device has no valid
     * licence; null once it is licensed.
     */
    @JvmStatic
    fun getNote(context: Context): String? =
        if (DeviceLicenseManager.isLicensed(context)) null else "Dicetak dengan Selberel Bengkel versi gratis"

    /** Whether this device may open the report at [route] (ReportMenu's cards): it is not [isFeatureLocked]. */
    @JvmStatic
    fun hasAccess(context: Context, route: String): Boolean = !isFeatureLocked(context, route)

    /** [isTierLocked] under ExportLauncher's name: it then opens `tier_locked/export`. */
    @JvmStatic
    fun hasPermission(context: Context): Boolean = isTierLocked(context)
}
