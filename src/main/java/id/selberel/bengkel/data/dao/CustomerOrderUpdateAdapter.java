/*
 * Overwrites an existing customer_orders row with every field of the given order. Placeholders 1
 * to 24 fill the SET list in column order, and placeholder 25 is the WHERE id. Each nullable field
 * that is null is bound as SQL NULL and so clears the stored value.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrder;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderUpdateAdapter extends DeleteOrUpdateAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrder entity = (CustomerOrder) value;
        // id is rewritten with the same value used in the WHERE clause, so the row's key stays the
        // same.
        statement.bindLong(1, entity.getId());
        statement.bindText(2, entity.getOrderNumber());
        Long customerId = entity.getCustomerId();
        if (customerId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, customerId.longValue());
        }
        statement.bindText(4, entity.getCustomerName());
        String customerPhone = entity.getCustomerPhone();
        if (customerPhone == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, customerPhone);
        }
        statement.bindLong(6, entity.getPickupDate());
        statement.bindText(7, entity.getStatus());
        // bindDouble takes the value first and the index second; the long and text binds take the
        // index first.
        statement.bindDouble(entity.getSubtotalAmount(), 8);
        statement.bindDouble(entity.getDiscountAmount(), 9);
        statement.bindDouble(entity.getTaxAmount(), 10);
        statement.bindDouble(entity.getAdditionalFee(), 11);
        statement.bindDouble(entity.getDeliveryFee(), 12);
        statement.bindDouble(entity.getTotalAmount(), 13);
        statement.bindDouble(entity.getPaidAmount(), 14);
        statement.bindDouble(entity.getRemainingAmount(), 15);
        statement.bindText(16, entity.getPaymentStatus());
        Long paymentMethodId = entity.getPaymentMethodId();
        if (paymentMethodId == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, paymentMethodId.longValue());
        }
        String paymentMethodName = entity.getPaymentMethodName();
        if (paymentMethodName == null) {
            statement.bindNull(18);
        } else {
            statement.bindText(18, paymentMethodName);
        }
        String notes = entity.getNotes();
        if (notes == null) {
            statement.bindNull(19);
        } else {
            statement.bindText(19, notes);
        }
        // The boolean is stored as 1 or 0, the same encoding the insert adapter uses.
        statement.bindLong(20, (long) (entity.getReminderSent() ? 1 : 0));
        statement.bindLong(21, entity.getCreatedAt());
        statement.bindLong(22, entity.getUpdatedAt());
        Long completedAt = entity.getCompletedAt();
        if (completedAt == null) {
            statement.bindNull(23);
        } else {
            statement.bindLong(23, completedAt.longValue());
        }
        Long transactionId = entity.getTransactionId();
        if (transactionId == null) {
            statement.bindNull(24);
        } else {
            statement.bindLong(24, transactionId.longValue());
        }
        // Placeholder 25, from the same getId as placeholder 1. An order whose id matches no row
        // leaves the table unchanged.
        statement.bindLong(25, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint failure cancels this statement and undoes its changes; the
        // SET list must keep the same 24-column order as the binds.
        return "UPDATE OR ABORT `customer_orders` SET `id` = ?,`orderNumber` = ?,`customerId` = ?,`customerName` = ?,`customerPhone` = ?,`pickupDate` = ?,`status` = ?,`subtotalAmount` = ?,`discountAmount` = ?,`taxAmount` = ?,`additionalFee` = ?,`deliveryFee` = ?,`totalAmount` = ?,`paidAmount` = ?,`remainingAmount` = ?,`paymentStatus` = ?,`paymentMethodId` = ?,`paymentMethodName` = ?,`notes` = ?,`reminderSent` = ?,`createdAt` = ?,`updatedAt` = ?,`completedAt` = ?,`transactionId` = ? WHERE `id` = ?";
    }
}
