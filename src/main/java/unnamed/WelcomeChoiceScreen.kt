package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The route welcome_choice, written new (no first-commit file draws it): a first run's choice
 * between a new shop, whose owner is set up next (UiTask case 19: setup_owner, dropping this screen
 * from the back stack as TypeConverter case 28 does), and restoring the shop's data from the cloud
 * (cloud_restore_onboarding) or from an old backup (pulihkan_data_lama).
 */
@Composable
fun WelcomeChoiceScreen(navController: NavController) {
    Scaffold { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
        ) {
            Button(
                // UiTask case 19 with no cloud subscription known here: on to setup_owner.
                onClick = { UiTask(null as Any?, ScreenNavigator(navController.controller), null as Any?, 19).invoke() },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("Toko Baru")
            }
            OutlinedButton(onClick = { navController.navigate("cloud_restore_onboarding") }, modifier = Modifier.fillMaxWidth()) {
                Text("Pulihkan dari Cloud")
            }
            OutlinedButton(onClick = { navController.navigate("pulihkan_data_lama") }, modifier = Modifier.fillMaxWidth()) {
                Text("Pulihkan Data Lama")
            }
            OutlinedButton(onClick = { navController.navigate("migration_target") }, modifier = Modifier.fillMaxWidth()) {
                Text("Terima Data dari HP Lama")
            }
        }
    }
}
