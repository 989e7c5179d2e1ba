package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's top bar as the settings pages call it (SettingsScreenLambda cases 0, 20, 22): [title],
 * a back arrow that runs [onBack], the bar's [actions] and its [containerColor] (packed; 0 leaves
 * the theme's).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(title: String, onBack: n94, actions: ca2? = null, containerColor: Long = 0L) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = { onBack.b() }, content = barBackIcon) },
        actions = { @Suppress("UNCHECKED_CAST") (actions?.lambda as (@Composable () -> Unit)?)?.invoke() },
        colors = if (containerColor == 0L) TopAppBarDefaults.topAppBarColors()
        else TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
    )
}

/** The back arrow the settings pages' bars draw in their navigation icon buttons. */
internal val barBackIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }

/**
 * A bar title whose text was lost with its holder class (no file of the tree holds it, and no
 * page in the build draws that bar): it draws nothing.
 */
internal val lostBarTitle: @Composable () -> Unit = {}
