package unnamed;

/**
 * CustomerDao_Impl.findMatchingCustomer (kind 0, its only case): another customer, with an id other
 * than excludedId, with the same name and phone. The argument of call is the connection the query
 * runs on.
 */
public final class StringPairCallable implements Callback {
    public final String name;
    public final String phone;
    public final long excludedId;
    public final int kind;

    public StringPairCallable(String name, String phone, long excludedId, int kind) {
        this.name = name;
        this.phone = phone;
        this.excludedId = excludedId;
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        // phone IS ? makes a null phone match a null phone.
        QueryCursor cursor = _connection.prepare("\n        SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers\n        WHERE name = ? AND phone IS ? AND id != ?\n        LIMIT 1\n    ");
        try {
            cursor.bindText(1, this.name);
            String phone = this.phone;
            if (phone == null) {
                cursor.bindNull(2);
            } else {
                cursor.bindText(2, phone);
            }
            cursor.bindLong(3, this.excludedId);
            return cursor.step() ? LongParamCallable.readCustomer(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
