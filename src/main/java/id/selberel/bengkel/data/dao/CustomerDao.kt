package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Customers. The methods CustomerDao_Impl implements come first; their SQL is the body that the
 * Impl's callable (unnamed/DaoQueryCallable case N) runs where that body is in the tree, else new
 * SQL (marked "new"). The callers' own names (findById, getById, findByName, insert, update)
 * follow at the end.
 *
 * Several Impl names do not describe what their case runs (e.g. getCustomerCount runs a debt sum,
 * getTotalCustomerDebt a count); the SQL and result type follow the case, as the Impl wires them.
 */
@Dao
interface CustomerDao {

    // ======================================================================================
    // WRITES (adapters: INSERT OR REPLACE, UPDATE OR ABORT, DELETE by id)
    // ======================================================================================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomer(customer: Customer): Long

    @Update
    suspend fun updateCustomer(customer: Customer)

    @Delete
    suspend fun deleteCustomer(customer: Customer)

    /** new */
    @Query("UPDATE customers SET isActive = 0 WHERE id = :id")
    suspend fun archiveCustomer(id: Long)

    /** new */
    @Query("UPDATE customers SET isActive = 1 WHERE id = :id")
    suspend fun restoreCustomer(id: Long)

    /** new */
    @Query("DELETE FROM customers WHERE id = :id")
    suspend fun deleteCustomerById(id: Long)

    /** new */
    @Query("UPDATE customers SET currentDebt = :debtAmount WHERE id = :id")
    suspend fun updateCustomerDebt(id: Long, debtAmount: Long)

    /** new */
    @Query("UPDATE customers SET creditLimit = :creditLimit, updatedAt = :updatedAt WHERE id = :id")
    suspend fun updateCreditLimit(creditLimit: Double, id: Long, updatedAt: Long)

    /** new */
    @Query(
        """
        UPDATE customers
        SET currentDebt = :currentDebt,
            totalPurchases = :totalPurchases,
            totalTransactions = :totalTransactions
        WHERE id = :id
    """
    )
    suspend fun updateDebt(id: Long, currentDebt: Double, totalPurchases: Long, totalTransactions: Long)

    /** new. isActive is 1 or 0, as the adapters store it. */
    @Query("UPDATE customers SET isActive = :isActive WHERE id = :id")
    suspend fun updateStatus(id: Long, isActive: Long)

    /** new. Adds to the balance and to the lifetime earned total. */
    @Query(
        """
        UPDATE customers
        SET loyaltyPoints = loyaltyPoints + :points,
            totalPointsEarned = totalPointsEarned + :points,
            updatedAt = :transactionTimestamp
        WHERE id = :customerId
    """
    )
    suspend fun addPoints(customerId: Long, points: Long, transactionTimestamp: Long)

    /** new. Changes the balance only (points may be negative). */
    @Query(
        """
        UPDATE customers
        SET loyaltyPoints = loyaltyPoints + :points,
            updatedAt = :transactionTimestamp
        WHERE id = :customerId
    """
    )
    suspend fun adjustPoints(customerId: Long, points: Long, transactionTimestamp: Long)

    /** new */
    @Query(
        """
        UPDATE customers
        SET totalPurchases = totalPurchases + :amount,
            totalTransactions = totalTransactions + 1,
            lastTransactionDate = :lastTransactionDate
        WHERE id = :customerId
    """
    )
    suspend fun addTransaction(customerId: Long, amount: Double, lastTransactionDate: Long)

    /** DaoQueryCallable case 15 */
    @Query("DELETE FROM customers")
    suspend fun deleteAllCustomers()

    // ======================================================================================
    // ONE-SHOT READS
    // ======================================================================================

    /** DaoQueryCallable case 26 */
    @Query("SELECT * FROM customers ORDER BY name COLLATE NOCASE ASC")
    suspend fun getAllCustomers(): List<Customer>

    /** DaoQueryCallable case 13 (a count, despite the name) */
    @Query("SELECT COUNT(*) FROM customers WHERE isActive = 1")
    suspend fun getAllCustomerStats(): Int

    /** DaoQueryCallable case 25 (a count, despite the name) */
    @Query("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1")
    suspend fun getActiveCustomers(): Int

    /** DaoQueryCallable case 27 (customers with stats, despite the name) */
    @Query(
        """
        SELECT
            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,
            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,
            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,
            c.code, c.deviceId,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,
            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate
        FROM customers c
        LEFT JOIN transactions t ON t.customerId = c.id
        GROUP BY c.id
        ORDER BY c.name COLLATE NOCASE ASC
    """
    )
    suspend fun getAllCustomerNames(): List<CustomerWithStats>

    /** new */
    @Query("SELECT * FROM customers WHERE id = :customerId LIMIT 1")
    suspend fun getCustomerById(customerId: Long): Customer?

    /** new */
    @Query("SELECT * FROM customers WHERE id = :customerId LIMIT 1")
    suspend fun findCustomerById(customerId: Long): Customer?

    /** new */
    @Query("SELECT code FROM customers WHERE id = :customerId")
    suspend fun getCustomerCode(customerId: Long): String?

    /** new */
    @Query("SELECT * FROM transactions WHERE customerId = :customerId ORDER BY createdAt DESC")
    suspend fun getCustomerTransactions(customerId: Long): List<Transaction>

    /** new */
    @Query("SELECT * FROM customers WHERE phone = :phone LIMIT 1")
    suspend fun findCustomerByPhone(phone: String): Customer?

