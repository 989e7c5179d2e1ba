package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CreateKt;

/**
 * Stand-in: the profit-per-transaction report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Create.
 */
public final class TransactionIcons {
    private TransactionIcons() {
    }

    public static Scope icon() {
        return new Scope(CreateKt.getCreate(Icons.Filled.INSTANCE));
    }
}
