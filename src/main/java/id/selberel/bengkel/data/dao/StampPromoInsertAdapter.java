/*
 * Binds a StampPromo to the twenty parameters of an INSERT OR REPLACE into stamp_promos, one per
 * column in the order b()'s statement lists them. Each nullable field (description,
 * qualifyingProductId, qualifyingCategoryId, rewardProductId, expiryDays, effectiveFrom,
 * effectiveTo) calls h with its index when null and binds its value otherwise.
 * StampPromoUpdateAdapter repeats these twenty bindings, so the two stay in step only if a column
 * change is made in both.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import unnamed.kk7;
import unnamed.qr3;

public final class StampPromoInsertAdapter extends qr3 {
    @Override // unnamed.qr3
    public final void a(kk7 statement, Object entity) {
        StampPromo stampPromo = (StampPromo) entity;
        statement.getClass();
        stampPromo.getClass();
        // Index 1 feeds nullif(?, 0): an id of 0 is stored as NULL, and any other value is stored
        // as given.
        statement.b(1, stampPromo.getId());
        statement.b0(2, stampPromo.getName());
        String description = stampPromo.getDescription();
        if (description == null) {
            statement.h(3);
        } else {
            statement.b0(3, description);
        }
        statement.b0(4, stampPromo.getRuleType());
        Long qualifyingProductId = stampPromo.getQualifyingProductId();
        if (qualifyingProductId == null) {
            statement.h(5);
        } else {
            statement.b(5, qualifyingProductId.longValue());
        }
        Long qualifyingCategoryId = stampPromo.getQualifyingCategoryId();
        if (qualifyingCategoryId == null) {
            statement.h(6);
        } else {
            statement.b(6, qualifyingCategoryId.longValue());
        }
        // f takes the value first and the index second, the reverse of b and b0.
        statement.f(stampPromo.getMinPurchaseAmount(), 7);
        statement.b(8, stampPromo.getStampsRequired());
        statement.b0(9, stampPromo.getRewardType());
        Long rewardProductId = stampPromo.getRewardProductId();
        if (rewardProductId == null) {
            statement.h(10);
        } else {
            statement.b(10, rewardProductId.longValue());
        }
        statement.f(stampPromo.getRewardValue(), 11);
        statement.b0(12, stampPromo.getRewardMode());
        statement.b0(13, stampPromo.getRedemptionMode());
        statement.b0(14, stampPromo.getExpiryMode());
        Integer expiryDays = stampPromo.getExpiryDays();
        if (expiryDays == null) {
            statement.h(15);
        } else {
            statement.b(15, expiryDays.intValue());
        }
        Long effectiveFrom = stampPromo.getEffectiveFrom();
        if (effectiveFrom == null) {
            statement.h(16);
        } else {
            statement.b(16, effectiveFrom.longValue());
        }
        Long effectiveTo = stampPromo.getEffectiveTo();
        if (effectiveTo == null) {
            statement.h(17);
        } else {
            statement.b(17, effectiveTo.longValue());
        }
        // isActive is written as 1 or 0.
        statement.b(18, stampPromo.isActive() ? 1L : 0L);
        statement.b(19, stampPromo.getCreatedAt());
        statement.b(20, stampPromo.getUpdatedAt());
    }

    @Override // unnamed.qr3
    public final String b() {
        // OR REPLACE: inserting a promo whose id already exists, say id 5, removes the old row 5
        // and writes the new one.
        return "INSERT OR REPLACE INTO `stamp_promos` (`id`,`name`,`description`,`ruleType`,`qualifyingProductId`,`qualifyingCategoryId`,`minPurchaseAmount`,`stampsRequired`,`rewardType`,`rewardProductId`,`rewardValue`,`rewardMode`,`redemptionMode`,`expiryMode`,`expiryDays`,`effectiveFrom`,`effectiveTo`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
