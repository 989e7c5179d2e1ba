/*
 * A no-argument callback whose action index, fixed at construction, selects one value to write
 * into a shared MutableState. That value is a fixed string tag, TRUE, FALSE, the empty string,
 * null, or the negation of the current value. Each call returns the Unit from m09.a. The type the
 * state must hold therefore depends on the index: string tags for some indices and Booleans for
 * others.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class FilterResetAction implements n94 {
    public final int action;
    public final MutableState state;

    /**
     * The index is not range-checked. Indices above 28, and any negative index, fall to the
     * default branch and write TRUE.
     */
    public FilterResetAction(int action, MutableState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.action;
        Unit unit = m09.a;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue("ADJUSTED");
                return unit;
            case 1:
                mutableState.setValue("REDEEMED");
                return unit;
            case 2:
                mutableState.setValue("EARNED");
                return unit;
            case 3:
                mutableState.setValue("AOV");
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue("Sales");
                return unit;
            case 8:
                mutableState.setValue("Transactions");
                return unit;
            case 9:
                // Case 9 writes an empty string, not null, so a string state ends up empty rather
                // than absent.
                mutableState.setValue("");
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                // Toggles the current value, so the state must already hold a non-null Boolean, or
                // the cast or unboxing throws. Two calls in a row restore the original value.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                // Cases 18 and 26 clear the state to null, so every reader of that state must
                // accept null.
                mutableState.setValue(null);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue("RECURRING");
                return unit;
            case 23:
                mutableState.setValue("SPECIFIC_DATE");
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(null);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
