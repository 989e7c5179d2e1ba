/*
 * Binds only the expense id into a DELETE statement, so the other fields of the passed Expense are
 * ignored, and an id with no matching row deletes nothing.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import unnamed.QueryCursor;
import unnamed.UpdateDeleteAdapter;

public final class ExpenseDao_Impl$2 extends UpdateDeleteAdapter {
   @Override
   public final String createQuery() {
      return "DELETE FROM `expenses` WHERE `id` = ?";
   }

   @Override
   public final void bind(QueryCursor statement, Object item) {
      Expense entity = (Expense) item;
      statement.bindLong(1, entity.getId());
   }
}
