// Stand-in: how Kotlin code draws a decompiled composable block (a `da4` of composer and changed
// flags): inside a composable, with the composer wrapped as the block casts it (ComposerJoin).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Draws [block] here, as a composable lambda's body would run. */
@Composable
fun DecompiledContent(block: da4) {
    block.m(ComposerJoin.wrap(currentComposer), 0)
}
