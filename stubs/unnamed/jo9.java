package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

/** Stand-in name: IconCatalog's doc icon, the nearest material-icons-core icon (Edit). */
public final class jo9 {
    private jo9() {
    }

    public static nn4 b() {
        return new nn4(EditKt.getEdit(Icons.Filled.INSTANCE));
    }
}
