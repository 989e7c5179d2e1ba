package id.selberel.bengkel.util

import android.content.Context

/**
 * This device's id as the records name it (transactions, refunds, debts and payments keep it in
 * their deviceId column): the same id the licence is bound to, [DeviceLicenseManager.getDeviceId].
 */
object DeviceHelper {
    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceLicenseManager.getDeviceId(context)
}
