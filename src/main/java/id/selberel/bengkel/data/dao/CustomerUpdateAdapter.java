/*
 * Binds a Customer to an update that rewrites every column of the row whose id matches. The 21 SET
 * positions follow the insertion adapter's order, and position 22 binds the id again for the WHERE
 * clause.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.Customer;

import unnamed.kk7;
import unnamed.pr3;

public final class CustomerUpdateAdapter extends pr3 {
    @Override
    public void a(kk7 cursor, Object entity) {
        Customer value = (Customer) entity;
        // The id bound here for SET is the same value bound last for WHERE, so an update never
        // moves a row to a new id.
        cursor.b(1, value.getId());
        cursor.b0(2, value.getName());
        String phone = value.getPhone();
        if (phone == null) {
            cursor.h(3);
        } else {
            cursor.b0(3, phone);
        }
        String email = value.getEmail();
        if (email == null) {
            cursor.h(4);
        } else {
            cursor.b0(4, email);
        }
        String address = value.getAddress();
        if (address == null) {
            cursor.h(5);
        } else {
            cursor.b0(5, address);
        }
        String companyName = value.getCompanyName();
        if (companyName == null) {
            cursor.h(6);
        } else {
            cursor.b0(6, companyName);
        }
        String taxNumber = value.getTaxNumber();
        if (taxNumber == null) {
            cursor.h(7);
        } else {
            cursor.b0(7, taxNumber);
        }
        cursor.f(value.getCreditLimit(), 8);
        cursor.f(value.getCurrentDebt(), 9);
        cursor.f(value.getTotalPurchases(), 10);
        cursor.b(11, value.getTotalTransactions());
        // A nullable Long, so it can take the h branch like the optional strings.
        Long lastTransactionDate = value.getLastTransactionDate();
        if (lastTransactionDate == null) {
            cursor.h(12);
        } else {
            cursor.b(12, lastTransactionDate.longValue());
        }
        // Same 1 or 0 encoding as on insert.
        cursor.b(13, value.isActive() ? 1L : 0L);
        String notes = value.getNotes();
        if (notes == null) {
            cursor.h(14);
        } else {
            cursor.b0(14, notes);
        }
        cursor.b(15, value.getCreatedAt());
        cursor.b(16, value.getUpdatedAt());
        cursor.b(17, value.getLoyaltyPoints());
        cursor.b(18, value.getTotalPointsEarned());
        cursor.b(19, value.getTotalPointsRedeemed());
        String code = value.getCode();
        if (code == null) {
            cursor.h(20);
        } else {
            cursor.b0(20, code);
        }
        String deviceId = value.getDeviceId();
        if (deviceId == null) {
            cursor.h(21);
        } else {
            cursor.b0(21, deviceId);
        }
        // With no nullif here, an id of 0 is matched literally in the WHERE clause, unlike on
        // insert.
        cursor.b(22, value.getId());
    }

    @Override
    public String b() {
        // UPDATE OR ABORT makes a constraint clash abort this statement; when no row has the id,
        // nothing is updated and SQLite raises no error for that.
        return "UPDATE OR ABORT `customers` SET `id` = ?,`name` = ?,`phone` = ?,`email` = ?,`address` = ?,`companyName` = ?,`taxNumber` = ?,`creditLimit` = ?,`currentDebt` = ?,`totalPurchases` = ?,`totalTransactions` = ?,`lastTransactionDate` = ?,`isActive` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ?,`loyaltyPoints` = ?,`totalPointsEarned` = ?,`totalPointsRedeemed` = ?,`code` = ?,`deviceId` = ? WHERE `id` = ?";
    }
}
