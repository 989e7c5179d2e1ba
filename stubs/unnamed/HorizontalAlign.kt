package unnamed

import androidx.compose.ui.Alignment

/** Stand-in name: Alignment.Horizontal as ProductUnitPriceSection holds it. */
class HorizontalAlign(@JvmField val alignment: Alignment.Horizontal)
