/*
 * Defines the reads and writes for employee rows. The Object-returning methods take a
 * continuation: insert yields a Long, getById one Employee and getAllEmployees a list, while
 * delete, update and deleteAll yield Unit. The observe methods return Flows of employee lists, a
 * single employee, or an Integer.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EmployeeDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object delete(Employee employee, Continuation<? super Unit> continuation);

    Object update(Employee employee, Continuation<? super Unit> continuation);

    Flow<List<Employee>> observeEmployees();

    Object getAllEmployees(Continuation<? super List<Employee>> continuation);

    Flow<List<Employee>> observeActiveEmployees();

    Flow<Integer> observeEmployeeSummaries();

    Object getById(long id, Continuation<? super Employee> continuation);

    Object insert(Employee employee, Continuation<? super Long> continuation);

    Flow<List<Employee>> observeActiveEmployeeOptions();

    Flow<Employee> observeById(long id);

    Flow<List<Employee>> observeEmployeeCommissionSources();
}
