package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/**
 * Stand-in: the product margin report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Star.
 */
public final class MarginIcons {
    private MarginIcons() {
    }

    public static Scope icon() {
        return new Scope(StarKt.getStar(Icons.Filled.INSTANCE));
    }
}
