package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteKt;

/** Stand-in name: IconCatalog's gift icon, the nearest material-icons-core icon (Favorite). */
public final class pha {
    private pha() {
    }

    public static nn4 b() {
        return new nn4(FavoriteKt.getFavorite(Icons.Filled.INSTANCE));
    }
}
