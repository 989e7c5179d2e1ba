package unnamed

import androidx.compose.runtime.Composable

/**
 * A settings page that SettingsScreenLambda case 27 draws with the navigator. The page itself was
 * lost (no file of the tree holds it) and nothing in the build creates case 27, so it draws nothing.
 */
@Composable
fun DetailsPage(navigator: by5) {
}
