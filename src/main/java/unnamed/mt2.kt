package unnamed

/**
 * DayDiscountForm's change handlers that put the value given into a state: kind 27 the name, 28 the
 * active switch, 29 the percentage (its digits and one decimal point only).
 */
class mt2(private val kind: Int, private val state: nv5) : p94 {
    override fun p(value: Any?): Any? {
        state.value = if (kind == 29) percentText(value as String) else value
        return Unit
    }
}

private fun percentText(text: String): String {
    val kept = text.filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.')
    val point = kept.indexOf('.')
    return if (point < 0) kept else kept.substring(0, point + 1) + kept.substring(point + 1).replace(".", "")
}
