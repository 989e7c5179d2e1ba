/*
 * Deletes one employee by id. Only the entity's id is bound, to the single placeholder, so its
 * other fields play no part.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.SqlCursor;

public final class EmployeeDao_Impl$2 extends DeleteOrUpdateAdapter {

    @Override
    public final void bind(SqlCursor statement, Object entity) {
        Employee employee = (Employee) entity;
        statement.bindLong(1, employee.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `employees` WHERE `id` = ?";
    }
}
