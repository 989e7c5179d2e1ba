/*
 * Binds one StampHistory to the eleven parameters of an INSERT OR ABORT into stamp_history, in the
 * column order of the statement text from b(). For each nullable field (promoId, transactionId,
 * deviceId), h is called with its index when it is null; otherwise its value goes to b or b0.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.StampHistory;

import unnamed.kk7;
import unnamed.qr3;

public final class StampHistoryInsertAdapter extends qr3 {
    @Override // unnamed.qr3
    public final void a(kk7 statement, Object entity) {
        StampHistory stampHistory = (StampHistory) entity;
        statement.getClass();
        stampHistory.getClass();
        // Index 1 feeds nullif(?, 0), so an id of 0 reaches the table as NULL, while any other id,
        // say 42, is written as 42.
        statement.b(1, stampHistory.getId());
        statement.b(2, stampHistory.getCustomerId());
        Long promoId = stampHistory.getPromoId();
        if (promoId == null) {
            statement.h(3);
        } else {
            statement.b(3, promoId.longValue());
        }
        Long transactionId = stampHistory.getTransactionId();
        if (transactionId == null) {
            statement.h(4);
        } else {
            statement.b(4, transactionId.longValue());
        }
        statement.b(5, stampHistory.getChange());
        statement.b0(6, stampHistory.getType());
        statement.b0(7, stampHistory.getDescription());
        statement.b(8, stampHistory.getBalanceAfter());
        statement.b(9, stampHistory.getCreatedAt());
        String deviceId = stampHistory.getDeviceId();
        if (deviceId == null) {
            statement.h(10);
        } else {
            statement.b0(10, deviceId);
        }
        statement.b(11, stampHistory.getUpdatedAt());
    }

    @Override // unnamed.qr3
    public final String b() {
        // OR ABORT makes a clash on a unique or primary key fail the statement rather than
        // overwrite the existing row.
        return "INSERT OR ABORT INTO `stamp_history` (`id`,`customerId`,`promoId`,`transactionId`,`change`,`type`,`description`,`balanceAfter`,`createdAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
