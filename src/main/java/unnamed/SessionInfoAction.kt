package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.model.LatestVersionInfo
import id.selberel.bengkel.util.SessionManager

/**
 * The update notice's "Nanti": kind 28 is the only body. The build is remembered as put off
 * (SessionManager.setSkippedUpdateBuild), so the notice does not come back for it, and the notice
 * closes.
 */
class SessionInfoAction(
    private val manager: SessionManager,
    private val info: LatestVersionInfo,
    private val visible: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            28 -> {
                manager.setSkippedUpdateBuild(info.buildNumber)
                visible.value = false
            }
            else -> throw IllegalArgumentException("SessionInfoAction has no body $kind")
        }
    }
}
