package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;

/**
 * Stand-in: the batch expiry report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Warning.
 */
public final class BatchIcons {
    private BatchIcons() {
    }

    public static Scope icon() {
        return new Scope(WarningKt.getWarning(Icons.Filled.INSTANCE));
    }
}
