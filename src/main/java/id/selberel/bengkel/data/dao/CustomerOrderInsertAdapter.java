/*
 * Writes a whole CustomerOrder as one customer_orders row. createQuery lists 24 columns, and bind
 * fills placeholders 1 to 24 in that same order, binding SQL NULL for each nullable field that is
 * null. Because the statement is INSERT OR REPLACE, a row that clashes on a unique key is replaced
 * rather than rejected.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrder;

import unnamed.InsertAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderInsertAdapter extends InsertAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrder entity = (CustomerOrder) value;
        // Placeholder 1 sits inside nullif(?, 0). An id of 0 is written as NULL, while an id of 42
        // is written as 42 and replaces any existing row 42.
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
        // bindDouble takes the value first and the index second, the reverse of bindLong and
        // bindText; mixing them up compiles but binds the wrong slot.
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
        // The boolean is stored as an integer: true binds 1 and false binds 0.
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
    }

    @Override
    public final String createQuery() {
        // The column list and the bind indexes must stay aligned. A new column needs a new
        // placeholder and a bind call at the matching index, or later values shift by one.
        return "INSERT OR REPLACE INTO `customer_orders` (`id`,`orderNumber`,`customerId`,`customerName`,`customerPhone`,`pickupDate`,`status`,`subtotalAmount`,`discountAmount`,`taxAmount`,`additionalFee`,`deliveryFee`,`totalAmount`,`paidAmount`,`remainingAmount`,`paymentStatus`,`paymentMethodId`,`paymentMethodName`,`notes`,`reminderSent`,`createdAt`,`updatedAt`,`completedAt`,`transactionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
