/*
 * Writes a whole CustomerOrderItem as one customer_order_items row. bind fills placeholders 1 to
 * 19 in the same order as the column list in createQuery, using bindNull for each nullable field
 * that is null. INSERT OR REPLACE means a clash on a unique key replaces the existing row.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrderItem;

import unnamed.InsertAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderItemInsertAdapter extends InsertAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrderItem entity = (CustomerOrderItem) value;
        // Goes into nullif(?, 0), so an item with id 0 is written with a NULL id, while a nonzero
        // id overwrites the row with that id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getOrderId());
        Long productId = entity.getProductId();
        if (productId == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, productId.longValue());
        }
        statement.bindText(4, entity.getProductName());
        // The value comes before the index in bindDouble, unlike bindLong and bindText.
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
        // baseQuantity is a boxed Double and the only nullable real here; null becomes SQL NULL
        // rather than 0.0.
        Double baseQty = entity.getBaseQuantity();
        if (baseQty == null) {
            statement.bindNull(15);
        } else {
            statement.bindDouble(baseQty.doubleValue(), 15);
        }
        statement.bindText(16, entity.getItemDiscountType());
        statement.bindDouble(entity.getItemDiscountValue(), 17);
        statement.bindDouble(entity.getItemDiscountAmount(), 18);
        statement.bindLong(19, entity.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // Nineteen columns and nineteen placeholders, in the same order as the binds; adding a
        // column means updating both together.
        return "INSERT OR REPLACE INTO `customer_order_items` (`id`,`orderId`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`variantId`,`variantName`,`quantity`,`subtotal`,`notes`,`unit`,`unitId`,`unitName`,`baseQuantity`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
