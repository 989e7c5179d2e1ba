// Stand-in name: Compose's TextFieldValue under the decompiled code's name.
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue(text, selection) built as the decompiled code calls it (the selection a
 * TextRange from [TextRanges.of], [defaults] the constructor's default mask): [value] the real one.
 */
class PointerOffsetHolder(text: String, selection: Any?, defaults: Int) {
    @JvmField
    val value: TextFieldValue = TextFieldValue(text, selection as? TextRange ?: TextRange.Zero)
}
