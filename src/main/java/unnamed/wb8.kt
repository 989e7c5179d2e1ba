package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A dialog's text as the line editor gives it: kind 20 its title, 19 the error message. */
class wb8(text: String, kind: Int) : ComposableBody(dialogText(text))

private fun dialogText(text: String): @Composable () -> Unit = { Text(text) }
