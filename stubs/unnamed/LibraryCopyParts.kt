// Stand-in names: the neighbours of first-commit copies of library classes (DefaultTaskExecutor,
// Retrofit's ExecutorCallbackCall, CancellableContinuation, colorspace Connector, material3's
// locals), joined to the real androidx.arch.core, retrofit2/okio, Kotlin and Compose classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.Typography as Material3Typography
import androidx.compose.ui.graphics.colorspace.adapt
import java.io.IOException
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** TaskExecutor: the real DefaultTaskExecutor does the disk-IO and main-thread work. */
abstract class TaskExecutorBase : androidx.arch.core.executor.DefaultTaskExecutor()

/** The disk-IO thread factory of DefaultTaskExecutor: threads named arch_disk_io_N. */
class WorkerThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    private val threadId = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable).apply { name = "arch_disk_io_" + threadId.getAndIncrement() }
}

/** Handler.createAsync. */
object AsyncHandlers {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}

/** Continuation, for Java types that extend it under this name. */
interface Continuation : kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines.internal.Symbol: a named marker value. */
class StateSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

/** retrofit2.Call, as ExecutorCall hands on to it; [of] wraps a real call. */
interface RemoteCall : Cloneable {
    fun cancel()

    public override fun clone(): RemoteCall

    fun isCanceled(): Boolean

    fun timeout(): CallTimeout

    fun enqueue(callback: CallCallback)

    companion object {
        @JvmStatic
        fun of(call: retrofit2.Call<*>): RemoteCall = RetrofitRemoteCall(call as retrofit2.Call<Any?>)
    }
}

private class RetrofitRemoteCall(val call: retrofit2.Call<Any?>) : RemoteCall {
    override fun cancel() = call.cancel()

    override fun clone(): RemoteCall = RetrofitRemoteCall(call.clone())

    override fun isCanceled(): Boolean = call.isCanceled

    override fun timeout(): CallTimeout = CallTimeout(call.timeout())

    override fun enqueue(callback: CallCallback) = call.enqueue(object : retrofit2.Callback<Any?> {
        override fun onResponse(c: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) =
            callback.onResponse(this@RetrofitRemoteCall, response)

        override fun onFailure(c: retrofit2.Call<Any?>, t: Throwable) = callback.onFailure(this@RetrofitRemoteCall, t)
    })
}

/** retrofit2.Callback over [RemoteCall]. */
interface CallCallback {
    fun onResponse(call: RemoteCall, response: retrofit2.Response<Any?>)

    fun onFailure(call: RemoteCall, t: Throwable)
}

/** The call's okio Timeout. */
open class CallTimeout(delegate: okio.Timeout) : okio.ForwardingTimeout(delegate)

/** ExecutorCallbackCall's callback: hands each outcome to the callback executor; a cancelled call fails. */
class DispatchTask(
    @JvmField val call: ExecutorCall,
    @JvmField val flag: Boolean,
    @JvmField val callback: CallCallback,
    @JvmField val kind: Int,
) : CallCallback {
    override fun onResponse(call: RemoteCall, response: retrofit2.Response<Any?>) =
        this.call.callbackExecutor.execute {
            if (this.call.delegate.isCanceled()) {
                callback.onFailure(this.call, IOException("Canceled"))
            } else {
                callback.onResponse(this.call, response)
            }
        }

    override fun onFailure(call: RemoteCall, t: Throwable) =
        this.call.callbackExecutor.execute { callback.onFailure(this.call, t) }
}

/** The real public CompositionLocal that CompositionLocals names by each of these defaults. */
class LocalDefaults private constructor(@JvmField val local: androidx.compose.runtime.CompositionLocal<*>) {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    companion object {
        @JvmField
        val CONTENT_COLOR = LocalDefaults(androidx.compose.material3.LocalContentColor)

        @JvmField
        val TEXT_STYLE = LocalDefaults(androidx.compose.material3.LocalTextStyle)

        @JvmField
        val DENSITY = LocalDefaults(androidx.compose.ui.platform.LocalDensity)

        @JvmField
        val LAYOUT_DIRECTION = LocalDefaults(androidx.compose.ui.platform.LocalLayoutDirection)

        @JvmField
        val RIPPLE_CONFIG = LocalDefaults(androidx.compose.material3.LocalRippleConfiguration)
    }
}

/**
 * A composition local (dynamic: [kind] 0, structural: 1): the real one its defaults name; [local]
 * is LocalTypography, read as a Typography.
 */
class TypographyKey(@JvmField val kind: Int, local: androidx.compose.runtime.CompositionLocal<*>, convert: (Any?) -> Any?) :
    LocalKey(local, convert) {
    constructor(kind: Int, defaults: LocalDefaults) : this(kind, defaults.local, { it })

    companion object {
        @JvmField
        val local = LocalKey(androidx.compose.material3.LocalTypography) { Typography(it as Material3Typography) }
    }
}

/** LocalIndication (staticCompositionLocalOf with its default-indication factory). */
class StaticProvidedValue(@JvmField val factory: TextStyle2) :
    LocalKey(androidx.compose.foundation.LocalIndication, { it })

/** Wraps a real ColorSpace ([of] gives an [RgbColorSpace] for an Rgb one); [model] is its packed ColorModel. */
open class ColorSpaceBase(@JvmField val space: androidx.compose.ui.graphics.colorspace.ColorSpace) {
    @JvmField
    val model: Long = space.model.packedValue

    fun toXy(v0: Float, v1: Float, v2: Float): Long = space.toXy(v0, v1, v2)

    fun toZ(v0: Float, v1: Float, v2: Float): Float = space.toZ(v0, v1, v2)

    /** XYZ and alpha to a packed colour in [target]. */
    fun fromXyz(x: Float, y: Float, z: Float, alpha: Float, target: ColorSpaceBase): Long =
        space.xyzaToColor(x, y, z, alpha, target.space).value.toLong()

    companion object {
        @JvmStatic
        fun of(space: androidx.compose.ui.graphics.colorspace.ColorSpace): ColorSpaceBase =
            if (space is androidx.compose.ui.graphics.colorspace.Rgb) RgbColorSpace(space) else ColorSpaceBase(space)
    }
}

class RgbColorSpace(rgb: androidx.compose.ui.graphics.colorspace.Rgb) : ColorSpaceBase(rgb) {
    @JvmField
    val whitePoint = WhitePoint(rgb.whitePoint)
}

class WhitePoint(@JvmField val point: androidx.compose.ui.graphics.colorspace.WhitePoint) {
    fun toXyz(): FloatArray = point.toXyz()
}

/** ColorModel equality on packed values. */
object ColorModels {
    @JvmStatic
    fun same(model: Long, other: Long): Boolean = model == other
}

/** The connector space of an RGB space: the space adapted to D50. */
object ColorSpaces {
    @JvmStatic
    fun connectorFor(space: ColorSpaceBase): ColorSpaceBase =
        ColorSpaceBase.of(space.space.adapt(androidx.compose.ui.graphics.colorspace.Illuminant.D50))
}

object Illuminants {
    /** D50's XYZ, the connector spaces' white. */
    @JvmField
    val REFERENCE_WHITE: FloatArray = androidx.compose.ui.graphics.colorspace.Illuminant.D50Xyz
}

