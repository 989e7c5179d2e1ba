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

    /** A device without a valid licence runs the free tier (its product limit: the product form). */
    @JvmStatic
    fun isFreeTier(context: Context): Boolean = !DeviceLicenseManager.isLicensed(context)
}
