package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ListKt;

/** Stand-in name: IconCatalog's category icon, the nearest material-icons-core icon (List). */
public final class mia {
    private mia() {
    }

    public static nn4 f() {
        return new nn4(ListKt.getList(Icons.Filled.INSTANCE));
    }
}
