package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ThumbUpKt;

/**
 * Stand-in: the profit and loss (and supplier debt) report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.ThumbUp.
 */
public final class ProfitIcons {
    private ProfitIcons() {
    }

    public static Scope icon() {
        return new Scope(ThumbUpKt.getThumbUp(Icons.Filled.INSTANCE));
    }
}
