package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/**
 * Stand-in: the executive summary's report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Info.
 */
public final class SummaryScopes {
    private SummaryScopes() {
    }

    public static Scope icon() {
        return new Scope(InfoKt.getInfo(Icons.Filled.INSTANCE));
    }
}
