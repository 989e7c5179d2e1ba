package id.selberel.bengkel.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * Rupiah amounts as the screens, reports and exports show them: "Rp 12.500", whole rupiah with a
 * dot between thousands, a minus sign in front of negative amounts ("-Rp 1.500").
 */
object CurrencyFormatter {
    @JvmStatic
    fun format(amount: Double): String {
        val symbols = DecimalFormatSymbols(Locale.ROOT).apply { groupingSeparator = '.' }
        val text = "Rp " + DecimalFormat("#,##0", symbols).format(abs(amount).roundToLong())
        return if (amount.roundToLong() < 0) "-$text" else text
    }
}
