package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

/** Stand-in: the user-sales card's header icon in SalesReportRenderer (not in material-icons-core): a placeholder of core, Icons.Filled.Person. */
public final class HeaderIcons {
    private HeaderIcons() {
    }

    public static IconImage trailing() {
        return new IconImage(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
