// Stand-in name: a merged lambda class of the decompiled code; only the case BulkEditAction makes.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Case 0: one row of BulkEditAction's variant list (mode 1). Its body was lost with the screen
 * that held it and nothing in the app opens that list, so it shows nothing.
 */
class db7(kind: Int, loading: nv5, navigator: by5, list: List<*>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {}
}
