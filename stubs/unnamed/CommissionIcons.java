package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBoxKt;

/**
 * Stand-in: the employee commission report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.AccountBox.
 */
public final class CommissionIcons {
    private CommissionIcons() {
    }

    public static Scope icon() {
        return new Scope(AccountBoxKt.getAccountBox(Icons.Filled.INSTANCE));
    }
}
