// Stand-in name: androidx.compose.ui.graphics.vector.PathBuilder as ReportMenu spells its steps; [nodes] the path.
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/**
 * The defaults argument is ignored here; unlike the library's PathBuilder, whose steps return the
 * builder for chaining, each step here returns Unit.
 */
class VectorPathBuilder(defaults: Int) {
    @JvmField
    val nodes = ArrayList<PathNode>()

    fun moveTo(x: Float, y: Float) { nodes += PathNode.MoveTo(x, y) }

    fun lineTo(x: Float, y: Float) { nodes += PathNode.LineTo(x, y) }

    fun horizontalLineTo(x: Float) { nodes += PathNode.HorizontalTo(x) }

    fun horizontalLineToRelative(dx: Float) { nodes += PathNode.RelativeHorizontalTo(dx) }

    fun verticalLineTo(y: Float) { nodes += PathNode.VerticalTo(y) }

    fun verticalLineToRelative(dy: Float) { nodes += PathNode.RelativeVerticalTo(dy) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes += PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes += PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
    }

    fun close() { nodes += PathNode.Close }
}
