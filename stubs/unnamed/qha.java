package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Card as the decompiled screens call it: {@code b} with a shape, colours and
 * a border, {@code c} clickable (bit 2 of its defaults mask is enabled, default true). Elevation
 * keeps its default. Hands on to material3 through PinResetJoin.
 */
public final class qha {
    private qha() {
    }

    public static void b(UiModifier modifier, ij7 shape, zs1 colors, Object elevation, bh0 border, ca2 content, Composer composer,
            int changed, int defaults) {
        PinResetJoinKt.JoinedCard(null, modifier, true, shape, colors, border, content, composer, 0);
    }

    public static void c(n94 onClick, dq5 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedCard(onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, null, null, null, content,
                composer, 0);
    }
}
