package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Object-returning methods take a continuation and return the result or a suspension marker.
 * Flow methods return observable results, most over the given startDate–endDate range.
 */
public interface ExpenseDao {

    Object getAllExpenses(Continuation<? super List<Expense>> continuation);

    Flow<List<Expense>> observeExpensesByEmployee(long employeeId, long startDate, long endDate);

    Object getById(long id, Continuation<? super Expense> continuation);

    /**
     * In this method the continuation comes before category rather than last, so callers must pass
     * the arguments in this order.
     */
    Object getByIdAndCategory(long id, Continuation<? super Expense> continuation, String category);

    Object getCount(Continuation<? super Integer> continuation);

    Object deleteExpense(long id, Continuation<? super Unit> continuation);

    Object deleteAllExpenses(Continuation<? super Unit> continuation);

    Object getSumBetween(long startDate, long endDate, Continuation<? super Double> continuation);

    Flow<List<Expense>> observeByPeriod(long startDate, long endDate);

    Object insert(Expense expense, Continuation<? super Long> continuation);

    Flow<List<Expense>> observeExpensesByDateRange(long startDate, long endDate);

    Object update(Expense expense, Continuation<? super Unit> continuation);

    Flow<List<ExpenseCategoryTotal>> observeTotalByCategory(long startDate, long endDate);

    Flow<Double> observeSumBetween(long startDate, long endDate);

    /**
     * The employee is matched on the expenses' userId column, as in observeExpensesByEmployee.
     */
    Object getByEmployee(long employeeId, Continuation<? super List<Expense>> continuation);

    Object updateAmount(long oldAmount, long amount, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

    Flow<Double> observeTotal(long startDate, long endDate);

    Flow<List<Expense>> observeAllExpenses();

    Flow<List<Expense>> observeExpensesBetween(long startDate, long endDate);

    Object updateExpense(Expense expense, Continuation<? super Unit> continuation);

    /** The expenses dated in [startDate, endDate], oldest first (CashFlowWorkbookJob). */
    Object getExpensesBetween(long startDate, long endDate, Continuation<? super List<Expense>> continuation);

    /** The expenses recorded in one shift, oldest first (ReportSummaryBuilder). */
    Object getExpensesByShift(long shiftId, Continuation<? super List<Expense>> continuation);

    /** Expense totals per local calendar day in [startDate, endDate], oldest day first (CashFlowWorkbookJob). */
    Object getDailyExpenseReport(long startDate, long endDate, Continuation<? super List<DailyExpenseReport>> continuation);

    final class DefaultImpls {
    }
}
