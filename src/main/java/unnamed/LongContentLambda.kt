package unnamed

import androidx.compose.material3.Text
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Blocks drawn from one number, by kind: 2 the cloud restore confirmation's text, [value] the time
 * of this device's last sync (0 when never).
 */
class LongContentLambda(private val value: Long, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : da4 {
    init {
        require(kind == 2) { "LongContentLambda has no body $kind" }
    }

    override fun m(p1: Any?, p2: Any?): Any? {
        val lastSync = if (value > 0L) SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(value)) else "belum pernah"
        runBody(p1) { Text("Semua data di HP ini akan diganti dengan data dari cloud. Sinkron terakhir HP ini: $lastSync.") }
        return Unit
    }
}
