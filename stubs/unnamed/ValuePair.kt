package unnamed

/** Stand-in name: Kotlin's Pair as RefundDetailContent reads it (its two fields). */
class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
