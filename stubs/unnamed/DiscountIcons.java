package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Stand-in: the discount row's icon in SalesReportRenderer (not in material-icons-core): a placeholder of core, Icons.Filled.Info. */
public final class DiscountIcons {
    private DiscountIcons() {
    }

    public static IconImage discount() {
        return new IconImage(InfoKt.getInfo(Icons.Filled.INSTANCE));
    }
}
