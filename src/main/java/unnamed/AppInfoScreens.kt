/*
 * Draws three information pages inside one shared frame, InfoPage, which puts a title above the
 * content and a back button below it. Each page holds its data in Compose state. That state is
 * filled once on entry by a LaunchedEffect, or, on the about page, by a coroutine started from a
 * click. The announcements page re-reads its list whenever AnnouncementService's refresh signal
 * emits. The about page links to the other pages by the route names "changelog" and "activation".
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.model.LatestVersionInfo
import id.selberel.bengkel.util.AnnouncementService
import id.selberel.bengkel.util.VersionCheckService
import kotlinx.coroutines.launch

/** A titled page with a way back, for the pages below. */
@Composable
private fun InfoPage(navController: NavController, title: String, content: @Composable () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        // The column scrolls, so long content such as the release list can be reached, and the
        // back button stays at its end.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            // The caller's content sits between the title and the back button.
            content()
            TextButton(onClick = { navController.controller.popBackStack() }) { Text("Kembali") }
        }
    }
}

/**
 * The "announcements" route, written new (no first-commit file draws it): the unread
 * announcements AnnouncementService keeps, fetched again from the announcement server on opening;
 * "Tandai Dibaca" marks one read (the home screen's notice counts the rest).
 */
@Composable
fun AnnouncementsScreen(navController: NavController) {
    val context = LocalContext.current
    val service = remember { AnnouncementService(context) }
    val scope = rememberCoroutineScope()
    // Each new value of the service's refresh signal recomposes this screen. It also changes the
    // key used below, which forces the list to be read again.
    val signal by AnnouncementService.refreshSignal().collectAsState()
    // Keyed on Unit, so the fetch runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { service.refresh() }
    // Read straight from the service and kept until `signal` changes. Without that key, the list
    // would stay as it was on the first read.
    val list = remember(signal) { service.getAnnouncements() }
    InfoPage(navController, "Pengumuman") {
        // Shown whenever the service currently holds no announcements, which includes the time
        // before the refresh has returned anything.
        if (list.isEmpty()) Text("Belum ada pengumuman")
        list.forEach { item ->
            Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium)
                Text(item.message)
                // Marks the announcement read in the screen's scope. The row stays on screen until
                // the list is read again under a new signal value.
                TextButton(onClick = { scope.launch { service.markRead(item.id) } }) { Text("Tandai Dibaca") }
            }
        }
    }
}

/** The "changelog" route, written new: the published builds and their notes, from the update server. */
@Composable
fun ChangelogScreen(navController: NavController) {
    val context = LocalContext.current
    // Null means not loaded yet, which is kept apart from an empty list.
    val releases = remember { mutableStateOf<List<LatestVersionInfo>?>(null) }
    // Fetched once on entry and not refreshed while the page stays open.
    LaunchedEffect(Unit) { releases.value = VersionCheckService(context).getReleases() }
    InfoPage(navController, "Riwayat Versi") {
        when {
            releases.value == null -> Text("Memuat...")
            // An empty result is treated as a failed load, not as "no releases".
            releases.value!!.isEmpty() -> Text("Riwayat versi tidak dapat dimuat")
            else -> releases.value!!.forEach { release ->
                Text("Versi ${release.version} (${release.buildNumber})", style = MaterialTheme.typography.titleMedium)
                // Releases without notes show "-".
                Text(release.releaseNotes ?: "-")
            }
        }
    }
}

/**
 * The "about" route, written new: this build's version, a check for a newer one
 * (VersionCheckService, as at start-up), the changelog and the licence page. The update dialogs
 * open it for their "Perbarui".
 */
@Composable
fun AboutScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Package info for the app's own package, with flags 0, read once per composition.
    val info = remember { context.packageManager.getPackageInfo(context.packageName, 0) }
    // longVersionCode exists only from API 28. Older devices use the int versionCode, widened to
    // Long so both branches have one type.
    val build = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    val message = remember { mutableStateOf<String?>(null) }
    InfoPage(navController, "Tentang Aplikasi") {
        // versionName can be null, in which case "-" is shown.
        Text("Versi ${info.versionName ?: "-"} ($build)")
        message.value?.let { Text(it) }
        // The status text is set before the coroutine starts, so "checking" appears at once and is
        // later replaced by the result.
        Button(onClick = {
            message.value = "Memeriksa pembaruan..."
            scope.launch {
                // The check is made with `manual = true`. A null result and a result without
                // `latestVersion` both end up as "already latest".
                val latest = VersionCheckService(context).checkForUpdate(manual = true)?.latestVersion
                message.value = if (latest == null) "Aplikasi sudah versi terbaru" else "Versi baru tersedia: ${latest.version}"
            }
        }) { Text("Cek Pembaruan") }
        // Opens the release list page by its route name.
        TextButton(onClick = { navController.controller.navigate("changelog") }) { Text("Riwayat Versi") }
        TextButton(onClick = { navController.controller.navigate("activation") }) { Text("Lisensi") }
    }
}
