/*
 * Runs one query against the stamp promo tables for a single promo id. The constructor fixes
 * promoId and kind, and call casts its argument to SqlConnection and switches on kind. Kinds 0 and
 * 1 go through delete, while kinds 2 and 3 read the matching rewards into a list of
 * StampPromoReward. Each prepared cursor is closed in a finally block, whether the query returns
 * or throws.
 */
package unnamed;

import id.selberel.bengkel.data.entity.StampPromoReward;

import java.util.ArrayList;

/**
 * The stamp promo filter-item and reward queries keyed by promoId, run on the connection handed to
 * call. kind picks the query: 0 StampPromoFilterItemDao.deleteByPromoId, 1
 * StampPromoRewardDao.deleteByPromoId, 2 StampPromoRewardDao.getByPromoId, 3
 * StampPromoRewardDao.observeByPromoId.
 */
public final class a58 implements Callback {
    public final long promoId;
    public final int kind;

    public a58(long promoId, int kind) {
        this.promoId = promoId;
        this.kind = kind;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 0:
                return delete(connection, "DELETE FROM stamp_promo_filter_items WHERE promoId = ?");
            case 1:
                return delete(connection, "DELETE FROM stamp_promo_rewards WHERE promoId = ?");
            case 2:
            // Kinds 2 and 3 run the same read and return the same list.
            case 3: {
                // Rewards in their sortOrder. Columns are read by position in SELECT order;
                // rewardProductId may be null.
                QueryCursor cursor = connection.prepare("SELECT `stamp_promo_rewards`.`id` AS `id`, `stamp_promo_rewards`.`promoId` AS `promoId`, `stamp_promo_rewards`.`rewardType` AS `rewardType`, `stamp_promo_rewards`.`rewardProductId` AS `rewardProductId`, `stamp_promo_rewards`.`rewardValue` AS `rewardValue`, `stamp_promo_rewards`.`stampsThreshold` AS `stampsThreshold`, `stamp_promo_rewards`.`sortOrder` AS `sortOrder`, `stamp_promo_rewards`.`createdAt` AS `createdAt`, `stamp_promo_rewards`.`updatedAt` AS `updatedAt` FROM stamp_promo_rewards WHERE promoId = ? ORDER BY sortOrder");
                try {
                    cursor.bindLong(1, this.promoId);
                    ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        // Column 3 maps SQL NULL to a null Long. Columns 5 and 6 are narrowed from
                        // long to int, so a stored 4294967297 would become 1.
                        arrayList.add(new StampPromoReward(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), cursor.getDouble(4), (int) cursor.getLong(5), (int) cursor.getLong(6), cursor.getLong(7), cursor.getLong(8)));
                    }
                    // No matching row gives an empty list, not null.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalStateException("a58 has no query " + this.kind);
        }
    }

    /**
     * Binds promoId to the only placeholder and steps once to run the statement. The result is
     * always UnitValue.INSTANCE, with no count of deleted rows.
     */
    private Object delete(SqlConnection connection, String sql) {
        QueryCursor cursor = connection.prepare(sql);
        try {
            cursor.bindLong(1, this.promoId);
            cursor.step();
            return UnitValue.INSTANCE;
        } finally {
            cursor.close();
        }
    }
}
