package unnamed

/** A product unit as the unit conversion (ConversionAction) reads it: [rate] base units in one of this unit. */
class ProductRow(@JvmField val rate: Double)
