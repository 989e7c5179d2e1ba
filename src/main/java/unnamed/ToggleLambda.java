package unnamed;

import id.selberel.bengkel.data.entity.Shift;

import kotlin.Unit;

/**
 * The refund's shift picker with one open shift (case 2): the switch on makes that shift's drawer
 * pay, off pays from outside the drawer (no shift). Case 12 closes the transaction list's date
 * dialog (its state false), held as a ComposableBlock.
 */
public final class ToggleLambda implements Action1, ComposableBlock {
    private final int kind;
    private final Shift shift;
    private final MutableState selectedShiftId;

    public ToggleLambda(int kind, Shift shift, MutableState selectedShiftId) {
        this.kind = kind;
        this.shift = shift;
        this.selectedShiftId = selectedShiftId;
    }

    public ToggleLambda(int kind, MutableState visible) {
        this(kind, null, visible);
    }

    @Override
    public Object invoke(Object checked) {
        selectedShiftId.setValue((Boolean) checked ? (Object) shift.getId() : null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        selectedShiftId.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
