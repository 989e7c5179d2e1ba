package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Stand-in name: Arrangement.Horizontal as DayDiscountForm holds it (z17.a, Start). */
class ft(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
