// Stand-in names: Compose UI and foundation types (draw cache parameters, equality policy, layout direction, density, content scale, snap position) as the R8-merged AppDatabaseProvider names them, joined to androidx.compose.
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** SnapshotMutationPolicy: [SnapshotMutationPolicy.equivalent] decides whether a new value is a change. */
typealias EqualityPolicy = SnapshotMutationPolicy<Any?>

/** LayoutDirection (Ltr, Rtl). */
typealias WritingDirection = LayoutDirection

/** androidx.collection's MutableObjectList: a list that grows from an initial capacity. */
typealias GrowableBuffer = MutableObjectList<Any?>

/**
 * BuildDrawCacheParams as functions rather than properties: [size] is a packed Size (two Floats in a
 * Long). Compose takes the real interface from [asBuildDrawCacheParams]; a Kotlin interface cannot
 * extend it directly, since `getLayoutDirection()` would clash with its `layoutDirection` property.
 */
interface DrawCacheParams {
    fun density(): ScreenDensity

    fun getLayoutDirection(): WritingDirection

    fun size(): Long

    fun asBuildDrawCacheParams(): BuildDrawCacheParams {
        val params = this
        return object : BuildDrawCacheParams {
            override val density: Density get() = params.density()
            override val layoutDirection: LayoutDirection get() = params.getLayoutDirection()
            override val size: Size get() = unpackSize(params.size())
        }
    }
}

/** Density's plain implementation (what Compose's `Density(density, fontScale)` returns). */
data class ScreenDensityImpl(override val density: Float, override val fontScale: Float) : ScreenDensity

/**
 * ContentScale with sizes and the result packed in Longs (two Floats each, width or x in the high
 * half); Compose's computeScaleFactor hands on to the packed form.
 */
interface ScaleCalculator : ContentScale {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        val packed = computeScaleFactor(packSize(srcSize), packSize(dstSize))
        return ScaleFactor(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

/** ScaleFactor's companion: [SENTINEL] is ScaleFactor.Unspecified (NaN, NaN). */
object ScaleFactors {
    @JvmStatic
    val SENTINEL: ScaleFactor
        get() = ScaleFactor.Unspecified
}

/**
 * SnapPosition: where an item of [size] sits in [totalSize] less the content paddings; Compose's
 * position() hands on to [align] (the item's index and the item count do not matter here).
 */
interface Aligner : SnapPosition {
    fun align(totalSize: Int, size: Int, before: Int, after: Int): Int

    override fun position(
        layoutSize: Int,
        itemSize: Int,
        beforeContentPadding: Int,
        afterContentPadding: Int,
        itemIndex: Int,
        itemCount: Int,
    ): Int = align(layoutSize, itemSize, beforeContentPadding, afterContentPadding)
}

internal fun packSize(size: Size): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

internal fun unpackSize(packed: Long): Size =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
