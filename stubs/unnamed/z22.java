package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in: material3's FilterChip as DayDiscountForm calls it, {@code z22.e(selected, onClick, label,
 * modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, composer, changed,
 * defaults)}. Bit 4 of the defaults mask is enabled (default true), bit 5 the leading icon; shape,
 * elevation, border and the trailing icon keep their defaults. Hands on through DayDiscountJoin.
 */
public final class z22 {
    private z22() {
    }

    public static void e(boolean selected, n94 onClick, ca2 label, dq5 modifier, boolean enabled, ca2 leadingIcon,
            ca2 trailingIcon, Object shape, hq7 colors, Object elevation, Object border, Composer composer, int changed,
            int defaults) {
        DayDiscountJoinKt.JoinedFilterChip(selected, onClick, label, modifier, (defaults & (1 << 4)) != 0 || enabled,
                (defaults & (1 << 5)) != 0 ? null : leadingIcon, colors, composer, 0);
    }
}
