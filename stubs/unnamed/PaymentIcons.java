package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;

/**
 * Stand-in: the debt payment (customer and supplier) report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.Done.
 */
public final class PaymentIcons {
    private PaymentIcons() {
    }

    public static Scope icon() {
        return new Scope(DoneKt.getDone(Icons.Filled.INSTANCE));
    }
}
