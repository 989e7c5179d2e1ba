package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/**
 * Stand-in: the shift history report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Refresh.
 */
public final class ShiftIcons {
    private ShiftIcons() {
    }

    public static Scope icon() {
        return new Scope(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    }
}
