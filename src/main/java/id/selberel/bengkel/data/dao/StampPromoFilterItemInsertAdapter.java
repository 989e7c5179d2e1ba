/*
 * Binds one StampPromoFilterItem to the seven parameters of an INSERT OR REPLACE into
 * stamp_promo_filter_items, following the column order in b()'s statement text.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampPromoFilterItem;

import unnamed.kk7;
import unnamed.qr3;

public final class StampPromoFilterItemInsertAdapter extends qr3 {
    @Override // unnamed.qr3
    public final void a(kk7 statement, Object entity) {
        StampPromoFilterItem stampPromoFilterItem = (StampPromoFilterItem) entity;
        statement.getClass();
        stampPromoFilterItem.getClass();
        // The id feeds nullif(?, 0), so 0 is stored as NULL and any other id as given.
        statement.b(1, stampPromoFilterItem.getId());
        statement.b(2, stampPromoFilterItem.getPromoId());
        statement.b0(3, stampPromoFilterItem.getItemType());
        statement.b(4, stampPromoFilterItem.getItemId());
        // isExclusion is written as 1 for true and 0 for false, so the column holds a number.
        statement.b(5, stampPromoFilterItem.isExclusion() ? 1L : 0L);
        statement.b(6, stampPromoFilterItem.getCreatedAt());
        statement.b(7, stampPromoFilterItem.getUpdatedAt());
    }

    @Override // unnamed.qr3
    public final String b() {
        // OR REPLACE means an item whose key already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `stamp_promo_filter_items` (`id`,`promoId`,`itemType`,`itemId`,`isExclusion`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
