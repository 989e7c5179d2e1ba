// Stand-in name: a merged lambda class of the decompiled code; only the case ConversionCard makes.
package unnamed

/**
 * The list content ConversionCard hands to its LazyColumn (a q65 builder). Its body was lost with
 * the screen that held it and nothing in the app creates ConversionCard, so it adds no items.
 */
class js2(
    minValue: Double, maxValue: Double, count: Int, limit: Int, step: Int, dateState: nv5, startState: nv5, endState: nv5,
    unitState: nv5, unitSelector: by5, fromMillis: Long?, toMillis: Long?,
) : p94 {
    override fun p(value: Any?): Any? = kotlin.Unit
}
