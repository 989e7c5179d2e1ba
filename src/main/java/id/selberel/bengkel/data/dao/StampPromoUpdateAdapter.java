/*
 * Binds a StampPromo to an UPDATE OR ABORT of stamp_promos that rewrites all twenty columns of the
 * row whose id matches. Indexes 1 to 20 repeat StampPromoInsertAdapter's bindings, including the h
 * call for each null field, and index 21 fills the WHERE clause. OR ABORT makes a constraint clash
 * fail the statement instead of replacing another row.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromo;

import unnamed.kk7;
import unnamed.pr3;

public final class StampPromoUpdateAdapter extends pr3 {
    @Override // unnamed.pr3
    public final void a(kk7 statement, Object entity) {
        StampPromo stampPromo = (StampPromo) entity;
        statement.getClass();
        stampPromo.getClass();
        // SET id has no nullif here, so an id of 0 is written as 0.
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
        // minPurchaseAmount goes through f, value first and index second.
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
        // isActive becomes 1 or 0.
        statement.b(18, stampPromo.isActive() ? 1L : 0L);
        statement.b(19, stampPromo.getCreatedAt());
        statement.b(20, stampPromo.getUpdatedAt());
        // Index 21 is the WHERE id. For a promo with id 7, indexes 1 and 21 both get 7, so row 7
        // is rewritten in place and no other row is touched. If no row has that id, nothing
        // changes.
        statement.b(21, stampPromo.getId());
    }

    @Override // unnamed.pr3
    public final String b() {
        return "UPDATE OR ABORT `stamp_promos` SET `id` = ?,`name` = ?,`description` = ?,`ruleType` = ?,`qualifyingProductId` = ?,`qualifyingCategoryId` = ?,`minPurchaseAmount` = ?,`stampsRequired` = ?,`rewardType` = ?,`rewardProductId` = ?,`rewardValue` = ?,`rewardMode` = ?,`redemptionMode` = ?,`expiryMode` = ?,`expiryDays` = ?,`effectiveFrom` = ?,`effectiveTo` = ?,`isActive` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }
}
