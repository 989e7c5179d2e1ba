package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;

/** Stand-in: the next-service header's icon in ReportContent (not in material-icons-core): a placeholder of core, Icons.Filled.DateRange. */
public final class ScheduleIcon {
    private ScheduleIcon() {
    }

    public static IconVector get() {
        return new IconVector(DateRangeKt.getDateRange(Icons.Filled.INSTANCE));
    }
}
