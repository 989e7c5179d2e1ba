// Stand-in names: the coroutine and collection helpers that the checkout's decompiled tasks
// (SaleCheckoutTask, PaymentSuccessNavigation) name under obfuscated or invented names, joined to
// kotlin-stdlib and kotlinx-coroutines.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** CoroutineScope, as CoroutineScope(context) gives it. */
interface al2 : nm2

/** CoroutineScope(context). */
object zma {
    @JvmStatic
    fun a(context: CoroutineContext): al2 {
        val scope = kotlinx.coroutines.CoroutineScope(context)
        return object : al2, CoroutineScope by scope {}
    }
}

/** runBlocking(context, block); a BatchPriceCalculator, which SaleCheckoutTask hands as its block, runs its calculate. */
object yaa {
    @JvmStatic
    fun d(context: CoroutineContext, block: Any): Any? = runBlocking(context) {
        if (block is BatchPriceCalculator) block.calculate() else (block as suspend CoroutineScope.() -> Any?)(this)
    }
}

/** CollectionsKt: [Z] sortedWith, [J] firstOrNull, [j0] toSet, [O] joinToString. */
object g62 {
    @JvmStatic
    fun J(items: List<Any?>): Any? = items.firstOrNull()

    @JvmStatic
    fun Z(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    /** toSet: SelectionState's keys. */
    @JvmStatic
    fun j0(items: Iterable<Any?>): Set<Any?> = items.toSet()

    /** joinToString(separator, prefix, postfix, transform) with its defaults (a null prefix or postfix is none). */
    @JvmStatic
    fun O(items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}

/** ResultKt.throwOnFailure, as [t6a] does it. */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = t6a.d(result)
}

/** Outlined route building: prefix, id, separator. */
object Helpers {
    @JvmStatic
    fun routeBuilder(id: Long, prefix: String, separator: String): StringBuilder =
        StringBuilder(prefix).append(id).append(separator)

    /** Texts joined, as RefundDetailContent's shift labels are built. */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    @JvmStatic
    fun concatFive(a: String?, b: String?, c: String?, d: String?, e: String?): String = concat(a, b, c, d, e)

    /** The node's key hash set, then its update check, as RefundDetailContent's layout nodes take them. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: NodeSetter, composer2: androidx.compose.runtime.Composer, update: NodeCallback) =
        ComposeSupport.applyKeyHash(hash, composer, setter, composer2, update)
}

/**
 * The shape of the suspend lambdas that the app's checkout tasks launch (aba.d) or wait for
 * (yaa.d): invoked with a scope and a continuation, it runs [run] as a suspend call.
 */
abstract class CheckoutBlock : SuspendFunction {
    abstract suspend fun run(): Any?

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
