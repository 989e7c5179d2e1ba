// Stand-in names: the Kotlin runtime and coroutine classes that the decompiled code names under
// obfuscated names, joined to kotlin-stdlib and kotlinx-coroutines so that the state machines
// written against them run on the real coroutine machinery.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Continuation. */
typealias cl2<T> = Continuation<T>

/** CoroutineScope (Java names it, so an interface; [scope] joins a real one). */
interface nm2 : unnamed.CoroutineScope, LaunchScope {
    companion object {
        @JvmStatic
        fun scope(scope: kotlinx.coroutines.CoroutineScope): nm2 =
            scope as? nm2 ?: object : nm2, kotlinx.coroutines.CoroutineScope by scope {}
    }
}

/** ContinuationImpl: the state of one suspend function; [w] is its invokeSuspend. */
abstract class el2(completion: Continuation<*>?) : ContinuationImpl(completion as Continuation<Any?>?) {
    abstract fun w(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = w(result as Any?)
}

/** SuspendLambda: [i] is create (completion first), [w] is invokeSuspend. */
abstract class mg8(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion as Continuation<Any?>?) {
    abstract fun i(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun w(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        i(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = w(result as Any?)
}

/** Function2, with invoke under the name [m]. */
interface da4 : Function2<Any?, Any?, Any?> {
    fun m(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = m(p1, p2)
}

/** Function1, with invoke under the name [p]. */
interface p94 : Function1<Any?, Any?> {
    fun p(value: Any?): Any?

    override fun invoke(value: Any?): Any? = p(value)
}

/** Function0, with invoke under the name [b]. */
interface n94 : Function0<Any?> {
    fun b(): Any?

    override fun invoke(): Any? = b()
}

/** IntrinsicsKt: the marker a suspend call returns when it suspends. */
object om2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Unit. */
object m09 {
    @JvmField
    val a: Unit = Unit
}

/** Result.box-impl: a finished value, or a [tg7] failure, boxed as kotlin.Result. */
fun vg7(value: Any?): Any? = Result<Any?>(value)

/** Result.Failure: the failed outcome that [vg7] boxes. */
fun tg7(exception: Throwable): Any = createFailure(exception)

/**
 * ResultKt.throwOnFailure: throws when [result] is a failure, boxed (what [el2]/[mg8] pass on) or
 * unboxed (a [tg7] value); any other value, such as the Unit a lambda's invoke starts it with, passes.
 */
object t6a {
    @JvmStatic
    fun d(result: Any?) {
        val boxed = if (result is Result<*>) result else Result<Any?>(result)
        boxed.getOrThrow()
    }
}

/** Intrinsics. */
object dt4 {
    @JvmStatic
    fun h(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun i(first: Int, second: Int): Int = first.compareTo(second)

    /** A boxed Double against a double, as Intrinsics.areEqual compares them (null equals nothing). */
    @JvmStatic
    fun f(first: Double?, second: Double): Boolean = first != null && first == second
}

/** DebugMetadata: where a continuation class came from. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class s63(val v: Int = 1, val f: String = "", val l: IntArray = [], val m: String = "", val c: String = "")
