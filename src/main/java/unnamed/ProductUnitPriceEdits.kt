package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.ProductUnit

// The unit price card's (ProductUnitPriceSection) edits. Its maps are keyed by the unit's id. A price is
// kept per unit; its mode (0: entered per unit, 1: entered per base unit) says how its text reads.

private fun plain(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toBigDecimal().toPlainString().replace('.', ',')

@Suppress("UNCHECKED_CAST")
private fun <V> MutableState<*>.put(key: Long, value: V?) {
    val map = (this as MutableState<Map<Long, V>>)
    map.value = if (value == null) map.value - key else map.value + (key to value)
}

/**
 * A mode option's click (kinds 2 and 0: per unit, mode 0; kinds 3 and 1: per base unit, mode 1):
 * stores the mode and shows the kept per-unit price in it.
 */
class UnitModeClick(
    private val mode: Int, private val unit: ProductUnit, private val priceByUnit: MutableState<*>,
    private val textByUnit: MutableState<*>, private val modeByUnit: MutableState<*>, private val kind: Int,
) : NoArgCallback {
    override fun invoke() {
        val target = if (kind == 2 || kind == 0) 0 else 1
        if (target == mode) return
        modeByUnit.put(unit.id, target)
        val price = (priceByUnit.value as Map<*, *>)[unit.id] as Double?
        textByUnit.put(unit.id, price?.let { plain(if (target == 0) it else it / unit.conversionRate) } ?: "")
    }
}

/**
 * A price field's text (kind 1 selling, 0 capital): stores the text and its price per unit, an amount
 * entered per base unit (mode 1) times the unit's rate; dots are dropped and a comma is the decimal point, as
 * plain writes it; an empty text clears it.
 */
class PriceTextUpdate(
    private val unit: ProductUnit, private val mode: Int, private val textByUnit: MutableState<*>,
    private val priceByUnit: MutableState<*>, private val kind: Int,
) : OneArgCallback {
    override fun invoke(text: Any?) {
        val value = text as String
        textByUnit.put(unit.id, value)
        val amount = value.replace(Regex("[^\\d,]"), "").replace(',', '.').toDoubleOrNull()
        priceByUnit.put(unit.id, amount?.let { if (mode == 0) it else it * unit.conversionRate })
    }
}

/** A unit's plain text field (kind 27: its barcode): stores the text. */
class StateEntryUpdate(private val kind: Int, private val unit: ProductUnit, private val textByUnit: MutableState<*>) : OneArgCallback {
    override fun invoke(text: Any?) {
        textByUnit.put(unit.id, text as String)
    }
}
