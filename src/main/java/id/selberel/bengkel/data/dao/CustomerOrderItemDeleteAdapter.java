/*
 * Deletes one customer_order_items row: the single placeholder is filled from the item's id, and
 * the other fields play no part.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrderItem;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderItemDeleteAdapter extends DeleteOrUpdateAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrderItem entity = (CustomerOrderItem) value;
        statement.bindLong(1, entity.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `customer_order_items` WHERE `id` = ?";
    }
}