    /** new. Matches name, phone or code containing the query. */
    @Query(
        """
        SELECT * FROM customers
        WHERE name LIKE '%' || :query || '%'
           OR phone LIKE '%' || :query || '%'
           OR code LIKE '%' || :query || '%'
        ORDER BY name COLLATE NOCASE ASC
    """
    )
    suspend fun searchCustomers(query: String): List<Customer>

    /** new */
    @Query("SELECT * FROM customers WHERE code = :code LIMIT 1")
    suspend fun findCustomerByCode(code: String): Customer?

    /** DaoQueryCallable case 14 */
    @Query("SELECT MAX(code) FROM customers WHERE code IS NOT NULL")
    suspend fun getNextCustomerCode(): String?

    /**
     * new. Another customer (id other than excludedId) with the same name and phone; IS makes a
     * null phone match a null phone.
     */
    @Query(
        """
        SELECT * FROM customers
        WHERE name = :name AND phone IS :phone AND id != :excludedId
        LIMIT 1
    """
    )
    suspend fun findMatchingCustomer(name: String, phone: String?, excludedId: Long): Customer?

    // ======================================================================================
    // OBSERVED
    // ======================================================================================

    /** DaoQueryCallable case 23 (tables customers, transactions) */
    @Query(
        """
        SELECT
            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,
            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,
            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,
            c.code, c.deviceId,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,
            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate
        FROM customers c
        LEFT JOIN transactions t ON t.customerId = c.id
        GROUP BY c.id
        ORDER BY c.name COLLATE NOCASE ASC
    """
    )
    fun getAllCustomersFlow(): Flow<List<CustomerWithStats>>

    /** DaoQueryCallable case 17 (total active debt, despite the name) */
    @Query("SELECT COALESCE(SUM(currentDebt), 0) FROM customers WHERE isActive = 1")
    fun getCustomerCount(): Flow<Double?>

    /** new */
    @Query("SELECT * FROM customers WHERE id = :id")
    fun getCustomerByIdFlow(id: Long): Flow<Customer?>

    /** DaoQueryCallable case 21 (active customer count, despite the name) */
    @Query("SELECT COUNT(*) FROM customers WHERE isActive = 1")
    fun getTotalCustomerDebt(): Flow<Int?>

    /** DaoQueryCallable case 24 (all customers, despite the name) */
    @Query("SELECT * FROM customers ORDER BY name COLLATE NOCASE ASC")
    fun getTotalCustomerPoints(): Flow<List<Customer>>

    /** DaoQueryCallable case 19 (count of active customers with debt, despite the name) */
    @Query("SELECT COUNT(*) FROM customers WHERE currentDebt > 0 AND isActive = 1")
    fun getActiveCustomersFlow(): Flow<Int?>

    /** DaoQueryCallable case 20 (tables customers, transactions) */
    @Query(
        """
        SELECT
            c.id, c.name, c.phone, c.email, c.address, c.companyName, c.taxNumber,
            c.creditLimit, c.currentDebt, c.lastTransactionDate, c.isActive, c.notes,
            c.createdAt, c.updatedAt, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed,
            c.code, c.deviceId,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.totalAmount ELSE 0 END), 0.0) as calculatedTotalPurchases,
            COALESCE(SUM(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN 1 ELSE 0 END), 0) as calculatedTotalTransactions,
            MAX(CASE WHEN t.id IS NOT NULL AND (t.type IS NULL OR t.type = 'SALE') THEN t.createdAt END) as calculatedLastTransactionDate
        FROM customers c
        LEFT JOIN transactions t ON t.customerId = c.id
        WHERE c.isActive = 1
        GROUP BY c.id
        ORDER BY c.name COLLATE NOCASE ASC
    """
    )
    fun getCustomerSummariesFlow(): Flow<List<CustomerWithStats>>

    /**
     * DaoQueryCallable case 22: top customers by stored totalPurchases. The case binds its LIMIT
     * placeholder to the constant 10 and the Impl method takes no argument, so the limit is
     * written into the SQL.
     */
    @Query("SELECT * FROM customers WHERE isActive = 1 ORDER BY totalPurchases DESC LIMIT 10")
    fun getAllCustomersListFlow(): Flow<List<Customer>>

    /** DaoQueryCallable case 16 (active customers with debt, largest first) */
    @Query("SELECT * FROM customers WHERE currentDebt > 0 AND isActive = 1 ORDER BY currentDebt DESC")
    fun getAllCustomersFlowRaw(): Flow<List<Customer>>

    /** DaoQueryCallable case 18 */
    @Query("SELECT * FROM customers WHERE isActive = 1 ORDER BY name COLLATE NOCASE ASC")
    fun getCustomersFlow(): Flow<List<Customer>>

    // ======================================================================================
    // NAMES USED BY CALLERS (not in CustomerDao_Impl)
    // ======================================================================================

    /** new. SelberelSyncServer.handleGetTransactionById. */
    @Query("SELECT * FROM customers WHERE id = :id LIMIT 1")
    suspend fun findById(id: Long): Customer?

    /** new. DuplicateProductAction (loyalty check), RefundCoroutine. */
    @Query("SELECT * FROM customers WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): Customer?

    /** new. TestDataSeeder reuses a customer by exact name. */
    @Query("SELECT * FROM customers WHERE name = :name LIMIT 1")
    suspend fun findByName(name: String): Customer?

    /** TestDataSeeder; same adapter as insertCustomer. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(customer: Customer): Long

    /** RefundCoroutine */
    @Update
    suspend fun update(customer: Customer)
}
