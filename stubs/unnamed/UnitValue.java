package unnamed;

import kotlin.Unit;

/** Stand-in: kotlin.Unit's instance under the name the decompiled code gives it. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    public static final Unit instance = INSTANCE;

    private UnitValue() {
    }
}
