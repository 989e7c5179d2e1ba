package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * CommissionScreenKt's four static blocks (kinds 25 to 28), which the cart line (CartItemLambda)
 * draws in its buttons: the free item's badge, then the remove, decrease and increase symbols
 * (CartItemSymbol, CommissionScreenParts.kt).
 */
public final class LambdaBody implements da4 {
    private final int kind;

    public LambdaBody(int kind) {
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        CommissionScreenPartsKt.CartItemSymbol(kind, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
