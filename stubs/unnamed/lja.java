package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

/** Stand-in name: IconCatalog's tag icon, the nearest material-icons-core icon (Star). */
public final class lja {
    private lja() {
    }

    public static nn4 d() {
        return new nn4(StarKt.getStar(Icons.Filled.INSTANCE));
    }
}
