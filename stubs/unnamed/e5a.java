package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

/** Stand-in name: IconCatalog's people icon, the nearest material-icons-core icon (Person). */
public final class e5a {
    private e5a() {
    }

    public static nn4 b() {
        return new nn4(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
