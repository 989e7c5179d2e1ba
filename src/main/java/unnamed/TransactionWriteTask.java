package unnamed;

import id.selberel.bengkel.data.dao.TransactionDao_Impl;
import id.selberel.bengkel.data.dao.TransactionUpdateAdapter;
import id.selberel.bengkel.data.entity.Transaction;

/**
 * Writes one transaction row on the connection it is handed, through the DAO's adapters; kind is
 * the number TransactionDao_Impl passes.
 */
public final class TransactionWriteTask implements Callback {
    public final TransactionDao_Impl dao;
    public final Transaction transaction;
    public final int kind;

    public TransactionWriteTask(TransactionDao_Impl dao, Transaction transaction, int kind) {
        this.dao = dao;
        this.transaction = transaction;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0:
                // TransactionDao.insertTransactionWithItems: INSERT OR REPLACE, the new row id.
                return Long.valueOf(TransactionDao_Impl.insertTransaction(this.dao, this.transaction, connection));
            case 1:
                // TransactionDao.saveTransactionRecord: DELETE by id.
                TransactionDao_Impl.deleteTransaction(this.dao, this.transaction, connection);
                return UnitValue.INSTANCE;
            case 2:
                // TransactionDao.saveTransaction: INSERT OR REPLACE, the new row id.
                return Long.valueOf(TransactionDao_Impl.insertTransactionOrReplace(this.dao, this.transaction, connection));
            case 3:
                // TransactionDao.update: UPDATE OR ABORT by id. The Impl keeps no update adapter of
                // its own, so one is made here; it holds no state.
                new TransactionUpdateAdapter().handle(connection, this.transaction);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("TransactionWriteTask: no write of kind " + this.kind);
        }
    }
}
