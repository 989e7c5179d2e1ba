package unnamed;

import id.selberel.bengkel.data.entity.Expense;
import id.selberel.bengkel.data.entity.GoodsReceivingAdjustment;

import java.util.ArrayList;

/**
 * The DAO queries that take one long, chosen by kind, run on the connection call gets:
 * ExpenseDao_Impl's 8 to 11 and 13 (key is an expense id, a user id for 10, a shift id for 13) and
 * GoodsReceivingAdjustmentDao_Impl's 12 (key is a goods receiving id). A kind no Impl uses throws
 * IllegalArgumentException.
 */
public final class IdQueryLambda implements Callback {
    /** The 15 expenses columns in table order, as Room writes SELECT * out. */
    static final String EXPENSE_COLUMNS = "`expenses`.`id` AS `id`, `expenses`.`date` AS `date`, `expenses`.`name` AS `name`, `expenses`.`notes` AS `notes`, `expenses`.`amount` AS `amount`, `expenses`.`categoryId` AS `categoryId`, `expenses`.`userId` AS `userId`, `expenses`.`createdAt` AS `createdAt`, `expenses`.`deviceId` AS `deviceId`, `expenses`.`documentNumber` AS `documentNumber`, `expenses`.`isNonCash` AS `isNonCash`, `expenses`.`receiptPath` AS `receiptPath`, `expenses`.`paymentMethodId` AS `paymentMethodId`, `expenses`.`shiftId` AS `shiftId`, `expenses`.`updatedAt` AS `updatedAt`";

    // The single bound value.
    public final long key;
    // Selects which query runs.
    public final int kind;

    public IdQueryLambda(long key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    /**
     * Maps the current row of a query selecting EXPENSE_COLUMNS, read by index. RangeQueryLambda,
     * PaymentRangeQueryLambda and TextIdQueryLambda read their rows here too.
     */
    static Expense readExpense(QueryCursor cursor) {
        return new Expense(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getText(3), cursor.getDouble(4), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6)), cursor.getLong(7), cursor.isNull(8) ? null : cursor.getText(8), cursor.isNull(9) ? null : cursor.getText(9), ((int) cursor.getLong(10)) != 0, cursor.isNull(11) ? null : cursor.getText(11), cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12)), cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13)), cursor.getLong(14));
    }

    /**
     * Runs an expenses query selecting EXPENSE_COLUMNS with the given longs bound at 1, 2, ... and
     * answers its rows in query order.
     */
    static ArrayList<Expense> queryExpenses(SqlConnection _connection, String sql, long... args) {
        QueryCursor cursor = _connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                cursor.bindLong(i + 1, args[i]);
            }
            ArrayList<Expense> list = new ArrayList<>();
            while (cursor.step()) {
                list.add(readExpense(cursor));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object call(Object object) {
        SqlConnection _connection = (SqlConnection) object;
        long key = this.key;
        switch (kind) {
            case 8: {
                // ExpenseDao.getById: the expense with this id, or null.
                QueryCursor cursor = _connection.prepare("SELECT " + EXPENSE_COLUMNS + " FROM expenses WHERE id = ? LIMIT 1");
                try {
                    cursor.bindLong(1, key);
                    return cursor.step() ? readExpense(cursor) : null;
                } finally {
                    cursor.close();
                }
            }
            case 9:
            case 11: {
                // ExpenseDao.deleteById (9) and deleteExpense (11): the same delete by id.
                QueryCursor cursor = _connection.prepare("DELETE FROM expenses WHERE id = ?");
                try {
                    cursor.bindLong(1, key);
                    cursor.step();
                    return UnitValue.INSTANCE;
                } finally {
                    cursor.close();
                }
            }
            case 10: {
                // ExpenseDao.getByEmployee: the expenses entered by this user (the userId column),
                // newest first.
                return queryExpenses(_connection, "SELECT " + EXPENSE_COLUMNS + " FROM expenses WHERE userId = ? ORDER BY date DESC, createdAt DESC", key);
            }
            case 13: {
                // ExpenseDao.getExpensesByShift: the expenses recorded in this shift, oldest first.
                return queryExpenses(_connection, "SELECT " + EXPENSE_COLUMNS + " FROM expenses WHERE shiftId = ? ORDER BY date ASC, createdAt ASC", key);
            }
            case 12: {
                // GoodsReceivingAdjustmentDao.getAdjustmentsByGoodsReceiving: the adjustment lines
                // of one receiving in their sortOrder. Columns in table order, read by index.
                QueryCursor cursor = _connection.prepare("SELECT `goods_receiving_adjustments`.`id` AS `id`, `goods_receiving_adjustments`.`goodsReceivingId` AS `goodsReceivingId`, `goods_receiving_adjustments`.`name` AS `name`, `goods_receiving_adjustments`.`amount` AS `amount`, `goods_receiving_adjustments`.`includedInHpp` AS `includedInHpp`, `goods_receiving_adjustments`.`sortOrder` AS `sortOrder`, `goods_receiving_adjustments`.`createdAt` AS `createdAt`, `goods_receiving_adjustments`.`deviceId` AS `deviceId`, `goods_receiving_adjustments`.`updatedAt` AS `updatedAt` FROM goods_receiving_adjustments WHERE goodsReceivingId = ? ORDER BY sortOrder ASC, id ASC");
                try {
                    cursor.bindLong(1, key);
                    ArrayList<GoodsReceivingAdjustment> list = new ArrayList<>();
                    while (cursor.step()) {
                        list.add(new GoodsReceivingAdjustment(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getDouble(3), ((int) cursor.getLong(4)) != 0, (int) cursor.getLong(5), cursor.getLong(6), cursor.isNull(7) ? null : cursor.getText(7), cursor.getLong(8)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalArgumentException("IdQueryLambda: no query for kind " + kind);
        }
    }
}
