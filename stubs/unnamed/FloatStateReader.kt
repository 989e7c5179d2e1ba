// Stand-in name: a Compose State<Float> as the decompiled code reads it ([read]).
package unnamed

import androidx.compose.runtime.State

class FloatStateReader(private val state: State<Float>) {
    fun read(): Float = state.value
}
