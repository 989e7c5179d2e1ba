package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The printer settings' test button's label (kind 4): while [testing] holds true it says so. */
class TestButtonContent(kind: Int, testing: MutableState) : ComposableBody(testLabel(testing))

private fun testLabel(testing: MutableState): @Composable RowScope.() -> Unit = {
    Text(if (testing.value == true) "Mengetes..." else "Tes Cash Drawer")
}
