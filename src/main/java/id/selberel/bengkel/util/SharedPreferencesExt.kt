package id.selberel.bengkel.util

import android.content.SharedPreferences

/**
 * The int under [key], or [default] when it is missing or unreadable; a value stored as another
 * number type or as digits in a String (older versions and restored backups) is read as well.
 */
fun SharedPreferences.getIntSafe(key: String, default: Int): Int =
    try {
        getInt(key, default)
    } catch (e: ClassCastException) {
        when (val value = all[key]) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: default
            else -> default
        }
    }

/** The tax (PPN) rate in percent, under "tax_rate"; [default] when none is stored. */
fun SharedPreferences.getTaxRate(default: Float): Float =
    try {
        getFloat("tax_rate", default)
    } catch (e: ClassCastException) {
        when (val value = all["tax_rate"]) {
            is Number -> value.toFloat()
            is String -> value.trim().replace(',', '.').toFloatOrNull() ?: default
            else -> default
        }
    }
