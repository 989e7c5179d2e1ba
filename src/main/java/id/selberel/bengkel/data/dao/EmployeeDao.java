package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Employee;

import unnamed.ClearAllContinuation;
import unnamed.EntityWriteContinuation;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;

/**
 * Methods returning Object take a continuation and return either the result or a suspension
 * marker. QueryFlow methods re-run their query when the employees table changes.
 */
public interface EmployeeDao {
    Object deleteAll(ClearAllContinuation continuation);

    Object delete(Employee employee, EntityWriteContinuation continuation);

    Object update(Employee employee, EntityWriteContinuation continuation);

    QueryFlow observeEmployees();

    Object getAllEmployees(QueryContinuation continuation);

    QueryFlow observeActiveEmployees();

    QueryFlow observeEmployeeSummaries();

    Object getById(long id, QueryContinuation continuation);

    Object insert(Employee employee, QueryContinuation continuation);

    QueryFlow observeActiveEmployeeOptions();

    QueryFlow observeById(long id);

    QueryFlow observeEmployeeCommissionSources();
}
