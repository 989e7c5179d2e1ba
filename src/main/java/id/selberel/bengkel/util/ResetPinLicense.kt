package id.selberel.bengkel.util

/**
 * The licence side of the PIN reset. The Reset PIN dialog's licence step reads this device's licence
 * through [DeviceLicenseManager] (code inlined from here); nothing else of it is called.
 */
object ResetPinLicense
