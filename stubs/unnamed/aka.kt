package unnamed

import androidx.compose.runtime.Composer

/** Stand-in: a Switch's colours (SwitchColors) as DayDiscountForm builds them, `aka.h(...)`: the checked track colour, packed (0: the default). */
class aka(@JvmField val checkedTrack: Long) {
    companion object {
        @JvmStatic
        fun h(checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long, composer: Composer, defaults: Int): aka =
            aka(if (defaults and 2 != 0) 0L else checkedTrack)
    }
}
