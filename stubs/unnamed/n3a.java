package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Card as the transaction detail calls it, {@code n3a.a(modifier, ...,
 * content, composer, changed, defaults)}; the parameters between the modifier and the content are
 * left at Card's defaults; the work-order list gives the card's onClick (an n94) in the second
 * place. Hands on to TransactionParts.kt and WorkOrderParts.kt.
 */
public final class n3a {
    private n3a() {
    }

    public static void a(dq5 modifier, Object shape, Object colors, boolean flag, int count, long color, Object border,
            boolean flag2, boolean flag3, Object content, Composer composer, int changed, int defaults) {
        if (shape instanceof n94) {
            WorkOrderPartsKt.JoinedClickableCard(modifier, (n94) shape, content, composer, 0);
            return;
        }
        TransactionPartsKt.JoinedCard(modifier, content, composer, 0);
    }
}
