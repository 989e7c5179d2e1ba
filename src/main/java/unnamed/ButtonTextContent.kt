/*
 * Wraps a string in a Text as the RowScope body of a ComposableBody, which serves as a button's
 * label.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button's label (kind 24): its text. */
class ButtonTextContent(text: String, kind: Int) : ComposableBody(labelText(text))

/**
 * The lambda captures only the text; kind plays no part.
 */
private fun labelText(text: String): @Composable RowScope.() -> Unit = { Text(text) }
