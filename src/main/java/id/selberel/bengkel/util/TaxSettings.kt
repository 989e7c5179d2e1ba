package id.selberel.bengkel.util

import android.content.Context

/** The tax (PPN) as it is named on receipts and reports. */
object TaxSettings {
    /** "PPN 11%" for a rate of 11; the rate comes from [getTaxRate] in "selberel_settings". */
    @JvmStatic
    fun getLabel(context: Context, taxRate: Float): String = "PPN " + QuantityFormatter.format(taxRate.toDouble()) + "%"

    /** The label for the rate stored in "selberel_settings" (11% when unset), as the report cards show it. */
    @JvmStatic
    fun getLabel(context: Context): String =
        getLabel(context, context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getTaxRate(11.0f))

    /** [getLabel] under the name the transaction detail calls it. */
    @JvmStatic
    fun getTaxLabel(context: Context, taxRate: Float): String = getLabel(context, taxRate)
}
