// Stand-ins for the names unnamed/UiActionRunner uses besides the app's own classes: Kotlin's
// Result boxing (runCatching) and two merged lambda classes whose bodies for these calls were
// lost with them.
package unnamed

import androidx.compose.material.icons.filled.Edit
import android.content.Context

/** kotlin.Result.Failure: the exception runCatching caught, boxed. */
class ResultFailure(@JvmField val exception: Throwable)

/** kotlin.Result.exceptionOrNull on a value boxed as [ResultFailure]. */
object ResultBox {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/**
 * UiActionRunner case 8's callee; its body was lost with the merged class: it does nothing. As
 * LoyaltyRewardContent case 1 builds it, the data export page's list (ContextActionList).
 */
class ContextAction(
    private val dialog: MutableState?, private val loading: MutableState?, private val scope: CoroutineScope?,
    private val context: Context?, private val message: MutableState?, private val result: MutableState?,
    private val confirm: MutableState?
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        contextActionList(scope as androidx.compose.foundation.lazy.LazyListScope, loading!!, message!!, result!!, confirm!!)
        return Unit
    }

    companion object {
        @JvmStatic
        fun perform(context: Context): Any = Unit
    }
}

/** UiActionRunner case 17's callee; its body was lost with the merged class: it does nothing. */
object StateUpdater {
    @JvmStatic
    fun update(context: Context) {}

    /** ReportMenu's variant-sales card icon (not in material-icons-core): a placeholder of core. */
    @JvmStatic
    fun icon() = Scope(androidx.compose.material.icons.Icons.Filled.Edit)
}
