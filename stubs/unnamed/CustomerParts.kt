// Stand-in names: the Compose pieces the customer area's decompiled blocks (PaymentSummaryContent)
// name and no other stub holds: material3's HorizontalDivider (`np9.a`) and the payment
// summary's icon (`j9a.b`, the nearest icon of material-icons-core: the app's is not known).
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's HorizontalDivider: `np9.a(modifier, thickness, color, composer, changed, default)`. */
object np9 {
    @JvmStatic
    @Composable
    fun a(modifier: dq5? = aq5.c, thickness: Float = DividerDefaults.Thickness.value, color: Long = DividerDefaults.color.value.toLong()) {
        HorizontalDivider((modifier ?: aq5.c).modifier, Dp(thickness), Color(color.toULong()))
    }
}

/** The payment summary's icon. */
object j9a {
    @JvmStatic
    fun b(): nn4 = nn4(Icons.Filled.Info)
}
