package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** ExportLauncher's empty-list branch: variant 1 checks the list before the tier lock and launches no export. */
class ExportLauncherTest {
    private fun value(initial: Any?): MutableValue = object : MutableValue, MutableState<Any?> by mutableStateOf(initial) {}

    @Test
    fun emptyListTellsTheUserAndLeavesLoadingOff() {
        val messages = MessageDispatcher()
        val loading = value(false)
        val scope = object : LaunchScope, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {}
        // A null context: the tier lock would fail on it, so this also shows that it is not read.
        ExportLauncher(scope, null, null, value(emptyList<Any>()), messages, loading, 0L, 1L, value(false), value(false), 1).invoke()
        assertEquals(listOf(EMPTY_EXPORT), messages.messages.map { it.text })
        assertEquals(false, loading.value)
    }
}
