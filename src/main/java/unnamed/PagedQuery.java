/*
 * Reads one page of transactions for a time window on the connection passed to call. Each row of a
 * fixed 27-column SELECT is mapped to a Transaction by position. Only kind 1 is handled. Every
 * throwable from the block, including the unknown-kind IllegalStateException, goes through the
 * catch and is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

/**
 * Runs TransactionDao.loadPagedTransactions on the connection it is handed: at most limit
 * transactions created between since and until (inclusive), newest first.
 */
public final class PagedQuery implements Callback {
    public final int limit;
    public final long since;
    public final long until;
    public final int kind;

    public PagedQuery(int limit, long since, long until, int kind) {
        this.limit = limit;
        this.since = since;
        this.until = until;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    // TransactionDao.loadPagedTransactions
                    SqlConnection connection = (SqlConnection) obj;
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE createdAt BETWEEN ? AND ?\n" +
                            "ORDER BY createdAt DESC\n" +
                            "LIMIT ?");
                    try {
                        // If since is greater than until, BETWEEN matches nothing and an empty
                        // list is returned.
                        cursor.bindLong(1, this.since);
                        cursor.bindLong(2, this.until);
                        // The int limit is widened to long because every placeholder here is bound
                        // with bindLong.
                        cursor.bindLong(3, (long) this.limit);
                        ArrayList result = new ArrayList();
                        // Each true result means a current row to map. The loop ends when the
                        // cursor has no more rows.
                        while (cursor.moveToNext()) {
                            // Indexes follow the SELECT list. userId, customerId, customerName,
                            // orderType, shiftId, refundedTransactionId, refundReason, notes,
                            // deviceId and documentNumber (10, 11, 12, 16, 17, 19, 20, 22, 23, 24)
                            // become null when NULL. isPaid at 15 and isSplitPayment at 25 are
                            // true for any nonzero integer.
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        // Closes the cursor even when mapping a row throws, before the exception
                        // reaches the outer catch.
                        cursor.close();
                    }
                }
                default:
                    throw new IllegalStateException("PagedQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions reach the caller as they are, not wrapped in another
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed there.
        // The cast is erased at runtime, so the original throwable is what gets thrown, and the
        // declared return type lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
