package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The "tier_locked/{route}" route: what an unlicensed device just tried and may not do, with the
 * way out: "Aktivasi Lisensi" (the activation route) or "Beli Lisensi" (the seller on WhatsApp,
 * UiActionRunner kind 3). Written new: no first-commit file draws this route.
 */
@Composable
fun TierLockedScreen(navController: NavController, route: String) {
    val context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Fitur Terkunci", style = MaterialTheme.typography.headlineSmall)
            Text(tierLockedReason(route))
            Button(modifier = Modifier.fillMaxWidth(), onClick = { navController.navigate("activation") }) {
                Text("Aktivasi Lisensi")
            }
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { UiActionRunner(context, 3).run() }) {
                Text("Beli Lisensi")
            }
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/** Why [route] is locked, for the routes the code sends here. */
fun tierLockedReason(route: String): String = when (route) {
    "export" -> "Ekspor data hanya tersedia untuk perangkat berlisensi."
    "product_limit" -> "Versi gratis dibatasi 25 produk. Aktifkan lisensi untuk menambah produk lagi."
    "transaction_limit" -> "Batas transaksi versi gratis sudah tercapai. Aktifkan lisensi untuk melanjutkan transaksi."
    "report_period" -> "Tanpa lisensi, laporan hanya untuk hari ini."
    "checkout_points" -> "Poin pelanggan saat pembayaran hanya tersedia untuk perangkat berlisensi."
    "business_variant" -> "Varian produk hanya tersedia untuk perangkat berlisensi."
    "business_purchase_method" -> "Cara memperbarui harga beli hanya dapat diubah pada perangkat berlisensi."
    else -> "Fitur ini hanya tersedia untuk perangkat berlisensi."
}
