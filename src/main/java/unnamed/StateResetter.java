/*
 * Writes one fixed value into a Compose MutableState when run and returns Unit, the value picked
 * by the code given at construction. Most codes write Boolean.FALSE or TRUE. Others write an
 * AdjustmentType, null, an Integer from 0 to 2 or a label string, and codes 5 and 6 go through
 * StateSetters.setFlag instead of setValue. Each code must be paired with a state of the matching
 * value type, since the raw MutableState does no check.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateResetter implements ExportTask {
    /**
     * Codes 0 through 28 are listed; any other value, negatives included, takes the default and
     * writes TRUE.
     */
    public final int kind;
    public final MutableState state;

    /**
     * Argument order is (code, state), the reverse of the other kind-coded classes here.
     */
    public StateResetter(int i, MutableState cartGroup) {
        this.kind = i;
        this.state = cartGroup;
    }

    @Override // unnamed.ExportTask
    public final Object run() {
        int i = this.kind;
        Unit unitValue = UnitValue.INSTANCE;
        MutableState cartGroup = this.state;
        // Several codes write the same value; for example 0, 1, 2 and 7 all write FALSE. The code
        // is the only input, so renumbering a case changes what every constructor call using that
        // number writes.
        switch (i) {
            case 0:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 1:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 3:
                cartGroup.setValue(AdjustmentType.ADD);
                return unitValue;
            case 4:
                cartGroup.setValue(AdjustmentType.SUBTRACT);
                return unitValue;
            case 5:
                // Goes through StateSetters.setFlag rather than setValue, so what is stored is up
                // to that helper.
                StateSetters.setFlag(cartGroup, true);
                return unitValue;
            case 6:
                StateSetters.setFlag(cartGroup, false);
                return unitValue;
            case 7:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 8:
                // Clears the state to null, so readers of this state must accept null.
                cartGroup.setValue(null);
                return unitValue;
            case 9:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 11:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 12:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 13:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 14:
                cartGroup.setValue(Boolean.TRUE);
                return unitValue;
            case 15:
                // Codes 15, 16 and 17 store the Integers 0, 1 and 2 through autoboxing.
                cartGroup.setValue(0);
                return unitValue;
            case 16:
                cartGroup.setValue(1);
                return unitValue;
            case 17:
                cartGroup.setValue(2);
                return unitValue;
            case 18:
                // Codes 18 to 23 store these exact strings, so code reading the state must compare
                // against the same text.
                cartGroup.setValue("All");
                return unitValue;
            case 19:
                cartGroup.setValue("VIP");
                return unitValue;
            case 20:
                cartGroup.setValue("Gold");
                return unitValue;
            case 21:
                cartGroup.setValue("Lifetime");
                return unitValue;
            case 22:
                cartGroup.setValue("Transactions");
                return unitValue;
            case 23:
                cartGroup.setValue("Recency");
                return unitValue;
            case 24:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 25:
                cartGroup.setValue(Boolean.TRUE);
                return unitValue;
            case 26:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 27:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            case 28:
                cartGroup.setValue(Boolean.FALSE);
                return unitValue;
            default:
                cartGroup.setValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
