/*
 * Writes a Transaction into the transactions table with INSERT OR REPLACE, binding each field to
 * the placeholder at the same position as its column. Booleans are stored as 1 or 0, nullable
 * getters bind NULL when empty, and the id goes through nullif so that 0 is stored as NULL.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Transaction;

import unnamed.InsertionAdapter;
import unnamed.QueryCursor;

public final class TransactionInsertAdapter extends InsertionAdapter {
    public TransactionInsertAdapter() {
    }

    @Override
    public final String createQuery() {
        // The statement has twenty-seven columns and twenty-seven placeholders, and index n in
        // bind fills the nth column. Adding a column means changing the list, the VALUES and every
        // later index. OR REPLACE removes any existing row that conflicts on a unique key, such as
        // the same id, before inserting the new one.
        return "INSERT OR REPLACE INTO `transactions` (`id`,`totalAmount`,`paymentMethodId`,`paymentAmount`,`changeAmount`,`discountAmount`,`taxAmount`,`additionalFee`,`deliveryFee`,`roundingAmount`,`userId`,`customerId`,`customerName`,`debtAmount`,`originalDebtAmount`,`isPaid`,`orderType`,`shiftId`,`type`,`refundedTransactionId`,`refundReason`,`createdAt`,`notes`,`deviceId`,`documentNumber`,`isSplitPayment`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(QueryCursor statement, Object entity) {
        Transaction transaction = (Transaction) entity;
        // An id of 0 becomes NULL through nullif(?, 0), so the row is not written with id 0.
        statement.bindLong(1, transaction.getId());
        // bindDouble takes the value first and the index second, the reverse of bindLong and
        // bindText.
        statement.bindDouble(transaction.getTotalAmount(), 2);
        statement.bindLong(3, transaction.getPaymentMethodId());
        statement.bindDouble(transaction.getPaymentAmount(), 4);
        statement.bindDouble(transaction.getChangeAmount(), 5);
        statement.bindDouble(transaction.getDiscountAmount(), 6);
        statement.bindDouble(transaction.getTaxAmount(), 7);
        statement.bindDouble(transaction.getAdditionalFee(), 8);
        statement.bindDouble(transaction.getDeliveryFee(), 9);
        statement.bindDouble(transaction.getRoundingAmount(), 10);
        // The nullable fields check for null first, so a missing value becomes SQL NULL instead of
        // being passed to a bind call.
        Long userId = transaction.getUserId();
        if (userId == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, userId.longValue());
        }
        Long customerId = transaction.getCustomerId();
        if (customerId == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, customerId.longValue());
        }
        String customerName = transaction.getCustomerName();
        if (customerName == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, customerName);
        }
        statement.bindDouble(transaction.getDebtAmount(), 14);
        statement.bindDouble(transaction.getOriginalDebtAmount(), 15);
        // isPaid goes into column 16 as 1 for true and 0 for false.
        statement.bindLong(16, transaction.isPaid() ? 1L : 0L);
        String orderType = transaction.getOrderType();
        if (orderType == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, orderType);
        }
        Long shiftId = transaction.getShiftId();
        if (shiftId == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, shiftId.longValue());
        }
        // type is bound directly, with no null branch, unlike the text fields around it.
        statement.bindText(19, transaction.getType());
        Long refundedTransactionId = transaction.getRefundedTransactionId();
        if (refundedTransactionId == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, refundedTransactionId.longValue());
        }
        String refundReason = transaction.getRefundReason();
        if (refundReason == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, refundReason);
        }
        statement.bindLong(22, transaction.getCreatedAt());
        String notes = transaction.getNotes();
        if (notes == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, notes);
        }
        String deviceId = transaction.getDeviceId();
        if (deviceId == null) {
            statement.bindNull(24);
        } else {
            statement.bindText(24, deviceId);
        }
        String documentNumber = transaction.getDocumentNumber();
        if (documentNumber == null) {
            statement.bindNull(25);
        } else {
            statement.bindText(25, documentNumber);
        }
        // isSplitPayment is converted to 1 or 0 in the same way as isPaid. updatedAt fills the
        // last placeholder, 27.
        statement.bindLong(26, transaction.isSplitPayment() ? 1L : 0L);
        statement.bindLong(27, transaction.getUpdatedAt());
    }
}
