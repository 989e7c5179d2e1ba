package unnamed;

import kotlin.Unit;

/**
 * A filter's choice: cases 24 and 25 put the chosen period and payment status into their state
 * (CommissionFilterContent). Cases 15 and 16 are a click that runs its action: the transaction
 * list's history banner and a transaction card (TransactionListContent, TransactionComposables),
 * which hold it as an ExportTask or a ComposableBlock.
 */
public final class ClickLambda implements p94, ExportTask, ComposableBlock {
    private final int kind;
    private final nv5 state;
    private final ExportTask onClick;

    public ClickLambda(int kind, nv5 state) {
        this.kind = kind;
        this.state = state;
        this.onClick = null;
    }

    public ClickLambda(int kind, ExportTask onClick) {
        this.kind = kind;
        this.state = null;
        this.onClick = onClick;
    }

    @Override
    public Object p(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke();
    }
}
