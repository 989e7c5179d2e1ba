package id.selberel.bengkel.util

import android.content.Context

/**
 * Optional features the shop switches on in its settings ("selberel_settings" preferences). The
 * cashier asks whether price tiers by quantity (advanced pricing) are shown in its variant picker.
 */
class FeatureManager(context: Context) {
    private val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    fun isAdvancedPricingEnabled(): Boolean = prefs.getBoolean("is_advanced_pricing_enabled", false)

    /** The shop's business profile ("retail_wholesale", ...), as the settings' profile picker saves it. */
    fun setBusinessMode(mode: String?) = prefs.edit().putString("business_mode", mode).apply()
}
