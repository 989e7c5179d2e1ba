package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import id.selberel.bengkel.data.api.DeviceLicenseRepository
import id.selberel.bengkel.data.api.DeviceVerifyResult
import id.selberel.bengkel.data.api.verifyDevice
import id.selberel.bengkel.util.DeviceLicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What one licence check found, for StartupGate's blocks. status is the word StartupGate hands to
 * its onResult.
 */
sealed class StartupLicenseState(val status: String) {
    /** The server confirmed the licence and it has not expired; remainingDays null = no expiry. */
    data class Active(val remainingDays: Long?) : StartupLicenseState("active")

    /** No licence is stored on this device: the app runs with the unlicensed (trial) limits. */
    data object Trial : StartupLicenseState("trial")

    /** The server refused the stored licence (the licence layer has removed it). */
    data class Refused(val message: String) : StartupLicenseState("refused")

    /** The server could not be asked, but the stored licence has not expired yet. */
    data object Grace : StartupLicenseState("grace")

    /**
     * A licence is stored but has expired and the server did not confirm a renewal. This is the
     * only state that keeps the app from being used (the licence form stays up).
     */
    data object Expired : StartupLicenseState("expired")
}

/** How long after a licence check the next one is due while the app stays open. */
const val LICENSE_RECHECK_INTERVAL_MS: Long = 6L * 60L * 60L * 1000L

/**
 * Asks the licence server about the stored licence (DeviceLicenseRepository.verifyDevice) and
 * reads the stored licence afterwards. A device without a stored licence is not sent to the
 * server. Nothing here stores or extends a licence: only the server's answers do, in the licence
 * layer.
 */
suspend fun checkStartupLicense(context: Context, repository: DeviceLicenseRepository): StartupLicenseState =
    withContext(Dispatchers.IO) {
        if (!DeviceLicenseManager.isActivated(context)) {
            return@withContext StartupLicenseState.Trial
        }
        when (val result = repository.verifyDevice()) {
            // The stored licence must agree: a confirmation for a licence that is not stored (or
            // already past its date) does not count.
            is DeviceVerifyResult.Valid ->
                if (DeviceLicenseManager.isLicensed(context)) StartupLicenseState.Active(result.remainingDays)
                else if (DeviceLicenseManager.isActivated(context)) StartupLicenseState.Expired
                else StartupLicenseState.Trial
            is DeviceVerifyResult.LicenseInvalid -> StartupLicenseState.Refused(result.message)
            is DeviceVerifyResult.NetworkError, is DeviceVerifyResult.ServerError ->
                if (DeviceLicenseManager.isLicensed(context)) StartupLicenseState.Grace
                else StartupLicenseState.Expired
        }
    }

/** The licence message text for a licence the server refused. */
fun refusedLicenseText(message: String): String =
    "Lisensi perangkat ini tidak berlaku lagi: $message\n\n" +
        "Aplikasi berjalan dalam mode uji coba sampai lisensi diaktifkan kembali."

/** The licence message text for a stored licence whose date passed while the app was open. */
const val EXPIRED_LICENSE_TEXT: String =
    "Masa aktif lisensi perangkat ini telah berakhir. Perpanjang lisensi, lalu sambungkan " +
        "perangkat ke internet agar lisensi diperiksa ulang."

/**
 * What a recheck while the app is open does with its answer: the licence form follows Expired,
 * the expiry warning follows the remaining days, and onLicenseResult handles the grace prompt and
 * the licence message.
 */
fun applyLicenseRecheck(
    state: StartupLicenseState,
    showLicenseForm: MutableState<Boolean>,
    remainingDays: MutableState<Long?>,
    onLicenseResult: (StartupLicenseState) -> Unit
) {
    when (state) {
        is StartupLicenseState.Active -> remainingDays.value = state.remainingDays
        // Offline: the last known remaining days still hold.
        StartupLicenseState.Grace -> Unit
        else -> remainingDays.value = null
    }
    showLicenseForm.value = state == StartupLicenseState.Expired
    onLicenseResult(state)
}
