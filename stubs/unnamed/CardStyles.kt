// Stand-in name: material3's CardDefaults as TransactionComposables' TransactionItem calls them:
// the card's colours (a packed container colour) and its elevation (in dp; given without the
// composer, so it is held as CardElevationSpec and made a CardElevation by Cards.ItemCard).
package unnamed

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object CardStyles {
    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    @Composable
    fun colors(containerColor: Long) = CardColorSet(CardDefaults.cardColors(containerColor = Color(containerColor.toULong())))

    /** cardElevation(defaultElevation) with its defaults mask (the other elevations keep theirs). */
    @JvmStatic
    fun elevation(defaults: Int, defaultElevation: Float) = CardElevationSpec(defaultElevation)
}

/** A card's default elevation in dp, as CardStyles.elevation gives it. */
class CardElevationSpec(@JvmField val defaultElevation: Float)
