/*
 * Sends the current text to the ProductSource, at once when it is empty and otherwise after a 300
 * ms pause.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedSubmitJob(
    private val providerViewModel: ProductSource,
    private val dataState: MutableState<String>,
    private val dialogType: Int
) {
    suspend operator fun invoke() {
        val queryStr = dataState.value
        if (queryStr.isEmpty()) {
            these("")
        } else {
            delay(300)
            // Reads the state again after the delay, so the text typed during the pause is what
            // gets sent.
            these(dataState.value)
        }
    }

    private fun these(v: String) {
        // Dialog types 0 and 2 go to onQueryChanged, and all others go to onTextChanged.
        if (dialogType == 0 || dialogType == 2) {
            providerViewModel.onQueryChanged(v)
        } else {
            providerViewModel.onTextChanged(v)
        }
    }
}
