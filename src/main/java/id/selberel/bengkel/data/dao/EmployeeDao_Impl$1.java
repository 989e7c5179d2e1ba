/*
 * Binds one Employee to the eleven placeholders of an INSERT into employees, in the column order
 * written in the query text. Absent phone, photoPath or notes are bound as SQL NULL rather than
 * text. isActive is stored as 1 or 0.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import unnamed.InsertAdapter;
import unnamed.SqlCursor;

public final class EmployeeDao_Impl$1 extends InsertAdapter {

    @Override
    public final void bind(SqlCursor statement, Object entity) {
        Employee employee = (Employee) entity;
        // In the query, nullif(?, 0) turns an id of 0 into NULL, so an employee with id 0 is
        // inserted without an explicit id. A nonzero id is written as given.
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
        // bindDouble takes the value before the index, unlike the other bind calls here.
        statement.bindDouble(employee.getCommissionValue(), 6);
        String photoPath = employee.getPhotoPath();
        if (photoPath == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, photoPath);
        }
        statement.bindLong(8, (long) (employee.isActive() ? 1 : 0));
        String notes = employee.getNotes();
        if (notes == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, notes);
        }
        statement.bindLong(10, employee.getCreatedAt());
        statement.bindLong(11, employee.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `employees` (`id`,`name`,`phone`,`role`,`commissionType`,`commissionValue`,`photoPath`,`isActive`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
