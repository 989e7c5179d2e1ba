package unnamed;

import kotlin.Unit;

/** A filter's choice: cases 24 and 25 put the chosen period and payment status into their state (CommissionFilterContent). */
public final class ClickLambda implements p94 {
    private final int kind;
    private final nv5 state;

    public ClickLambda(int kind, nv5 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object p(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
