package unnamed

import androidx.compose.runtime.MutableState

/**
 * StartupGate's onLicenseResult: what a licence recheck while the app is open shows. Kind 1 is the
 * only body:
 * - Grace (the server could not be asked; the stored licence still holds): the grace prompt again,
 *   as a reminder to go online.
 * - Refused: the licence message with the server's reason.
 * - Active: a licence message still up (for example about the licence running out) is closed,
 *   since the licence is valid again.
 * - Trial and Expired: nothing here (the licence form follows Expired in applyLicenseRecheck).
 */
class LicenseResultLambda(
    private val showGracePrompt: MutableState<Boolean>,
    private val licenseMessage: MutableState<String>,
    private val showLicenseMessage: MutableState<Boolean>,
    private val kind: Int
) : (StartupLicenseState) -> Unit {

    override fun invoke(state: StartupLicenseState) {
        when (kind) {
            1 -> when (state) {
                StartupLicenseState.Grace -> showGracePrompt.value = true
                is StartupLicenseState.Refused -> {
                    licenseMessage.value = refusedLicenseText(state.message)
                    showLicenseMessage.value = true
                }
                is StartupLicenseState.Active -> showLicenseMessage.value = false
                StartupLicenseState.Trial, StartupLicenseState.Expired -> Unit
            }
            else -> throw IllegalArgumentException("LicenseResultLambda has no body $kind")
        }
    }
}

/**
 * StartupScreen.kt builds its onLicenseResult as StateUpdateLambda(showGracePrompt,
 * licenseMessage, showLicenseMessage, 1). The Java class unnamed.StateUpdateLambda is another
 * lambda of the same decompiled name (one StateHolder and an index; its bodies store into that
 * holder while walking items or nodes), so this call is served by LicenseResultLambda under that
 * name.
 */
fun StateUpdateLambda(
    showGracePrompt: MutableState<Boolean>,
    licenseMessage: MutableState<String>,
    showLicenseMessage: MutableState<Boolean>,
    kind: Int
): LicenseResultLambda = LicenseResultLambda(showGracePrompt, licenseMessage, showLicenseMessage, kind)
