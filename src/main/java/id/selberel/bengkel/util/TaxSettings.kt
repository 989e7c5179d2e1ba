package id.selberel.bengkel.util

import android.content.Context

/** The tax (PPN) as it is named on receipts and reports. */
object TaxSettings {
    /** "PPN 11%" for a rate of 11; the rate comes from [getTaxRate] in "selberel_settings". */
    @JvmStatic
    fun getLabel(context: Context, taxRate: Float): String = "PPN " + QuantityFormatter.format(taxRate.toDouble()) + "%"

    /** [getLabel] under the name the transaction detail calls it. */
    @JvmStatic
    fun getTaxLabel(context: Context, taxRate: Float): String = getLabel(context, taxRate)
}
