package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.model.Announcement
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The dashboard's smaller parts (DashboardScreenContent), drawn by the blocks and sections that the
// block names (TextBlockContent, RoleHeaderContent, BackupReminderContent, DashboardSections,
// DashboardNotices).

/** The header card: the store's name, its address and the date. */
@Composable
@NonRestartableComposable
fun HeaderBlock(title: String, subtitle: String, detail: String) {
    Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
    if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    Text(detail, style = MaterialTheme.typography.bodySmall)
}

/** The newest unread announcement. */
@Composable
@NonRestartableComposable
fun AnnouncementBlock(announcement: Announcement) {
    Text(announcement.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
    Text(announcement.message, style = MaterialTheme.typography.bodySmall, maxLines = 2)
}

/** The role card: who is signed in and as what; a client device says it works through the server. */
@Composable
@NonRestartableComposable
fun RoleHeaderBlock(role: UserRole, restricted: Boolean, name: String?, label: String, detail: String) {
    Text(name ?: label, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    if (name != null || restricted) {
        Text(if (restricted) "$label \u2022 $detail" else label, style = MaterialTheme.typography.bodySmall)
    }
}

/** The backup reminder: never backed up, or how many days ago the last backup was. */
@Composable
@NonRestartableComposable
fun BackupReminderBlock(daysSinceBackup: Long) {
    Text("Backup Data", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
    Text(
        if (daysSinceBackup < 0) "Belum pernah backup" else "Backup terakhir $daysSinceBackup hari lalu",
        style = MaterialTheme.typography.bodySmall
    )
}

/** A notice card's text. */
@Composable
@NonRestartableComposable
fun NoticeBlock(title: String, detail: String) {
    Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
    Text(detail, style = MaterialTheme.typography.bodySmall)
}

/** Cloud sync's state: on or paused, the last sync, the changes still to send. */
@Composable
@NonRestartableComposable
fun SyncStatusSection(
    enabled: Boolean, paused: Boolean, lastSyncAt: Long?, pendingCount: Long, nextSyncAt: Long?,
) {
    val time = SimpleDateFormat("dd/MM HH:mm", Locale.ROOT)
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text("Sync Cloud", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
            Text(if (!enabled) "Mati" else if (paused) "Dijeda" else "Aktif", style = MaterialTheme.typography.bodySmall)
            if (lastSyncAt != null && lastSyncAt > 0) {
                Text("Terakhir: " + time.format(Date(lastSyncAt)), style = MaterialTheme.typography.bodySmall)
            }
            if (pendingCount > 0) Text("$pendingCount perubahan belum terkirim", style = MaterialTheme.typography.bodySmall)
            if (nextSyncAt != null && nextSyncAt > 0) {
                Text("Berikutnya: " + time.format(Date(nextSyncAt)), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Sales recorded outside any shift today. */
@Composable
@NonRestartableComposable
fun OutsideShiftSection(total: Double, count: Int) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
            Text("Penjualan di luar shift", style = MaterialTheme.typography.labelMedium)
            Text(CurrencyFormatter.format(total), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Text("$count transaksi", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The open work orders: each opens on a click ([open]); [contact] calls its customer and [finish]
 * marks it done.
 */
@Composable
@NonRestartableComposable
fun WorkOrdersSection(items: List<*>, open: Callback2, contact: Callback2, finish: Callback2) {
    Text("Work Order Aktif", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    for (item in items) {
        val order = item as WorkOrder
        Card(Modifier.fillMaxWidth().padding(top = 6.dp).clickable { open(order, null) }) {
            Column(Modifier.padding(12.dp)) {
                Text(order.woNumber + " \u2022 " + order.plateNumber, fontWeight = FontWeight.Bold)
                Text(order.customerName, style = MaterialTheme.typography.bodySmall)
                if (!order.customerPhone.isNullOrBlank()) TextButton(onClick = { contact(order, null) }) { Text("Hubungi") }
                TextButton(onClick = { finish(order, "DONE") }) { Text("Selesai") }
            }
        }
    }
}
