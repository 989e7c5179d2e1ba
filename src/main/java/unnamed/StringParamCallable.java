package unnamed;

import id.selberel.bengkel.data.entity.Customer;

import java.util.ArrayList;

/**
 * CustomerDao_Impl's queries that take one string, chosen by kind. The argument of call is the
 * connection the query runs on. Rows are read by LongParamCallable.readCustomer.
 */
public final class StringParamCallable implements Callback {
    public final String value;
    public final int kind;

    public StringParamCallable(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /** The first customer the query finds with the value bound at 1, or null. */
    private static Customer firstCustomer(SqlConnection _connection, String sql, String value) {
        QueryCursor cursor = _connection.prepare(sql);
        try {
            cursor.bindText(1, value);
            return cursor.step() ? LongParamCallable.readCustomer(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object call(Object obj) {
        SqlConnection _connection = (SqlConnection) obj;
        String value = this.value;
        switch (this.kind) {
            case 7:
                // findCustomerByCode
                return firstCustomer(_connection, "SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE code = ? LIMIT 1", value);
            case 8: {
                // searchCustomers: name, phone or code containing the query, by name. The query is
                // bound at each of its three places.
                QueryCursor cursor = _connection.prepare("\n        SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers\n        WHERE name LIKE '%' || ? || '%'\n           OR phone LIKE '%' || ? || '%'\n           OR code LIKE '%' || ? || '%'\n        ORDER BY name COLLATE NOCASE ASC\n    ");
                try {
                    cursor.bindText(1, value);
                    cursor.bindText(2, value);
                    cursor.bindText(3, value);
                    ArrayList<Customer> list = new ArrayList<>();
                    while (cursor.step()) {
                        list.add(LongParamCallable.readCustomer(cursor));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 9:
                // findCustomerByPhone
                return firstCustomer(_connection, "SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE phone = ? LIMIT 1", value);
            default:
                // 10, findByName: exact name.
                return firstCustomer(_connection, "SELECT `customers`.`id` AS `id`, `customers`.`name` AS `name`, `customers`.`phone` AS `phone`, `customers`.`email` AS `email`, `customers`.`address` AS `address`, `customers`.`companyName` AS `companyName`, `customers`.`taxNumber` AS `taxNumber`, `customers`.`creditLimit` AS `creditLimit`, `customers`.`currentDebt` AS `currentDebt`, `customers`.`totalPurchases` AS `totalPurchases`, `customers`.`totalTransactions` AS `totalTransactions`, `customers`.`lastTransactionDate` AS `lastTransactionDate`, `customers`.`isActive` AS `isActive`, `customers`.`notes` AS `notes`, `customers`.`createdAt` AS `createdAt`, `customers`.`updatedAt` AS `updatedAt`, `customers`.`loyaltyPoints` AS `loyaltyPoints`, `customers`.`totalPointsEarned` AS `totalPointsEarned`, `customers`.`totalPointsRedeemed` AS `totalPointsRedeemed`, `customers`.`code` AS `code`, `customers`.`deviceId` AS `deviceId` FROM customers WHERE name = ? LIMIT 1", value);
        }
    }
}
