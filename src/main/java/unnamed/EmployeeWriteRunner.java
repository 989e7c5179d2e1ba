package unnamed;

import id.selberel.bengkel.data.dao.EmployeeDao_Impl;
import id.selberel.bengkel.data.entity.Employee;

/**
 * The writes of EmployeeDao_Impl, chosen by kind: 0 inserts and answers the new row id, 1 deletes
 * and 2 updates, each through the Impl's entity adapters on the connection call gets. A kind the
 * Impl does not use throws IllegalArgumentException.
 */
public final class EmployeeWriteRunner implements Callback {
    public final EmployeeDao_Impl impl;
    public final Employee employee;
    // Selects which write call runs.
    public final int kind;

    public EmployeeWriteRunner(EmployeeDao_Impl impl, Employee employee, int kind) {
        this.impl = impl;
        this.employee = employee;
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        SqlDatabase connection = (SqlDatabase) object;
        switch (kind) {
            case 0:
                return Long.valueOf(EmployeeDao_Impl.runInsert(impl, employee, connection));
            case 1:
                EmployeeDao_Impl.runDelete(impl, employee, connection);
                return UnitValue.INSTANCE;
            case 2:
                EmployeeDao_Impl.runUpdate(impl, employee, connection);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("EmployeeWriteRunner: no write for kind " + kind);
        }
    }
}
