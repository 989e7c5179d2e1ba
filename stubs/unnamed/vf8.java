package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Surface as the decompiled screens call it: {@code vf8.a} plain,
 * {@code vf8.c} clickable (onClick first). The shape is an ij7 or a Shape, the content a composable
 * lambda (held as ca2 or not); colours packed (0 or a defaults bit: Surface's own), the elevations,
 * border and interaction source left at Surface's defaults. Hands on to material3 through
 * PinResetJoin.
 */
public final class vf8 {
    private vf8() {
    }

    public static void a(dq5 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedSurface(null, modifier, true, shape, (defaults & 4) != 0 ? 0L : color,
                (defaults & 8) != 0 ? 0L : contentColor, (defaults & 16) != 0 ? 0F : tonalElevation,
                (defaults & 32) != 0 ? 0F : shadowElevation, content, composer, 0);
    }

    public static void c(n94 onClick, dq5 modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedSurface(onClick, modifier, (defaults & 4) != 0 || enabled, shape, (defaults & 16) != 0 ? 0L : color,
                (defaults & 32) != 0 ? 0L : contentColor, (defaults & 64) != 0 ? 0F : tonalElevation,
                (defaults & 128) != 0 ? 0F : shadowElevation, content, composer, 0);
    }
}
