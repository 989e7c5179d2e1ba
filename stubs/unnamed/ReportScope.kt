// Stand-in name: a Scaffold's content insets (PaddingValues) as ReportMenu reads them.
package unnamed

import androidx.compose.foundation.layout.PaddingValues

data class ReportScope(val padding: PaddingValues) {
    /** calculateTopPadding(), in dp. */
    fun topPadding(): Float = padding.calculateTopPadding().value
}
