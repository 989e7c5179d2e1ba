package unnamed

import androidx.compose.runtime.Composable

/**
 * A settings page that SettingsScreenLambda case 21 draws with the navigator. The page itself was
 * lost (no file of the tree holds it) and nothing in the build creates case 21, so it draws nothing.
 */
@Composable
fun OptionsPage(navigator: by5) {
}
