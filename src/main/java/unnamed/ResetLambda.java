package unnamed;

import kotlin.Unit;

/** The refund's shift picker: "Tanpa shift" clears the selected shift, so no drawer pays (case 2). */
public final class ResetLambda implements Action0 {
    private final int kind;
    private final MutableState selectedShiftId;

    public ResetLambda(int kind, MutableState selectedShiftId) {
        this.kind = kind;
        this.selectedShiftId = selectedShiftId;
    }

    @Override
    public Unit invoke() {
        selectedShiftId.setValue(null);
        return Unit.INSTANCE;
    }
}
