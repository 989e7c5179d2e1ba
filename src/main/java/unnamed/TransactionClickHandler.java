package unnamed;

import id.selberel.bengkel.data.entity.Transaction;

/**
 * A transaction card's click (TransactionRowContent, kind 0): hands the list's callback the
 * transaction's id, a Long, as RouteGraph case 5 reads it to open transaction_detail/{id}.
 */
public final class TransactionClickHandler implements ExportTask {
    private final Callback callback;
    private final Transaction transaction;

    public TransactionClickHandler(Callback callback, Transaction transaction, int kind) {
        this.callback = callback;
        this.transaction = transaction;
    }

    @Override
    public Object invoke() {
        callback.invoke(Long.valueOf(transaction.getId()));
        return kotlin.Unit.INSTANCE;
    }
}
