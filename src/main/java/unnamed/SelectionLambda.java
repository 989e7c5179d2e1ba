package unnamed;

import id.selberel.bengkel.data.entity.Shift;

import kotlin.Unit;

/** The refund's shift picker: selecting a shift's radio button makes that shift's drawer pay (case 1). */
public final class SelectionLambda implements Action0 {
    private final int kind;
    private final Shift shift;
    private final MutableState selectedShiftId;

    public SelectionLambda(int kind, Shift shift, MutableState selectedShiftId) {
        this.kind = kind;
        this.shift = shift;
        this.selectedShiftId = selectedShiftId;
    }

    @Override
    public Unit invoke() {
        selectedShiftId.setValue(shift.getId());
        return Unit.INSTANCE;
    }
}
