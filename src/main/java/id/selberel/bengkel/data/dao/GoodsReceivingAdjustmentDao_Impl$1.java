/*
 * Binds one GoodsReceivingAdjustment into an INSERT OR ABORT on goods_receiving_adjustments,
 * filling its nine placeholders in the column order the query lists.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.GoodsReceivingAdjustment;

import unnamed.QueryCursor;
import unnamed.InsertAdapter;

public final class GoodsReceivingAdjustmentDao_Impl$1 extends InsertAdapter {
   @Override
   public final String createQuery() {
      // Unlike the expense insert, a conflict here fails the insert instead of replacing the row.
      // An id of 0 is still sent as NULL through nullif.
      return "INSERT OR ABORT INTO `goods_receiving_adjustments` (`id`,`goodsReceivingId`,`name`,`amount`,`includedInHpp`,`sortOrder`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(QueryCursor statement, Object item) {
      GoodsReceivingAdjustment entity = (GoodsReceivingAdjustment) item;
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getGoodsReceivingId());
      statement.bindText(3, entity.getName());
      statement.bindDouble(entity.getAmount(), 4);
      // includedInHpp is stored as 1 for true and 0 for false.
      statement.bindLong(5, (long)(entity.getIncludedInHpp() ? 1 : 0));
      statement.bindLong(6, entity.getSortOrder());
      statement.bindLong(7, entity.getCreatedAt());
      String text = entity.getDeviceId();
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, text);
      }

      statement.bindLong(9, entity.getUpdatedAt());
   }
}
