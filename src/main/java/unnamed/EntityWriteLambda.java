package unnamed;

import id.selberel.bengkel.data.dao.ExpenseDao_Impl;
import id.selberel.bengkel.data.entity.Expense;

/**
 * The entity writes of ExpenseDao_Impl, chosen by kind: 0 updates (update), 1 updates
 * (updateExpense) and 2 inserts and answers the new row id (insert), each through the Impl's
 * entity adapters on the connection call gets. A kind the Impl does not use throws
 * IllegalArgumentException.
 */
public final class EntityWriteLambda implements Callback {
    public final ExpenseDao_Impl dao;
    public final Expense expense;
    // Selects which write runs.
    public final int kind;

    public EntityWriteLambda(ExpenseDao_Impl dao, Expense expense, int kind) {
        this.dao = dao;
        this.expense = expense;
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        SqlConnection connection = (SqlConnection) object;
        switch (kind) {
            case 0:
                ExpenseDao_Impl.update$lambda$1(dao, expense, connection);
                return UnitValue.INSTANCE;
            case 1:
                ExpenseDao_Impl.updateExpense$lambda$2(dao, expense, connection);
                return UnitValue.INSTANCE;
            case 2:
                return Long.valueOf(ExpenseDao_Impl.insert$lambda$0(dao, expense, connection));
            default:
                throw new IllegalArgumentException("EntityWriteLambda: no write for kind " + kind);
        }
    }
}
