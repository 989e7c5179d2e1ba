package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;

/**
 * Stand-in: the sales-per-customer report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Face.
 */
public final class CustomerSalesIcons {
    private CustomerSalesIcons() {
    }

    public static Scope icon() {
        return new Scope(FaceKt.getFace(Icons.Filled.INSTANCE));
    }
}
