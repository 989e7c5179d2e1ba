package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ExitToAppKt;

/**
 * Stand-in: the expenses-per-period report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.ExitToApp.
 */
public final class ExpenseIcons {
    private ExpenseIcons() {
    }

    public static Scope icon() {
        return new Scope(ExitToAppKt.getExitToApp(Icons.Filled.INSTANCE));
    }
}
