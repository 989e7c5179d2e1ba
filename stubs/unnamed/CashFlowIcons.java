package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;

/**
 * Stand-in: the cash flow report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Send.
 */
public final class CashFlowIcons {
    private CashFlowIcons() {
    }

    public static Scope icon() {
        return new Scope(SendKt.getSend(Icons.Filled.INSTANCE));
    }
}
