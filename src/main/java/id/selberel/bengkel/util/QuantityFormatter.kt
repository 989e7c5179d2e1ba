package id.selberel.bengkel.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Quantities as printed and shown: whole numbers without decimals, others with up to three. */
object QuantityFormatter {
    @JvmStatic
    fun format(quantity: Double): String {
        if (quantity % 1.0 == 0.0) return quantity.toLong().toString()
        return BigDecimal(quantity).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
