package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A dialog text slot drawn from one value. Kind 1 is the only body: the expiry warning's text for
 * the number of days left on the licence. (A function returning the slot's lambda; see
 * DialogButtonContent for why not a class.)
 */
fun ValueTextContent(value: Any, kind: Int): @Composable () -> Unit {
    require(kind == 1) { "ValueTextContent has no body $kind" }
    return {
        Text(
            "Masa aktif lisensi perangkat ini tinggal $value hari. Perpanjang lisensi sebelum " +
                "berakhir agar aplikasi tetap dapat digunakan sepenuhnya."
        )
    }
}
