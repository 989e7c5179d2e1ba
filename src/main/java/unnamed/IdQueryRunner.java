package unnamed;

import id.selberel.bengkel.data.entity.Employee;

/**
 * The employee lookup by id of EmployeeDao_Impl: kind 6 serves getById and kind 7 observeById,
 * both with the same query. call gets the connection to run on and answers the employee, or null
 * when no row has that id. A kind the Impl does not use throws IllegalArgumentException.
 */
public final class IdQueryRunner implements Callback {
    // The employee id bound to the query.
    public final long id;
    // Selects which query call runs.
    public final int kind;

    public IdQueryRunner(long id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        SqlConnection connection = (SqlConnection) object;
        switch (kind) {
            case 6:
            case 7: {
                QueryCursor statement = connection.prepare("SELECT `employees`.`id` AS `id`, `employees`.`name` AS `name`, `employees`.`phone` AS `phone`, `employees`.`role` AS `role`, `employees`.`commissionType` AS `commissionType`, `employees`.`commissionValue` AS `commissionValue`, `employees`.`photoPath` AS `photoPath`, `employees`.`isActive` AS `isActive`, `employees`.`notes` AS `notes`, `employees`.`createdAt` AS `createdAt`, `employees`.`updatedAt` AS `updatedAt` FROM employees WHERE id = ?");
                try {
                    statement.bindLong(1, id);
                    if (!statement.step()) {
                        return null;
                    }
                    // Columns by position in SELECT order; phone, photoPath and notes may be null,
                    // and isActive is true for any non-zero value.
                    return new Employee(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.getText(3), statement.getText(4), statement.getDouble(5), statement.isNull(6) ? null : statement.getText(6), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : statement.getText(8), statement.getLong(9), statement.getLong(10));
                } finally {
                    statement.close();
                }
            }
            default:
                throw new IllegalArgumentException("IdQueryRunner: no query for kind " + kind);
        }
    }
}
