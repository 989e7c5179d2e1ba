/*
 * Bundles a tap-gesture setup (body coroutine scope, press scope and the optional double-tap,
 * long-press and tap callbacks plus the press handler) so it can be run as one suspend call inside
 * pointer input.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

class CartSyncJob(
    private val bodyCoroutineScope: CoroutineScope,
    private val pressScope: PressScope,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onPress: suspend PressGestureScope.(Offset) -> Unit,
    private val onTap: ((Offset) -> Unit)?,
) {
    /**
     * Passes every stored argument unchanged to awaitTapGesture, so it can only run with an
     * AwaitPointerEventScope receiver.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        awaitTapGesture(
            bodyCoroutineScope,
            pressScope,
            onDoubleTap,
            onLongPress,
            onPress,
            onTap,
        )
    }
}
