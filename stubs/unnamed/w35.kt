package unnamed

/** Stand-in name: RowScope.weight(weight, fill), the same thing as [FillSize]. */
class w35(weight: Float, fill: Boolean) : FillSize(weight, fill)
