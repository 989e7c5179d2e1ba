package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Card as the transaction detail calls it, {@code n3a.a(modifier, ...,
 * content, composer, changed, defaults)}; the parameters between the modifier and the content are
 * left at Card's defaults, but for a container colour (the sixth); the work-order list gives the card's onClick (an n94) in the second
 * place. Hands on to material3 through PinResetJoin.
 */
public final class n3a {
    private n3a() {
    }

    public static void a(dq5 modifier, Object shape, Object colors, boolean flag, int count, long color, Object border,
            boolean flag2, boolean flag3, Object content, Composer composer, int changed, int defaults) {
        n94 onClick = shape instanceof n94 ? (n94) shape : null;
        // A colour (packed, not 0) is the card's container colour (the shift report's header).
        zs1 colors2 = color != 0L ? PinResetJoinKt.JoinedCardColors(color, composer, 0) : null;
        PinResetJoinKt.JoinedCard(onClick, modifier, true, null, colors2, null, content, composer, 0);
    }
}
