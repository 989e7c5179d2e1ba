package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar

/**
 * Blocks on the app's navigator, by kind: 13 the cloud backup page's top bar (its title and the way
 * back), 14 CloudSyncScreenKt's restart block (draws the page again with its changed flags).
 */
class NavLambda(private val navController: NavController, private val changed: Int, private val kind: Int) : da4 {
    constructor(navController: NavController, kind: Int) : this(navController, 0, kind)

    init {
        require(kind == 13 || kind == 14) { "NavLambda has no body $kind" }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun m(p1: Any?, p2: Any?): Any? {
        if (kind == 14) {
            CloudSyncScreenKt.CloudSyncScreen(navController, p1 as Composer, ComposeFlags.updateChangedFlags(changed or 1))
        } else {
            runBody(p1) {
                TopAppBar(
                    title = { Text("Backup Cloud") },
                    navigationIcon = {
                        IconButton(onClick = { navController.controller.popBackStack() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali")
                        }
                    }
                )
            }
        }
        return Unit
    }
}
