// Stand-in name: material3's CardDefaults.cardColors as OrderDatesComposable calls it.
package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonDefaults {
    /** CardDefaults.cardColors(containerColor), the colour packed. */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardColors(CardDefaults.cardColors(containerColor = Color(containerColor.toULong())))
}
