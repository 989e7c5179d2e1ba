package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;

/**
 * Stand-in: the order type report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Place.
 */
public final class OrderTypeIcons {
    private OrderTypeIcons() {
    }

    public static Scope icon() {
        return new Scope(PlaceKt.getPlace(Icons.Filled.INSTANCE));
    }
}
