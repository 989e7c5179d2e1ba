package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/**
 * Stand-in: the expenses-per-category report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.List.
 */
public final class ExpenseCategoryIcons {
    private ExpenseCategoryIcons() {
    }

    public static Scope icon() {
        return new Scope(ListKt.getList(Icons.Filled.INSTANCE));
    }
}
