// Stand-in name: RowScope.weight(weight, fill) as DetailContent builds it.
package unnamed

class FillWidth(weight: Float, fill: Boolean) : FillSize(weight, fill)
