package unnamed;

/**
 * Stand-in: steps that the compiler outlined from the decompiled screens: {@code g} a Spacer of a
 * height, then MaterialTheme's typography; {@code t} the ends of three groups (nb4.q each).
 */
public final class uw5 {
    private uw5() {
    }

    public static nz8 g(dq5 modifier, float height, nb4 composer, nb4 composer2) {
        nha.b(composer, u08.h(modifier, height));
        return fg4.i(composer2);
    }

    /** A scrolling modifier, outlined: verticalScroll with a remembered ScrollState, then padding (dp). */
    public static dq5 e(nb4 composer, dq5 modifier, boolean enabled, float padding) {
        Object state = composer.rememberedValue();
        if (!(state instanceof androidx.compose.foundation.ScrollState)) {
            state = new androidx.compose.foundation.ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return fna.k(new dq5(PinResetJoinKt.verticalScroll(modifier.modifier, (androidx.compose.foundation.ScrollState) state, enabled)), padding);
    }

    /** A Spacer of a width, outlined, then RowScope.weight(weight, fill) for what follows. */
    public static w35 d(dq5 modifier, float width, nb4 composer, float weight, boolean fill) {
        nha.b(composer, u08.t(modifier, width));
        return new w35(weight, fill);
    }

    /** A new path that starts with a move to (x, y) and a line by (dx, dy). */
    public static cj7 f(float x, float y, float dx, float dy) {
        cj7 path = f15.f(x, y);
        path.C(dx, dy);
        return path;
    }

    public static void t(nb4 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }
}
