/*
 * Turns one page query into a list of Transaction rows, on the connection passed to call. The
 * paging source builds an instance with its query and a kind. call casts its argument to a
 * connection, prepares the query's SQL, lets the query bind its arguments and looks up each column
 * index once. It then reads every row into a Transaction and returns them as an ArrayList. Only
 * kind 1 has a mapping, and any other kind throws. The cursor is closed whether reading succeeds
 * or fails, and any throwable leaves call unwrapped through sneakyThrow.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Transaction;

import java.util.ArrayList;

/**
 * Runs a paging source's page query on the connection it is handed; kind is the number the paging
 * source passes.
 */
public final class QueryCallable implements Callback {
    /**
     * query supplies both the SQL text and the binding of its arguments; kind picks the branch of
     * the switch in call.
     */
    public final SqliteQuery query;
    public final int kind;

    public QueryCallable(SqliteQuery query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        try {
            switch (this.kind) {
                case 1: {
                    // TransactionPagingSource: one page of TransactionDao_Impl.getTransactionsPaged,
                    // which selects t.* and then the shown customer name under the name
                    // customerName again. Columns are found by name, except that shown name: it is
                    // the last column, and it takes the place of the stored customerName.
                    SqlConnection connection = (SqlConnection) obj;
                    // The statement is prepared before its arguments are bound, and both happen
                    // before the first row is read.
                    QueryCursor cursor = connection.prepare(this.query.getSql());
                    try {
                        this.query.bind(cursor);
                        int id = StatementUtils.getColumnIndexOrThrow(cursor, "id");
                        int totalAmount = StatementUtils.getColumnIndexOrThrow(cursor, "totalAmount");
                        int paymentMethodId = StatementUtils.getColumnIndexOrThrow(cursor, "paymentMethodId");
                        int paymentAmount = StatementUtils.getColumnIndexOrThrow(cursor, "paymentAmount");
                        int changeAmount = StatementUtils.getColumnIndexOrThrow(cursor, "changeAmount");
                        int discountAmount = StatementUtils.getColumnIndexOrThrow(cursor, "discountAmount");
                        int taxAmount = StatementUtils.getColumnIndexOrThrow(cursor, "taxAmount");
                        int additionalFee = StatementUtils.getColumnIndexOrThrow(cursor, "additionalFee");
                        int deliveryFee = StatementUtils.getColumnIndexOrThrow(cursor, "deliveryFee");
                        int roundingAmount = StatementUtils.getColumnIndexOrThrow(cursor, "roundingAmount");
                        int userId = StatementUtils.getColumnIndexOrThrow(cursor, "userId");
                        int customerId = StatementUtils.getColumnIndexOrThrow(cursor, "customerId");
                        // If t.* yields N columns, the cursor has N + 1 and this is index N,
                        // whatever that column is called.
                        int shownCustomerName = cursor.getColumnCount() - 1;
                        int debtAmount = StatementUtils.getColumnIndexOrThrow(cursor, "debtAmount");
                        int originalDebtAmount = StatementUtils.getColumnIndexOrThrow(cursor, "originalDebtAmount");
                        int isPaid = StatementUtils.getColumnIndexOrThrow(cursor, "isPaid");
                        int orderType = StatementUtils.getColumnIndexOrThrow(cursor, "orderType");
                        int shiftId = StatementUtils.getColumnIndexOrThrow(cursor, "shiftId");
                        int type = StatementUtils.getColumnIndexOrThrow(cursor, "type");
                        int refundedTransactionId = StatementUtils.getColumnIndexOrThrow(cursor, "refundedTransactionId");
                        int refundReason = StatementUtils.getColumnIndexOrThrow(cursor, "refundReason");
                        int createdAt = StatementUtils.getColumnIndexOrThrow(cursor, "createdAt");
                        int notes = StatementUtils.getColumnIndexOrThrow(cursor, "notes");
                        int deviceId = StatementUtils.getColumnIndexOrThrow(cursor, "deviceId");
                        int documentNumber = StatementUtils.getColumnIndexOrThrow(cursor, "documentNumber");
                        int isSplitPayment = StatementUtils.getColumnIndexOrThrow(cursor, "isSplitPayment");
                        int updatedAt = StatementUtils.getColumnIndexOrThrow(cursor, "updatedAt");
                        // Stays empty when the page has no rows; an empty list is returned, not
                        // null.
                        ArrayList result = new ArrayList();
                        while (cursor.moveToNext()) {
                            // Arguments are positional, so their order must match Transaction's
                            // constructor. Nullable columns are checked with isNull before they
                            // are read. The two flags are stored as integers, so any nonzero value
                            // reads as true.
                            result.add(new Transaction(cursor.getLong(id), cursor.getDouble(totalAmount), cursor.getLong(paymentMethodId), cursor.getDouble(paymentAmount), cursor.getDouble(changeAmount), cursor.getDouble(discountAmount), cursor.getDouble(taxAmount), cursor.getDouble(additionalFee), cursor.getDouble(deliveryFee), cursor.getDouble(roundingAmount), cursor.isNull(userId) ? null : Long.valueOf(cursor.getLong(userId)), cursor.isNull(customerId) ? null : Long.valueOf(cursor.getLong(customerId)), cursor.isNull(shownCustomerName) ? null : cursor.getText(shownCustomerName), cursor.getDouble(debtAmount), cursor.getDouble(originalDebtAmount), ((int) cursor.getLong(isPaid)) != 0, cursor.isNull(orderType) ? null : cursor.getText(orderType), cursor.isNull(shiftId) ? null : Long.valueOf(cursor.getLong(shiftId)), cursor.getText(type), cursor.isNull(refundedTransactionId) ? null : Long.valueOf(cursor.getLong(refundedTransactionId)), cursor.isNull(refundReason) ? null : cursor.getText(refundReason), cursor.getLong(createdAt), cursor.isNull(notes) ? null : cursor.getText(notes), cursor.isNull(deviceId) ? null : cursor.getText(deviceId), cursor.isNull(documentNumber) ? null : cursor.getText(documentNumber), ((int) cursor.getLong(isSplitPayment)) != 0, cursor.getLong(updatedAt)));
                        }
                        return result;
                    } finally {
                        // Runs on return and on any exception, so the cursor never outlives the
                        // call.
                        cursor.close();
                    }
                }
                default:
                    // This exception is caught just below and rethrown unchanged.
                    throw new IllegalStateException("QueryCallable: no query of kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the method
            // end without a return statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so checked exceptions pass through call without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
