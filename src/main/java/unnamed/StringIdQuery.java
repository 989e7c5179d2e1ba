/*
 * Turns a search text into a list of Transaction rows. call receives an open SqlConnection,
 * prepares a LIKE search over four columns, binds the same text four times plus the limit, reads
 * each row by column index into a Transaction and closes the cursor whether or not reading fails.
 * kind picks the query: only 17 has one, and any other kind throws IllegalStateException.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

/**
 * Runs TransactionDao.loadTransactionsBySearch on the connection it is handed: at most limit
 * transactions whose stored customer name, notes, document number or id contains text.
 */
public final class StringIdQuery implements Callback {
    /**
     * Bound as-is inside each LIKE pattern, so a % or _ in text acts as a wildcard rather than a
     * literal character.
     */
    public final String text;
    /**
     * Bound to LIMIT: with 20, at most the 20 newest matching transactions come back.
     */
    public final long limit;
    /**
     * Selects the query in call; only 17 is handled.
     */
    public final int kind;

    public StringIdQuery(String text, long limit, int kind) {
        this.text = text;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 17: {
                    // TransactionDao.loadTransactionsBySearch: text = query
                    SqlConnection connection = (SqlConnection) obj;
                    // Each condition wraps text in %…%, so a substring of any of the four columns
                    // matches. The id is cast to text, so "12" also finds ids 112 and 120. ORDER
                    // BY createdAt DESC runs before LIMIT, so the newest matches are the ones
                    // kept.
                    QueryCursor cursor = connection.prepare("SELECT `transactions`.`id` AS `id`, `transactions`.`totalAmount` AS `totalAmount`, `transactions`.`paymentMethodId` AS `paymentMethodId`, `transactions`.`paymentAmount` AS `paymentAmount`, `transactions`.`changeAmount` AS `changeAmount`, `transactions`.`discountAmount` AS `discountAmount`, `transactions`.`taxAmount` AS `taxAmount`, `transactions`.`additionalFee` AS `additionalFee`, `transactions`.`deliveryFee` AS `deliveryFee`, `transactions`.`roundingAmount` AS `roundingAmount`, `transactions`.`userId` AS `userId`, `transactions`.`customerId` AS `customerId`, `transactions`.`customerName` AS `customerName`, `transactions`.`debtAmount` AS `debtAmount`, `transactions`.`originalDebtAmount` AS `originalDebtAmount`, `transactions`.`isPaid` AS `isPaid`, `transactions`.`orderType` AS `orderType`, `transactions`.`shiftId` AS `shiftId`, `transactions`.`type` AS `type`, `transactions`.`refundedTransactionId` AS `refundedTransactionId`, `transactions`.`refundReason` AS `refundReason`, `transactions`.`createdAt` AS `createdAt`, `transactions`.`notes` AS `notes`, `transactions`.`deviceId` AS `deviceId`, `transactions`.`documentNumber` AS `documentNumber`, `transactions`.`isSplitPayment` AS `isSplitPayment`, `transactions`.`updatedAt` AS `updatedAt` FROM transactions\n" +
                            "WHERE customerName LIKE '%' || ? || '%'\n" +
                            "   OR notes LIKE '%' || ? || '%'\n" +
                            "   OR documentNumber LIKE '%' || ? || '%'\n" +
                            "   OR CAST(id AS TEXT) LIKE '%' || ? || '%'\n" +
                            "ORDER BY createdAt DESC\n" +
                            "LIMIT ?");
                    try {
                        // Placeholders count from 1, and each of the four LIKE placeholders needs
                        // its own bind; the fifth is the limit.
                        cursor.bindText(1, this.text);
                        cursor.bindText(2, this.text);
                        cursor.bindText(3, this.text);
                        cursor.bindText(4, this.text);
                        cursor.bindLong(5, this.limit);
                        ArrayList result = new ArrayList();
                        // Indexes follow the SELECT list's order, so changing either one breaks
                        // the mapping. Nullable columns are checked with isNull first, and isPaid
                        // and isSplitPayment are stored as integers where nonzero means true.
                        while (cursor.moveToNext()) {
                            result.add(new Transaction(cursor.getLong(0), cursor.getDouble(1), cursor.getLong(2), cursor.getDouble(3), cursor.getDouble(4), cursor.getDouble(5), cursor.getDouble(6), cursor.getDouble(7), cursor.getDouble(8), cursor.getDouble(9), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11)), cursor.isNull(12) ? null : cursor.getText(12), cursor.getDouble(13), cursor.getDouble(14), ((int) cursor.getLong(15)) != 0, cursor.isNull(16) ? null : cursor.getText(16), cursor.isNull(17) ? null : Long.valueOf(cursor.getLong(17)), cursor.getText(18), cursor.isNull(19) ? null : Long.valueOf(cursor.getLong(19)), cursor.isNull(20) ? null : cursor.getText(20), cursor.getLong(21), cursor.isNull(22) ? null : cursor.getText(22), cursor.isNull(23) ? null : cursor.getText(23), cursor.isNull(24) ? null : cursor.getText(24), ((int) cursor.getLong(25)) != 0, cursor.getLong(26)));
                        }
                        return result;
                    } finally {
                        // Runs even when a bind or read throws, so the statement is always
                        // released.
                        cursor.close();
                    }
                }
                default:
                    throw new IllegalStateException("StringIdQuery: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is only there so the compiler sees the
            // method end. Checked exceptions leave call without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
