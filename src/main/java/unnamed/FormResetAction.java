/*
 * Runs one of 30 fixed state updates on a pair of Compose MutableState holders, chosen by the
 * action code given at construction. Most codes reset the pair, either by writing false into the
 * first and null into the second, or by loading preset values such as unit labels or print modes.
 * A few codes only write the second state when the first holds false. One code removes a list
 * entry at the index held in the first state. Every path returns UnitValue.INSTANCE, so invoke can
 * serve as a no-argument callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormResetAction implements ExportTask {

    /**
     * Codes 0 to 28 match a case below. Any other value, including negatives, takes the default
     * branch, which writes an empty string and false.
     */
    public final int action;

    public final MutableState firstState;

    public final MutableState secondState;

    public FormResetAction(MutableState firstState, MutableState secondState, int action) {
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 1:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 2:
                // The first state must hold a non-null Boolean here, otherwise the cast or
                // unboxing throws. When it holds true, neither state changes and control leaves
                // the switch for the shared return at the end.
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(true);
                    break;
                }
                break;
            case 3:
                // Codes 3, 4 and 5 store the labels "Rp", "PerItem" and "%" and clear the second
                // state to an empty string.
                this.firstState.setValue("Rp");
                this.secondState.setValue("");
                return UnitValue.INSTANCE;
            case 4:
                this.firstState.setValue("PerItem");
                this.secondState.setValue("");
                return UnitValue.INSTANCE;
            case 5:
                this.firstState.setValue("%");
                this.secondState.setValue("");
                return UnitValue.INSTANCE;
            case 6:
                // Stores an empty list rather than null, so readers of the first state get a list
                // they can iterate.
                this.firstState.setValue(EmptyList.INSTANCE);
                this.secondState.setValue(false);
                return UnitValue.INSTANCE;
            case 7:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 8:
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(false);
                    break;
                }
                break;
            case 9:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 10:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 11:
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(false);
                    break;
                }
                break;
            case 12:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 13:
                this.firstState.setValue(LoadState.IDLE);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 14:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 15:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 16:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 17:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 18:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 19:
                // Code 19 reads an index from the first state and a list from the second. If the
                // index is null, the list is left alone. Either way the index is cleared
                // afterward.
                Integer num = (Integer) this.firstState.getValue();
                if (num != null) {
                    int iIntValue = num.intValue();
                    // A new mutable list is built from the current value, and the element is
                    // removed from that new list, which is then stored. For example, an index of 1
                    // with the list [a, b, c] stores [a, c] and then sets the index to null. An
                    // out-of-range index throws IndexOutOfBoundsException from remove before
                    // either state is written.
                    List br = CollectionsKt.toMutableList((List) this.secondState.getValue());
                    br.remove(iIntValue);
                    this.secondState.setValue(br);
                }
                this.firstState.setValue(null);
                return UnitValue.INSTANCE;
            case 20:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 21:
                this.firstState.setValue(false);
                this.secondState.setValue("1");
                return UnitValue.INSTANCE;
            case 22:
                // Codes 22 and 23 pick the "thermal" or "label" mode, and both set the second
                // state to true.
                this.firstState.setValue("thermal");
                this.secondState.setValue(true);
                return UnitValue.INSTANCE;
            case 23:
                this.firstState.setValue("label");
                this.secondState.setValue(true);
                return UnitValue.INSTANCE;
            case 24:
                this.firstState.setValue(false);
                this.secondState.setValue("1");
                return UnitValue.INSTANCE;
            case 25:
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(false);
                    break;
                }
                break;
            case 26:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 27:
                this.firstState.setValue(false);
                this.secondState.setValue(null);
                return UnitValue.INSTANCE;
            case 28:
                this.firstState.setValue(null);
                this.secondState.setValue(false);
                return UnitValue.INSTANCE;
            default:
                this.firstState.setValue("");
                this.secondState.setValue(false);
                return UnitValue.INSTANCE;
        }
        // Reached only through the break statements of the conditional codes 2, 8, 11 and 25.
        return UnitValue.INSTANCE;
    }
}
