/*
 * Deletes one customer_orders row: the query has a single placeholder for id, and bind fills it
 * from the entity, ignoring every other field.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.CustomerOrder;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.QueryCursor;

public final class CustomerOrderDeleteAdapter extends DeleteOrUpdateAdapter {
    @Override
    public final void bind(QueryCursor statement, Object value) {
        CustomerOrder entity = (CustomerOrder) value;
        statement.bindLong(1, entity.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `customer_orders` WHERE `id` = ?";
    }
}
