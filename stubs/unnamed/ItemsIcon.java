package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShoppingCartKt;

/** Stand-in: the item-count row's icon in ReportContent (not in material-icons-core): a placeholder of core, Icons.Filled.ShoppingCart. */
public final class ItemsIcon {
    private ItemsIcon() {
    }

    public static IconVector get() {
        return new IconVector(ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE));
    }
}
