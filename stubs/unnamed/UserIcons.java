package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;

/**
 * Stand-in: the sales-per-user report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Person.
 */
public final class UserIcons {
    private UserIcons() {
    }

    public static Scope icon() {
        return new Scope(PersonKt.getPerson(Icons.Filled.INSTANCE));
    }
}
