package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;

/**
 * Stand-in: the stock status report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Build.
 */
public final class StockIcons {
    private StockIcons() {
    }

    public static Scope icon() {
        return new Scope(BuildKt.getBuild(Icons.Filled.INSTANCE));
    }
}
