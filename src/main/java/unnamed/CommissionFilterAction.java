package unnamed;

import kotlin.Unit;

/** Case 11: the period filter's own range, which opens the date range dialog (its flag set). */
public final class CommissionFilterAction implements n94 {
    private final int kind;
    private final nv5 state;

    public CommissionFilterAction(int kind, nv5 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
