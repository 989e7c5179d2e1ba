/*
 * Fills shiftSummaryState with a ShiftSummary. When isRemote is set, the summary is copied from an
 * already fetched sync response; otherwise it is loaded from the repository for the given shift.
 */
package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.sync.client.SyncApiClient

class ShiftSummaryLoader(
    private val isRemote: Boolean,
    private val shift: Shift?,
    private val shiftSummaryResponse: MutableState<SyncApiClient.ShiftSummaryResponse?>,
    private val shiftSummaryState: MutableState<ShiftSummary?>,
    private val summaryRepository: ShiftRepository
) {

    suspend fun load() {
        // Remote mode never falls back to the repository: a missing response sets the state to
        // null and returns early.
        if (isRemote) {
            val resp = shiftSummaryResponse.value
            shiftSummaryState.value = if (resp != null) {
                ShiftSummary(
                    serviceCount = resp.serviceCount,
                    transactionCount = resp.transactionCount,
                    transactionTotal = resp.transactionTotal
                )
            } else {
                null
            }
            return
        }

        // Local mode with no shift also leaves the state null.
        shiftSummaryState.value = if (shift != null) summaryRepository.loadSummary(shift.id) else null
    }
}
