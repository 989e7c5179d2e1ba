// Stand-in: an R8-renamed holder object: Compose's TextLinkScope as ActionDispatcher's link cases
// read it (the text and the state holding its layout); AppDatabaseProvider's no-argument
// constructor makes one for its side effect only; WorkOrderTotalsSync reads a State through it.
package unnamed

class StateHolder(@JvmField var text: AnnotatedText? = null) {
    @JvmField
    var state: ParcelableMutableState? = null

    /** A Compose State as WorkOrderTotalsSync reads it (the order's items): [getValue]. */
    private var source: androidx.compose.runtime.State<*>? = null

    constructor(source: androidx.compose.runtime.State<*>) : this() {
        this.source = source
    }

    fun getValue(): Any? = source?.value

    /** Writes [value] to the state it reads (DateRangeUpdater's dates and their text). */
    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Any?) {
        (source as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    companion object {
        /** [record] cut at the last offset [value]'s layout shows; null when it starts past it. */
        @JvmStatic
        fun clampRange(record: SpanRecord, value: StateValue): SpanRecord? {
            val last = value.lastOffset()
            return if (record.start < last) SpanRecord(record.item, record.start, minOf(record.end, last)) else null
        }
    }
}
