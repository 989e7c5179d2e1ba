package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;

/**
 * Stand-in: the customer debt report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.AccountCircle.
 */
public final class CustomerIcons {
    private CustomerIcons() {
    }

    public static Scope icon() {
        return new Scope(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE));
    }
}
