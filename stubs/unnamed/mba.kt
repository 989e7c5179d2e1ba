// Stand-in name: a ComposableSingletons holder of the decompiled code.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * [b] the last item of BulkEditAction's variant list (mode 1). Its body was lost and nothing in
 * the app opens that list, so it shows nothing.
 */
object mba {
    @JvmField
    val b: ca2 = ca2({ _: LazyItemScope, _: Composer, _: Int -> }, false, -1)
}
