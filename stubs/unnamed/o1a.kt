package unnamed

import androidx.compose.runtime.Composer

/** Stand-in: FilterChipDefaults.filterChipColors as DayDiscountForm calls it: the selected container and label colours. */
object o1a {
    @JvmStatic
    fun e(selectedContainer: Long, selectedLabel: Long, unused: Long, composer: Composer, defaults: Int): hq7 =
        hq7(selectedContainer, selectedLabel)
}
