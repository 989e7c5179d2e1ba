/*
 * Binds an Expense into an UPDATE OR ABORT on the expenses table that rewrites all fifteen columns
 * of the row whose id matches. Slots 1 to 15 are bound exactly as the insert adapter binds them,
 * and a sixteenth slot feeds the WHERE clause.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import unnamed.QueryCursor;
import unnamed.UpdateDeleteAdapter;

public final class ExpenseDao_Impl$3 extends UpdateDeleteAdapter {
   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint conflict fail the statement instead of replacing rows, and an
      // id that matches no row changes nothing.
      return "UPDATE OR ABORT `expenses` SET `id` = ?,`date` = ?,`name` = ?,`notes` = ?,`amount` = ?,`categoryId` = ?,`userId` = ?,`createdAt` = ?,`deviceId` = ?,`documentNumber` = ?,`isNonCash` = ?,`receiptPath` = ?,`paymentMethodId` = ?,`shiftId` = ?,`updatedAt` = ? WHERE `id` = ?";
   }

   @Override
   public final void bind(QueryCursor statement, Object item) {
      Expense entity = (Expense) item;
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getDate());
      statement.bindText(3, entity.getName());
      statement.bindText(4, entity.getNotes());
      // As in the insert adapter, bindDouble takes the value before the index.
      statement.bindDouble(entity.getAmount(), 5);
      Long longValue = entity.getCategoryId();
      if (longValue == null) {
         statement.bindNull(6);
      } else {
         statement.bindLong(6, longValue);
      }

      longValue = entity.getUserId();
      if (longValue == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, longValue);
      }

      statement.bindLong(8, entity.getCreatedAt());
      String text = entity.getDeviceId();
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, text);
      }

      text = entity.getDocumentNumber();
      if (text == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, text);
      }

      statement.bindLong(11, (long)(entity.isNonCash() ? 1 : 0));
      text = entity.getReceiptPath();
      if (text == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, text);
      }

      longValue = entity.getPaymentMethodId();
      if (longValue == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, longValue);
      }

      longValue = entity.getShiftId();
      if (longValue == null) {
         statement.bindNull(14);
      } else {
         statement.bindLong(14, longValue);
      }

      statement.bindLong(15, entity.getUpdatedAt());
      // Slot 16 feeds WHERE id = ?. Slot 1 receives the same id, so the SET leaves the key
      // unchanged and the row is found by the id it already has.
      statement.bindLong(16, entity.getId());
   }
}
