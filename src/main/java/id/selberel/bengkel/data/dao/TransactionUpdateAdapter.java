/*
 * Supplies the SQL and the parameter binding that DeleteOrUpdateAdapter runs to write a whole
 * Transaction back over its stored row. createQuery gives a statement with 28 placeholders and
 * bind fills them from one entity, so the two must be changed together. OR ABORT makes a
 * constraint failure stop the statement and undo its change to the row.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Transaction;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.QueryCursor;

/**
 * Updates a transactions row by id (TransactionDao.update): every column is rewritten from the
 * entity, bound in the column order of TransactionInsertAdapter, and the id of the WHERE clause
 * is bound last. An id that matches no row changes nothing.
 */
public final class TransactionUpdateAdapter extends DeleteOrUpdateAdapter {
    public TransactionUpdateAdapter() {
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`totalAmount` = ?,`paymentMethodId` = ?,`paymentAmount` = ?,`changeAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`additionalFee` = ?,`deliveryFee` = ?,`roundingAmount` = ?,`userId` = ?,`customerId` = ?,`customerName` = ?,`debtAmount` = ?,`originalDebtAmount` = ?,`isPaid` = ?,`orderType` = ?,`shiftId` = ?,`type` = ?,`refundedTransactionId` = ?,`refundReason` = ?,`createdAt` = ?,`notes` = ?,`deviceId` = ?,`documentNumber` = ?,`isSplitPayment` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(QueryCursor statement, Object entity) {
        // The entity arrives as Object, so anything other than a Transaction throws
        // ClassCastException before any value is bound.
        Transaction transaction = (Transaction) entity;
        // Position 1 rewrites id with the same value that position 28 matches in WHERE, so the row
        // keeps its id.
        statement.bindLong(1, transaction.getId());
        statement.bindDouble(transaction.getTotalAmount(), 2);
        statement.bindLong(3, transaction.getPaymentMethodId());
        statement.bindDouble(transaction.getPaymentAmount(), 4);
        statement.bindDouble(transaction.getChangeAmount(), 5);
        statement.bindDouble(transaction.getDiscountAmount(), 6);
        statement.bindDouble(transaction.getTaxAmount(), 7);
        statement.bindDouble(transaction.getAdditionalFee(), 8);
        statement.bindDouble(transaction.getDeliveryFee(), 9);
        statement.bindDouble(transaction.getRoundingAmount(), 10);
        // Each nullable field goes in as SQL NULL when absent, so clearing a value on the entity
        // clears it in the row too.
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
        // Booleans are stored as 1 or 0, and isSplitPayment at position 26 uses the same encoding.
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
        // type is bound as text with no null branch, unlike the optional text fields around it.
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
        // createdAt is rewritten from the entity as well, so whatever timestamp the entity carries
        // replaces the stored one. updatedAt at position 27 is likewise taken as the caller set
        // it.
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
        statement.bindLong(26, transaction.isSplitPayment() ? 1L : 0L);
        statement.bindLong(27, transaction.getUpdatedAt());
        // The last placeholder is the WHERE id. Binding it at any other position would update the
        // wrong row or none.
        statement.bindLong(28, transaction.getId());
    }
}
