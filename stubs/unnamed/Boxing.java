package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShoppingCartKt;

/**
 * Stand-in: the product sales report card's icon (ReportMenu), a material icon not in material-icons-core;
 * a placeholder vector of core, Icons.Filled.ShoppingCart.
 */
public final class Boxing {
    private Boxing() {
    }

    public static Scope icon() {
        return new Scope(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
    }
}
