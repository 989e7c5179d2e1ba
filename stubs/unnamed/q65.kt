// Stand-in name: Compose's LazyListScope under the decompiled code's name.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** LazyListScope; [f] items(count, key, contentType, content) with the item content as a [ca2]. */
interface q65 : LazyListScope {
    fun f(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: ca2) {
        @Suppress("UNCHECKED_CAST")
        items(count, key, contentType, content.lambda as @Composable LazyItemScope.(Int) -> Unit)
    }

    companion object {
        /** A real LazyListScope as a q65. */
        @JvmStatic
        fun of(scope: LazyListScope): q65 = scope as? q65 ?: object : q65, LazyListScope by scope {}

        /** item(key, content) with its default content type. */
        @JvmStatic
        fun e(scope: q65, key: Any?, content: ca2, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            scope.item(key, null, content.lambda as @Composable LazyItemScope.() -> Unit)
        }
    }
}
