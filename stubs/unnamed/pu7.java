package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's OutlinedButton as the decompiled screens call it, {@code pu7.a(...)}. Bit 2
 * of the defaults mask is enabled (default true); shape, colours, elevation and border keep their
 * defaults. Hands on to material3 through PinResetJoin.
 */
public final class pu7 {
    private pu7() {
    }

    public static void a(kotlin.jvm.functions.Function0 onClick, dq5 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedButton(1, onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, null, content, composer, 0);
    }
}
