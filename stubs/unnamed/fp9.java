package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;

/** Stand-in name: IconCatalog's wifi icon, the nearest material-icons-core icon (Share). */
public final class fp9 {
    private fp9() {
    }

    public static nn4 i() {
        return new nn4(ShareKt.getShare(Icons.Filled.INSTANCE));
    }
}
