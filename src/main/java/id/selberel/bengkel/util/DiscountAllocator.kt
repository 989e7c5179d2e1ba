package id.selberel.bengkel.util

import kotlin.math.roundToLong

/**
 * Shares a sale's discount over its lines in proportion to their totals, in whole rupiah; the
 * last line with a total takes what rounding left, so the shares add up to the discount.
 */
fun allocate(lineTotals: List<Double>, discount: Double): List<Double> {
    val sum = lineTotals.sum()
    if (discount <= 0.0 || sum <= 0.0) return lineTotals.map { 0.0 }
    val lastIndex = lineTotals.indexOfLast { it > 0.0 }
    var given = 0.0
    return lineTotals.mapIndexed { index, total ->
        val share = if (index == lastIndex) discount - given else (discount * total / sum).roundToLong().toDouble()
        given += share
        share
    }
}
