// Stand-in names: kotlinx-coroutines' executor dispatcher, curvesapi's math Function, a Lifecycle CreationExtras key type, and plain stand-ins for the R8-merged pieces whose library is not on this class path (Tink's engine factory) or could not be told.
package unnamed

import com.graphbuilder.math.func.Function
import java.security.Provider
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** kotlinx-coroutines' Executor.asCoroutineDispatcher (ExecutorsKt.from). */
object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** curvesapi's Function.acceptNumParam: whether the function takes this many arguments. */
fun interface IntCondition {
    fun test(value: Int): Boolean
}

/** curvesapi's com.graphbuilder.math.func.Function: of() hands on to [evaluate], acceptNumParam() to [test]. */
interface MathFunction : Function, IntCondition {
    fun evaluate(args: DoubleArray, index: Int): Double

    override fun of(d: DoubleArray, numParam: Int): Double = evaluate(d, numParam)

    override fun acceptNumParam(numParam: Int): Boolean = test(numParam)
}

/** The value type of a Lifecycle CreationExtras.Key, named in the key's toString. */
typealias ExtrasValue = String

/** Gets a JCA engine (here a KeyAgreement) for an algorithm, from [provider] or the default ones (Tink's EngineWrapper). */
fun interface CryptoEngineFactory {
    fun getInstance(algorithm: String, provider: Provider?): Any
}

/** Maps one value to another (library not identified). */
fun interface ValueMapper {
    fun apply(value: Any?): Any?
}

/** Copies [length] bytes of [bytes] from [offset] (library not identified). */
fun interface ByteSlicer {
    fun slice(offset: Int, length: Int, bytes: ByteArray): ByteArray
}

/** Another R8-merged class of the app, picked by [kind]; only its constructor is called here. */
class SharedHandler(@JvmField val kind: Int)

/** Another R8-merged class of the app, picked by [kind]; only its constructor is called here. */
class SharedValue(@JvmField val kind: Int)
