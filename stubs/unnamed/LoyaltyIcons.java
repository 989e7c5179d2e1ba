package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;

/**
 * Stand-in: the customer loyalty report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Favorite.
 */
public final class LoyaltyIcons {
    private LoyaltyIcons() {
    }

    public static Scope icon() {
        return new Scope(FavoriteKt.getFavorite(Icons.Filled.INSTANCE));
    }
}
