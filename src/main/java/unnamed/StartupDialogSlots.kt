/*
 * Holds each licence dialog's fixed pieces as composable lambdas. They are created once with the
 * object, so every dialog draws the same instances. Text that changes, such as the licence
 * message's body, comes from state through StateTextContent kind 24.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed icons, titles and texts of StartupGate's licence dialogs. */
object StartupDialogSlots {
    /**
     * Icons have no content description, so screen readers skip them and the title carries the
     * meaning; the expiry warning uses the same Warning icon.
     */
    val gracePromptIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
    val gracePromptTitle: @Composable () -> Unit = { Text("Lisensi Belum Diperiksa") }
    val gracePromptText: @Composable () -> Unit = {
        Text(
            "Server lisensi tidak dapat dihubungi. Aplikasi tetap dapat digunakan selama masa " +
                "aktif lisensi di perangkat ini belum habis. Sambungkan perangkat ke internet agar " +
                "lisensi diperiksa ulang."
        )
    }

    val licenseMessageIcon: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = null) }
    /**
     * The licence message has a fixed title but no fixed text, since its body comes from state.
     */
    val licenseMessageTitle: @Composable () -> Unit = { Text("Informasi Lisensi") }

    val licenseFormIcon: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }
    val licenseFormTitle: @Composable () -> Unit = { Text("Lisensi Berakhir") }
    val licenseFormText: @Composable () -> Unit = {
        Text(
            "Masa aktif lisensi perangkat ini sudah habis dan perpanjangannya belum dapat " +
                "dipastikan. Perpanjang lisensi, sambungkan perangkat ke internet, lalu tekan " +
                "Periksa Ulang."
        )
    }

    val expiryWarningIcon: @Composable () -> Unit = { Icon(Icons.Filled.Warning, contentDescription = null) }
    val expiryWarningTitle: @Composable () -> Unit = { Text("Lisensi Segera Berakhir") }
}
