package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddCircleKt;

/**
 * Stand-in: the purchases-per-period report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.AddCircle.
 */
public final class PurchaseIcons {
    private PurchaseIcons() {
    }

    public static Scope icon() {
        return new Scope(AddCircleKt.getAddCircle(Icons.Filled.INSTANCE));
    }
}
