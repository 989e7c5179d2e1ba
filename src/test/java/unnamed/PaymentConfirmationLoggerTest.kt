/*
 * Invokes PaymentConfirmationLogger once on an unconfined scope and reads what Robolectric's
 * ShadowLog captured under the PaymentConfirmation tag.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.sync.MultiKasirManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The payment screen's start-up effect logs the client flag and the multi-kasir mode it sees. */
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationLoggerTest {
    @Test
    fun logsClientFlagAndMode() {
        // The first declared mode; any mode would do, as the expected message embeds its toString.
        val mode = MultiKasirManager.Mode.values().first()
        val completion = Continuation<Any?>(EmptyCoroutineContext) {}
        // Unconfined runs the effect on the test thread, so the log line exists before it is read.
        PaymentConfirmationLogger(true, mutableStateOf(mode), completion).invoke(CoroutineScope(Dispatchers.Unconfined), completion)
        val logged = ShadowLog.getLogsForTag("PaymentConfirmation").map { it.msg }
        // Exactly one message, holding the flag and the mode in this format.
        assertEquals(listOf("isClientMode: true, currentMode: $mode"), logged)
    }
}
