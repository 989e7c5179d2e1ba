/*
 * Binds a Customer's id as the single parameter of a delete-by-id statement, so no other field of
 * the Customer affects which row is removed.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Customer;

import unnamed.kk7;
import unnamed.pr3;

public final class CustomerDeletionAdapter extends pr3 {
    @Override
    public void a(kk7 cursor, Object entity) {
        Customer value = (Customer) entity;
        cursor.b(1, value.getId());
    }

    @Override
    public String b() {
        return "DELETE FROM `customers` WHERE `id` = ?";
    }
}
