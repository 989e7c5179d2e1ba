package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's Surface as the decompiled screens call it, {@code vf8.a(...)}, with a shape
 * and a packed colour; content colour, elevations and border keep their defaults. Hands on to
 * material3 through PinResetJoin.
 */
public final class vf8 {
    private vf8() {
    }

    public static void a(dq5 modifier, ij7 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedSurface(modifier, shape, color, content, composer, 0);
    }
}
