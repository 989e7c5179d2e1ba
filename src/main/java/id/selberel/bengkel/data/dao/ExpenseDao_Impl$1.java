/*
 * Binds one Expense into a single INSERT OR REPLACE statement on the expenses table, filling all
 * fifteen placeholders in the column order the query text lists. The expense DAO builds one
 * instance of it and uses it on its insert path.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Expense;

import unnamed.QueryCursor;
import unnamed.InsertAdapter;

public final class ExpenseDao_Impl$1 extends InsertAdapter {
   @Override
   public final String createQuery() {
      // nullif(?, 0) sends an id of 0 as NULL, so a new expense gets its key from the database. A
      // non-zero id that already exists makes OR REPLACE overwrite that row.
      return "INSERT OR REPLACE INTO `expenses` (`id`,`date`,`name`,`notes`,`amount`,`categoryId`,`userId`,`createdAt`,`deviceId`,`documentNumber`,`isNonCash`,`receiptPath`,`paymentMethodId`,`shiftId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(QueryCursor statement, Object item) {
      Expense entity = (Expense) item;
      // Indexes start at 1 and must match the column list in the query, so moving a column in the
      // SQL means renumbering every bind below.
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getDate());
      statement.bindText(3, entity.getName());
      statement.bindText(4, entity.getNotes());
      // bindDouble takes the value first and the index second, the reverse of the other bind
      // calls.
      statement.bindDouble(entity.getAmount(), 5);
      Long longValue = entity.getCategoryId();
      // Each nullable column is checked and bound as NULL when absent, while non-null getters are
      // bound directly.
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

      // The flag is stored as 1 for true and 0 for false.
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
   }
}
