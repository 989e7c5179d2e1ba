package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/** Stand-in: the average-basket row's icon in SalesReportRenderer (not in material-icons-core): a placeholder of core, Icons.Filled.Star. */
public final class AverageIcons {
    private AverageIcons() {
    }

    public static IconImage average() {
        return new IconImage(StarKt.getStar(Icons.Filled.INSTANCE));
    }
}
