/*
 * Overwrites an existing customer_order_items row with every field of the given item. Placeholders
 * 1 to 19 fill the SET list in column order, and placeholder 20 is the WHERE id. Null optional
 * fields are bound as SQL NULL, so they clear the stored value.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrderItem;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderItemUpdateAdapter extends DeleteOrUpdateAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrderItem entity = (CustomerOrderItem) value;
        // The SET list rewrites id with the same value used in the WHERE clause, so the row keeps
        // its id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        Long productId = entity.getProductId();
        if (productId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, productId.longValue());
        }
        statement.bindText(4, entity.getProductName());
        statement.bindDouble(entity.getProductPrice(), 5);
        statement.bindDouble(entity.getProductPurchasePrice(), 6);
        Long variantId = entity.getVariantId();
        if (variantId == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, variantId.longValue());
        }
        String variantName = entity.getVariantName();
        if (variantName == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, variantName);
        }
        statement.bindDouble(entity.getQuantity(), 9);
        statement.bindDouble(entity.getSubtotal(), 10);
        String notes = entity.getNotes();
        if (notes == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, notes);
        }
        String unit = entity.getUnit();
        if (unit == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, unit);
        }
        Long unitId = entity.getUnitId();
        if (unitId == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, unitId.longValue());
        }
        String unitName = entity.getUnitName();
        if (unitName == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, unitName);
        }
        Double baseQuantity = entity.getBaseQuantity();
        if (baseQuantity == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(baseQuantity.doubleValue(), 15);
        }
        // itemDiscountType is bound with bindText and has no null branch, unlike the optional text
        // fields above.
        statement.bindText(16, entity.getItemDiscountType());
        statement.bindDouble(entity.getItemDiscountValue(), 17);
        statement.bindDouble(entity.getItemDiscountAmount(), 18);
        statement.bindLong(19, entity.getUpdatedAt());
        // Placeholder 20 is the WHERE id, taken from the same getter as placeholder 1. An item
        // whose id matches no row updates nothing.
        statement.bindLong(20, entity.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint failure stops this statement and undoes its changes, instead
        // of replacing other rows as the insert adapter does.
        return "UPDATE OR ABORT `customer_order_items` SET `id` = ?,`orderId` = ?,`productId` = ?,`productName` = ?,`productPrice` = ?,`productPurchasePrice` = ?,`variantId` = ?,`variantName` = ?,`quantity` = ?,`subtotal` = ?,`notes` = ?,`unit` = ?,`unitId` = ?,`unitName` = ?,`baseQuantity` = ?,`itemDiscountType` = ?,`itemDiscountValue` = ?,`itemDiscountAmount` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
