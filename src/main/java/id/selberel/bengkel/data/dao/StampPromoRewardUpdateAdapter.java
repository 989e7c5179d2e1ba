/*
 * Binds a StampPromoReward to an UPDATE OR ABORT of stamp_promo_rewards. The first nine indexes
 * set every column, and index 10 fills the WHERE clause. The bindings for indexes 1 to 9 match
 * StampPromoRewardInsertAdapter.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoReward;

import unnamed.kk7;
import unnamed.pr3;

public final class StampPromoRewardUpdateAdapter extends pr3 {
    @Override // unnamed.pr3
    public final void a(kk7 statement, Object entity) {
        StampPromoReward stampPromoReward = (StampPromoReward) entity;
        statement.getClass();
        stampPromoReward.getClass();
        statement.b(1, stampPromoReward.getId());
        statement.b(2, stampPromoReward.getPromoId());
        statement.b0(3, stampPromoReward.getRewardType());
        Long rewardProductId = stampPromoReward.getRewardProductId();
        if (rewardProductId == null) {
            statement.h(4);
        } else {
            statement.b(4, rewardProductId.longValue());
        }
        statement.f(stampPromoReward.getRewardValue(), 5);
        statement.b(6, stampPromoReward.getStampsThreshold());
        statement.b(7, stampPromoReward.getSortOrder());
        statement.b(8, stampPromoReward.getCreatedAt());
        statement.b(9, stampPromoReward.getUpdatedAt());
        // The id is bound a second time for the WHERE clause. For id 12, indexes 1 and 10 both get
        // 12, so the row keeps its key and only row 12 changes.
        statement.b(10, stampPromoReward.getId());
    }

    @Override // unnamed.pr3
    public final String b() {
        return "UPDATE OR ABORT `stamp_promo_rewards` SET `id` = ?,`promoId` = ?,`rewardType` = ?,`rewardProductId` = ?,`rewardValue` = ?,`stampsThreshold` = ?,`sortOrder` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
