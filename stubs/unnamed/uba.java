package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's buttons as the decompiled screens call them: {@code a} Button, {@code b}
 * OutlinedButton with its content padding, {@code e} TextButton. Bit 2 of the defaults mask is
 * enabled (default true); shape, colours, elevation and border keep their defaults. Hands on to
 * material3 through PinResetJoin.
 */
public final class uba {
    private uba() {
    }

    public static void a(n94 onClick, dq5 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedButton(0, onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, null, content, composer, 0);
    }

    public static void b(n94 onClick, dq5 modifier, boolean enabled, Object shape, Object colors, Object border,
            ia6 contentPadding, ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedButton(1, onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, contentPadding, content,
                composer, 0);
    }

    public static void e(kotlin.jvm.functions.Function0 onClick, dq5 modifier, boolean enabled, Object shape, Object colors, Object border,
            ca2 content, Composer composer, int changed, int defaults) {
        PinResetJoinKt.JoinedButton(2, onClick, modifier, (defaults & (1 << 2)) != 0 || enabled, null, content, composer, 0);
    }
}
