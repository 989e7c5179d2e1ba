// Stand-in name: Material3's DateRangePickerState as rememberDateRangePickerState makes it
// (SuspendActionTask case 7: start, end, displayed month, years, display mode, selectable dates, locale).
package unnamed

import androidx.compose.material3.DateRangePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class DateRangeFilter(
    start: Long?, end: Long?, displayedMonth: Long?, years: PickerState, mode: Int, selectable: FilterConfig, locale: Locale,
) : DateRangePickerState by DateRangePickerState(
    locale, start, end, displayedMonth, years.years, if (mode == 1) DisplayMode.Input else DisplayMode.Picker, selectable,
)
