package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val DAY_LABELS = listOf("Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Min")

/** A weekday chip's label (kinds 9 and 10): the day of DayDiscount's bit [day], Monday first. */
class bc0(day: Int, kind: Int) : ComposableBody(dayLabel(day))

private fun dayLabel(day: Int): @Composable () -> Unit = { Text(DAY_LABELS[day]) }
