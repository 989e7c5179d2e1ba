package unnamed

import androidx.compose.ui.Alignment

/** Stand-in name: Alignment.Vertical as ProductUnitPriceSection holds it. */
class VerticalAlign(@JvmField val alignment: Alignment.Vertical)
