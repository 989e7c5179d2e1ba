/*
 * Binds an Employee to an UPDATE of employees that rewrites all eleven columns, id included. The
 * first eleven placeholders follow the same order and null handling as the insert binding. A
 * twelfth placeholder carries the id again for the WHERE clause.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import unnamed.DeleteOrUpdateAdapter;
import unnamed.SqlCursor;

public final class EmployeeDao_Impl$3 extends DeleteOrUpdateAdapter {

    @Override
    public final void bind(SqlCursor statement, Object entity) {
        Employee employee = (Employee) entity;
        statement.bindLong(1, employee.getId());
        statement.bindText(2, employee.getName());
        String phone = employee.getPhone();
        if (phone == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, phone);
        }
        statement.bindText(4, employee.getRole());
        statement.bindText(5, employee.getCommissionType());
        statement.bindDouble(employee.getCommissionValue(), 6);
        String photoPath = employee.getPhotoPath();
        if (photoPath == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, photoPath);
        }
        // isActive is stored as 1 or 0.
        statement.bindLong(8, (long) (employee.isActive() ? 1 : 0));
        String notes = employee.getNotes();
        if (notes == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, notes);
        }
        statement.bindLong(10, employee.getCreatedAt());
        statement.bindLong(11, employee.getUpdatedAt());
        // The same id is bound both as the new value and as the match key, so the row keeps its
        // id. An employee whose id matches no row changes nothing.
        statement.bindLong(12, employee.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement rather than resolve it.
        return "UPDATE OR ABORT `employees` SET `id` = ?,`name` = ?,`phone` = ?,`role` = ?,`commissionType` = ?,`commissionValue` = ?,`photoPath` = ?,`isActive` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
