// Stand-in name: the one-factor scale that Compose's ContentScale.Fit computes, on packed sizes, handing on to androidx.compose.ui.layout.ContentScale; and a sheet's predictive-back scale (Material3), on a graphics layer.
package unnamed

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

object ScaleMath {
    /**
     * The factor that fits a source of packed size [srcSize] inside [dstSize] keeping its aspect
     * ratio (ContentScale.Fit: the smaller of the width and height ratios).
     */
    @JvmStatic
    fun computeScale(srcSize: Long, dstSize: Long): Float {
        val factor: ScaleFactor = ContentScale.Fit.computeScaleFactor(unpackSize(srcSize), unpackSize(dstSize))
        return factor.scaleX
    }

    /**
     * A sheet's predictive-back width scale at [progress] (Material3's ModalBottomSheet): the
     * layer narrows by up to 48dp; 1 when the width is unknown or 0.
     */
    @JvmStatic
    fun horizontal(layer: LayerProperties, progress: Float): Float {
        val width = layer.scope.size.width
        return if (width.isNaN() || width == 0f) 1f
        else 1f - lerp(0f, minOf(with(layer.scope) { 48.dp.toPx() }, width), progress) / width
    }

    /** The same for the height, by up to 24dp. */
    @JvmStatic
    fun vertical(layer: LayerProperties, progress: Float): Float {
        val height = layer.scope.size.height
        return if (height.isNaN() || height == 0f) 1f
        else 1f - lerp(0f, minOf(with(layer.scope) { 24.dp.toPx() }, height), progress) / height
    }
}
