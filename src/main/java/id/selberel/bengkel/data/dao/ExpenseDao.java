package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import unnamed.CashFlowWorkbookJob;
import unnamed.ExpenseLookupContinuation;
import unnamed.ExpenseWriteContinuation;
import unnamed.MigrateLegacyContinuation;
import unnamed.QueryContinuation;
import unnamed.QueryFlow;

/**
 * Object-returning methods take a continuation and return the result or a suspension marker.
 * QueryFlow methods return observable results over the given startDate–endDate range.
 */
public interface ExpenseDao {

    Object getAllExpenses(QueryContinuation continuation);

    QueryFlow observeExpensesByEmployee(long employeeId, long startDate, long endDate);

    Object getById(long id, ExpenseLookupContinuation continuation);

    /**
     * In this method the continuation comes before category rather than last, so callers must pass
     * the arguments in this order.
     */
    Object getByIdAndCategory(long id, ExpenseLookupContinuation continuation, String category);

    Object getCount(QueryContinuation continuation);

    Object deleteExpense(long id, ExpenseWriteContinuation continuation);

    Object deleteAllExpenses(ExpenseWriteContinuation continuation);

    Object getSumBetween(long startDate, long endDate, QueryContinuation continuation);

    QueryFlow observeByPeriod(long startDate, long endDate);

    Object insert(Expense expense, QueryContinuation continuation);

    QueryFlow observeExpensesByDateRange(long startDate, long endDate);

    Object update(Expense expense, ExpenseWriteContinuation continuation);

    QueryFlow observeTotalByCategory(long startDate, long endDate);

    QueryFlow observeSumBetween(long startDate, long endDate);

    /**
     * This method takes a CashFlowWorkbookJob in the continuation slot instead of a
     * QueryContinuation.
     */
    Object getByEmployee(long employeeId, CashFlowWorkbookJob continuation);

    Object updateAmount(long oldAmount, long amount, MigrateLegacyContinuation continuation);

    Object deleteById(long id, QueryContinuation continuation);

    QueryFlow observeTotal(long startDate, long endDate);

    QueryFlow observeAllExpenses();

    QueryFlow observeExpensesBetween(long startDate, long endDate);

    Object updateExpense(Expense expense, ExpenseWriteContinuation continuation);

    final class DefaultImpls {
    }
}
