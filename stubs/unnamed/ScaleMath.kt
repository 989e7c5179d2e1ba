// Stand-in name: the one-factor scale that Compose's ContentScale.Fit computes, on packed sizes, handing on to androidx.compose.ui.layout.ContentScale.
package unnamed

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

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
}
