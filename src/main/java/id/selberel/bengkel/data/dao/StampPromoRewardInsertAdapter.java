/*
 * Binds one StampPromoReward to the nine parameters of an INSERT OR REPLACE into
 * stamp_promo_rewards, in the column order of b()'s statement text. A null rewardProductId calls h
 * on index 4 instead of binding a value.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoReward;

import unnamed.kk7;
import unnamed.qr3;

public final class StampPromoRewardInsertAdapter extends qr3 {
    @Override // unnamed.qr3
    public final void a(kk7 statement, Object entity) {
        StampPromoReward stampPromoReward = (StampPromoReward) entity;
        statement.getClass();
        stampPromoReward.getClass();
        // The id feeds nullif(?, 0), so 0 is stored as NULL.
        statement.b(1, stampPromoReward.getId());
        statement.b(2, stampPromoReward.getPromoId());
        statement.b0(3, stampPromoReward.getRewardType());
        Long rewardProductId = stampPromoReward.getRewardProductId();
        if (rewardProductId == null) {
            statement.h(4);
        } else {
            statement.b(4, rewardProductId.longValue());
        }
        // f takes the value before the index.
        statement.f(stampPromoReward.getRewardValue(), 5);
        statement.b(6, stampPromoReward.getStampsThreshold());
        statement.b(7, stampPromoReward.getSortOrder());
        statement.b(8, stampPromoReward.getCreatedAt());
        statement.b(9, stampPromoReward.getUpdatedAt());
    }

    @Override // unnamed.qr3
    public final String b() {
        // OR REPLACE lets a reward whose id is already stored replace that row.
        return "INSERT OR REPLACE INTO `stamp_promo_rewards` (`id`,`promoId`,`rewardType`,`rewardProductId`,`rewardValue`,`stampsThreshold`,`sortOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
