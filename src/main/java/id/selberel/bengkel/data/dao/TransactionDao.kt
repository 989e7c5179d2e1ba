package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.TransactionItemEmployee
import kotlinx.coroutines.flow.Flow

/**
 * Sales and refunds (table transactions) with their lines (transaction_items).
 *
 * The first part declares every method TransactionDao_Impl implements, under the Impl's names and
 * parameter names. Where the Impl's callable has its body in the tree (unnamed/TransactionQuery,
 * unnamed/ReportQuery, unnamed/UserQueryTask, unnamed/ActionDispatcher, the adapters in this
 * folder), the SQL and result type are that body's, as the Impl wires it, even where the Impl's
 * name does not describe it (e.g. loadTransactionById runs a per-customer count). The callables
 * DateRangeQuery, IdRangeQuery, IdTripleQuery, PagedQuery, AmountQuery, FlagQuery, StringIdQuery,
 * SearchQuery, UserSalesQuery and TransactionWriteTask were not in the tree: those methods carry
 * new SQL (marked "new") that reads the tables the Impl's invalidation array lists, and those
 * classes (unnamed/) are written from it.
 *
 * The second part declares the names callers use (sync server, util, unnamed screens and jobs).
 * Where one of them has the SQL of a first-part method, it hands on to that method; update and
 * the profit flows of SalesReportContent have SQL of their own and are implemented in
 * TransactionDao_Impl.
 *
 * Conventions of the bodies in the tree, kept in the new SQL: ranges are inclusive BETWEEN on
 * createdAt (epoch millis); a NULL type counts as 'SALE'; 'REFUND' rows are subtracted; a line's
 * quantity is COALESCE(baseQuantity, quantity); a line's profit is
 * subtotal - allocatedTransactionDiscount - productPurchasePrice * quantity.
 *
 * Not declared: getTransactionsPaged(startDate: Long?, endDate: Long?, paymentMethodId: Long?,
 * orderType: String?, search: String?), which the Impl returns as a Room PagingSource
 * (TransactionPagingSource); the transaction list calls it on the Impl (SourceLambda). Its SQL
 * (Impl) is:
 *   SELECT t.*, COALESCE(c.companyName, c.name, t.customerName) as customerName
 *   FROM transactions t LEFT JOIN customers c ON t.customerId = c.id
 *   WHERE (:startDate IS NULL OR t.createdAt >= :startDate)
 *     AND (:endDate IS NULL OR t.createdAt <= :endDate)
 *     AND (:paymentMethodId IS NULL OR t.paymentMethodId = :paymentMethodId)
 *     AND (:orderType IS NULL OR t.orderType = :orderType)
 *     AND (:search IS NULL OR :search = ''
 *          OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || :search || '%'
 *          OR t.notes LIKE '%' || :search || '%'
 *          OR t.documentNumber LIKE '%' || :search || '%'
 *          OR CAST(t.id AS TEXT) LIKE '%' || :search || '%')
 *   ORDER BY t.createdAt DESC
 */
@Dao
interface TransactionDao {

    // ======================================================================================
    // IMPL: WRITES
    // ======================================================================================

    /** unnamed/ActionDispatcher case 12; TransactionItemInsertAdapter: INSERT OR REPLACE. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransactionItem(item: TransactionItem): Long

    /** TransactionWriteTask 0: the TransactionInsertAdapter (INSERT OR REPLACE). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransactionWithItems(transaction: Transaction): Long

    /** TransactionWriteTask 2: the TransactionInsertAdapter (INSERT OR REPLACE). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveTransaction(transaction: Transaction): Long

    /**
     * TransactionWriteTask 1. Its result is mapped to Unit, unlike the two inserts,
     * so it is the Impl's third adapter, TransactionDeleteAdapter (DELETE by id).
     */
    @Delete
    suspend fun saveTransactionRecord(transaction: Transaction)

    /** new (AmountQuery 7): sets the paid amount. */
    @Query("UPDATE transactions SET paymentAmount = :total WHERE id = :id")
    suspend fun updateTransactionPaid(id: Long, total: Double)

    /** new (FlagQuery 1) */
    @Query("UPDATE transactions SET isPaid = :isPaid WHERE id = :transactionId")
    suspend fun updateTransactionFlag(transactionId: Long, isPaid: Boolean)

    /** unnamed/UserQueryTask case 14 (items only; the name is the Impl's). */
    @Query("DELETE FROM transaction_items")
    suspend fun clearTransactions()

    /** unnamed/UserQueryTask case 12 */
    @Query("DELETE FROM transactions")
    suspend fun purgeTransactions()

    // ======================================================================================
    // IMPL: LOOKUPS BY ONE KEY (unnamed/TransactionQuery)
    // ======================================================================================

    /** unnamed/TransactionQuery case 7 */
    @Query("SELECT * FROM transaction_items WHERE transactionId = :transactionId")
    fun observeTransactionItems(transactionId: Long): Flow<List<TransactionItem>>

    /** unnamed/TransactionQuery case 10 */
    @Query("SELECT * FROM transaction_items WHERE transactionId = :id")
    suspend fun loadTransactionsById(id: Long): List<TransactionItem>

    /** unnamed/TransactionQuery case 8: transactions of a customer, any type. */
    @Query("SELECT COUNT(*) FROM transactions WHERE customerId = :transactionId")
    suspend fun loadTransactionById(transactionId: Long): Int

    /** unnamed/TransactionQuery case 3: transactions of a shift, newest first. */
    @Query("SELECT * FROM transactions WHERE shiftId = :id ORDER BY createdAt DESC")
    suspend fun loadTransactionData(id: Long): List<Transaction>

    /** unnamed/TransactionQuery case 5: the refunds of a transaction, newest first. */
    @Query("SELECT * FROM transactions WHERE refundedTransactionId = :transactionId ORDER BY createdAt DESC")
    suspend fun loadTransactionPayments(transactionId: Long): List<Transaction>

    /** unnamed/TransactionQuery case 16: transactions created strictly after the timestamp. */
    @Query("SELECT COUNT(*) FROM transactions WHERE createdAt > :transactionId")
    suspend fun loadTransactionPayment(transactionId: Long): Int

    /** unnamed/TransactionQuery case 12: sales that contain the product. */
    @Query(
        """
        SELECT COUNT(DISTINCT ti.transactionId)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE ti.productId = :id
        AND (t.type IS NULL OR t.type = 'SALE')
    """
    )
    suspend fun loadTransactionSnapshot(id: Long): Int

    /** unnamed/TransactionQuery case 14: sale count of a customer. */
    @Query(
        """
        SELECT COUNT(*)
        FROM transactions
        WHERE customerId = :id AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionStatus(id: Long): Flow<Int?>

    /** unnamed/TransactionQuery case 11: transactions of a user. */
    @Query("SELECT COUNT(*) FROM transactions WHERE userId = :id")
    suspend fun countTransactionsByUser(id: Long): Int

    /** unnamed/TransactionQuery case 6 */
    @Query("SELECT * FROM transactions WHERE id = :id")
    fun observeTransactionLookup(id: Long): Flow<Transaction?>

    /** unnamed/TransactionQuery case 17: transactions of a customer, newest first. */
    @Query("SELECT * FROM transactions WHERE customerId = :transactionId ORDER BY createdAt DESC")
    fun observeTransactionById(transactionId: Long): Flow<List<Transaction>>

    /** unnamed/TransactionQuery case 18 */
    @Query("SELECT * FROM transactions WHERE id = :id")
    suspend fun loadTransactionRecord(id: Long): Transaction?

    /** unnamed/TransactionQuery case 9: lines that use the variant. */
    @Query(
        """
        SELECT COUNT(*)
        FROM transaction_items ti
        WHERE ti.variantId = :since
    """
    )
    suspend fun loadTransactionsSince(since: Long): Int

    /** unnamed/TransactionQuery case 4: transactions of a customer, newest first. */
    @Query("SELECT * FROM transactions WHERE customerId = :from ORDER BY createdAt DESC")
    suspend fun loadTransactionCount(from: Long): List<Transaction>

    /** unnamed/TransactionQuery case 13: whether a transaction has exactly this createdAt. */
    @Query(
        """
        SELECT EXISTS(
            SELECT 1 FROM transactions
            WHERE createdAt = :customerId
        )
    """
    )
    suspend fun loadTransactionsForCustomer(customerId: Long): Boolean

    /** unnamed/TransactionQuery case 19: sale total of a customer. */
    @Query(
        """
        SELECT COALESCE(SUM(totalAmount), 0.0)
        FROM transactions
        WHERE customerId = :id AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionRecord(id: Long): Flow<Double?>

    /** unnamed/TransactionQuery case 15: customers who bought the product. */
    @Query(
        """
        SELECT c.id AS customerId, c.name AS customerName,
               ti.variantName AS variantName, ti.unitName AS unitName,
               COUNT(DISTINCT t.id) AS purchaseCount,
               SUM(ti.quantity) AS totalQty,
               SUM(ti.subtotal) AS totalValue,
               MAX(t.createdAt) AS lastPurchaseDate
        FROM transaction_items ti
        JOIN transactions t ON t.id = ti.transactionId
        JOIN customers c ON c.id = t.customerId
        WHERE ti.productId = :id
          AND t.customerId IS NOT NULL
          AND (t.type IS NULL OR t.type = 'SALE')
        GROUP BY c.id, c.name, IFNULL(ti.variantName,''), IFNULL(ti.unitName,'')
        ORDER BY lastPurchaseDate DESC
    """
    )
    suspend fun loadTransactionInfo(id: Long): List<ProductCustomerHistory>

    // ======================================================================================
    // IMPL: WHOLE-TABLE READS (unnamed/UserQueryTask)
    // ======================================================================================

    /** unnamed/UserQueryTask case 11: every transaction, newest first. */
    @Query("SELECT * FROM transactions ORDER BY createdAt DESC")
    suspend fun clearTransactionItems(): List<Transaction>

    /** unnamed/UserQueryTask case 13: the highest document number (text comparison). */
    @Query("SELECT MAX(documentNumber) FROM transactions WHERE documentNumber IS NOT NULL")
    suspend fun loadAllTransactions(): String?

    /** unnamed/UserQueryTask case 9 */
    @Query("SELECT * FROM transaction_items")
    suspend fun loadAllTransactionItems(): List<TransactionItem>

    /** unnamed/UserQueryTask case 10 */
    @Query(
        """
        SELECT transactionId,
               COUNT(*) as productCount,
               CAST(IFNULL(SUM(COALESCE(baseQuantity, quantity)), 0) AS INTEGER) as itemCount
        FROM transaction_items
        GROUP BY transactionId
    """
    )
    suspend fun loadTransactionsByFilter(): List<TransactionItemCount>

    /** unnamed/UserQueryTask case 15: the shown customer name replaces the stored one. */
    @Query(
        """
        SELECT t.*,
            COALESCE(c.companyName, c.name, t.customerName) as customerName
        FROM transactions t
        LEFT JOIN customers c ON t.customerId = c.id
        ORDER BY t.createdAt DESC
    """
    )
    fun observeCustomerTransactions(): Flow<List<Transaction>>

    /** unnamed/UserQueryTask case 16 */
    @Query(
        """
        SELECT c.id, c.name, c.phone, c.companyName,
               COUNT(t.id) as totalTransactions,
               IFNULL(SUM(t.totalAmount), 0.0) as lifetimeValue,
               IFNULL(AVG(t.totalAmount), 0.0) as avgOrderValue,
               MAX(t.createdAt) as lastPurchaseDate,
               MIN(t.createdAt) as firstPurchaseDate,
               CAST((julianday('now') - julianday(MAX(t.createdAt) / 1000, 'unixepoch')) AS INTEGER) as daysSinceLastPurchase,
               CAST((julianday(MAX(t.createdAt) / 1000, 'unixepoch') - julianday(MIN(t.createdAt) / 1000, 'unixepoch')) AS INTEGER) as customerAgeInDays,
               CASE
                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 10000000 THEN 'VIP'
                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 5000000 THEN 'Gold'
                   WHEN IFNULL(SUM(t.totalAmount), 0.0) >= 1000000 THEN 'Silver'
                   ELSE 'Bronze'
               END as loyaltyTier,
               c.loyaltyPoints as loyaltyPoints,
               c.totalPointsEarned as totalPointsEarned,
               c.totalPointsRedeemed as totalPointsRedeemed
        FROM customers c
        INNER JOIN transactions t ON c.id = t.customerId
        WHERE c.isActive = 1
        AND (t.type IS NULL OR t.type = 'SALE')
        GROUP BY c.id, c.name, c.phone, c.companyName, c.loyaltyPoints, c.totalPointsEarned, c.totalPointsRedeemed
        ORDER BY lifetimeValue DESC
    """
    )
    fun observeCustomersWithTransactions(): Flow<List<CustomerLoyaltyReport>>

    // ======================================================================================
    // IMPL: RANGE REPORTS WITH BODIES (unnamed/ReportQuery)
    // ======================================================================================

    /** unnamed/ReportQuery case 0 */
    @Query(
        """
        SELECT
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.discountAmount ELSE t.discountAmount END), 0.0) as discountAmount,
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.taxAmount ELSE t.taxAmount END), 0.0) as taxAmount,
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.additionalFee ELSE t.additionalFee END), 0.0) as additionalFee,
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.deliveryFee ELSE t.deliveryFee END), 0.0) as deliveryFee,
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.roundingAmount ELSE t.roundingAmount END), 0.0) as roundingAmount,
            IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.totalAmount ELSE t.totalAmount END), 0.0) as totalAmount,
            COUNT(*) as transactionCount
        FROM transactions t
        WHERE t.createdAt BETWEEN :from AND :to
        AND (t.type = 'SALE' OR t.type IS NULL OR t.type = 'REFUND')
    """
    )
    fun observeTransactionsByDate(from: Long, to: Long): Flow<DetailedSalesTxSummary?>

    /** unnamed/ReportQuery case 1 */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /
                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage
        FROM products p
        LEFT JOIN categories c ON p.categoryId = c.id
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN :from AND :to
        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name
        HAVING totalQuantity > 0
        ORDER BY totalProfit DESC
    """
    )
    fun observeCategoryRevenue(from: Long, to: Long): Flow<List<ProfitMarginReport>>

    /** unnamed/ReportQuery case 2: sale lines below cost. */
    @Query(
        """
        SELECT ti.productId AS productId, ti.variantId AS variantId,
               ti.productName AS productName, ti.variantName AS variantName,
               COALESCE(ti.unitName, p.unit, 'pcs') AS unit,
               c.name AS categoryName,
               SUM(COALESCE(ti.baseQuantity, ti.quantity)) AS qty,
               SUM(ti.subtotal - ti.allocatedTransactionDiscount) AS revenue,
               SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) AS cost,
               COUNT(DISTINCT ti.transactionId) AS trxCount
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN products p ON ti.productId = p.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :day AND :nextDay
          AND (t.type = 'SALE' OR t.type IS NULL)
          AND ti.productPurchasePrice > 0
          AND (ti.subtotal - ti.allocatedTransactionDiscount) <
              ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)
        GROUP BY ti.productId, ti.variantId
        ORDER BY (SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))
                  - SUM(ti.subtotal - ti.allocatedTransactionDiscount)) DESC
    """
    )
    fun observeItemCategories(day: Long, nextDay: Long): Flow<List<SoldAtLossItem>>

    /** unnamed/ReportQuery case 3 */
    @Query(
        """
        SELECT pv.id as variantId, pv.productId, p.name as productName,
               ti.variantName, pv.price, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,
               CASE
                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0
                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /
                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)
                   ELSE 0.0
               END as avgQuantityPerTransaction,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit
        FROM product_variants pv
        INNER JOIN products p ON pv.productId = p.id
        INNER JOIN transaction_items ti ON pv.id = ti.variantId
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :from AND :to
        GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name
        ORDER BY totalRevenue DESC
    """
    )
    fun observeVariantSales(from: Long, to: Long): Flow<List<VariantSalesReport>>

    /** unnamed/ReportQuery case 4: number of rows observeItemCategories lists. */
    @Query(
        """
        SELECT COUNT(*) FROM (
            SELECT ti.productId
            FROM transaction_items ti
            INNER JOIN transactions t ON ti.transactionId = t.id
            WHERE t.createdAt BETWEEN :since AND :windowStart
              AND (t.type = 'SALE' OR t.type IS NULL)
              AND ti.productPurchasePrice > 0
              AND (ti.subtotal - ti.allocatedTransactionDiscount) <
                  ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)
            GROUP BY ti.productId, ti.variantId
        )
    """
    )
    fun observeItemTransactions(since: Long, windowStart: Long): Flow<Int?>

    /** unnamed/ReportQuery case 5: net additional fees. */
    @Query(
        """
        SELECT
            IFNULL(SUM(CASE WHEN type = 'SALE' OR type IS NULL THEN additionalFee ELSE 0 END), 0.0) -
            IFNULL(SUM(CASE WHEN type = 'REFUND' THEN additionalFee ELSE 0 END), 0.0)
        FROM transactions WHERE createdAt BETWEEN :startInclusive AND :endInclusive
    """
    )
    fun observeTransactionCount(startInclusive: Long, endInclusive: Long): Flow<Double?>

    /** unnamed/ReportQuery case 6 */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.hasVariants, p.categoryId, c.name as categoryName,
               (SELECT MIN(pv.price) FROM product_variants pv WHERE pv.productId = p.id) as minVariantPrice,
               (SELECT MAX(pv.price) FROM product_variants pv WHERE pv.productId = p.id) as maxVariantPrice,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,
               CASE
                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0
                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /
                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)
                   ELSE 0.0
               END as avgQuantityPerTransaction,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               ti.isRedemptionItem
        FROM products p
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :from AND :to
        GROUP BY p.id, p.name, p.price, p.hasVariants, p.categoryId, c.name, ti.isRedemptionItem
        ORDER BY totalRevenue DESC
    """
    )
    fun observeVariantItemsByDate(from: Long, to: Long): Flow<List<ProductSalesReport>>

    /** unnamed/ReportQuery case 7: SALE minus REFUND totals (a NULL type counts as a sale). */
    @Query(
        """
        SELECT
            IFNULL(SUM(CASE WHEN type = 'SALE' OR type IS NULL THEN totalAmount ELSE 0 END), 0.0) -
            IFNULL(SUM(CASE WHEN type = 'REFUND' THEN totalAmount ELSE 0 END), 0.0)
        FROM transactions
        WHERE createdAt BETWEEN :from AND :to
    """
    )
    fun observeTransactionsForDate(from: Long, to: Long): Flow<Double?>

    /** unnamed/ReportQuery case 8: the best day of the range. */
    @Query(
        """
        SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,
               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,
               CASE
                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0
                   THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
                         IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /
                         SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)
                   ELSE 0.0
               END as avgTransactionValue
        FROM transactions t
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
        GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')
        ORDER BY totalSales DESC
        LIMIT 1
    """
    )
    fun observeTransactionSummary(startInclusive: Long, endInclusive: Long): Flow<DailySalesReport?>

    // ======================================================================================
    // IMPL: TRANSACTION LISTS WITHOUT A BODY IN THE TREE (new SQL)
    // ======================================================================================

    /** new (DateRangeQuery 12): every transaction of the range, newest first. */
    @Query("SELECT * FROM transactions WHERE createdAt BETWEEN :from AND :to ORDER BY createdAt DESC")
    fun observeTransactionsInRange(from: Long, to: Long): Flow<List<Transaction>>

    /** new (IdRangeQuery 26): the sales of the range, newest first. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND (type IS NULL OR type = 'SALE')
        ORDER BY createdAt DESC
    """
    )
    fun observeTransactionsWithinRange(from: Long, to: Long): Flow<List<Transaction>>

    /** new (IdRangeQuery 21): the refunds of the range, newest first. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND type = 'REFUND'
        ORDER BY createdAt DESC
    """
    )
    fun observeTransactionsByType(from: Long, to: Long): Flow<List<Transaction>>

    /** new (DateRangeQuery 28): the unpaid (isPaid = 0) transactions of the range, newest first. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND isPaid = 0
        ORDER BY createdAt DESC
    """
    )
    fun observeTransactionsBetween(from: Long, to: Long): Flow<List<Transaction>>

    /** new (IdTripleQuery 13): the transactions of user :id in the range, newest first. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE userId = :id AND createdAt BETWEEN :from AND :to
        ORDER BY createdAt DESC
    """
    )
    fun observeFilteredTransactions(id: Long, from: Long, to: Long): Flow<List<Transaction>>

    /**
     * new (IdTripleQuery 19): the transactions whose header payment method is :type in the range,
     * newest first.
     */
    @Query(
        """
        SELECT * FROM transactions
        WHERE paymentMethodId = :type AND createdAt BETWEEN :start AND :end
        ORDER BY createdAt DESC
    """
    )
    fun observeTransactionsByRange(type: Long, start: Long, end: Long): Flow<List<Transaction>>

    /** new (IdTripleQuery 20) */
    @Query(
        """
        SELECT * FROM transactions
        WHERE customerId = :customerId AND createdAt BETWEEN :startInclusive AND :endInclusive
        ORDER BY createdAt DESC
    """
    )
    fun observeTransactionsForCustomer(
        customerId: Long,
        startInclusive: Long,
        endInclusive: Long
    ): Flow<List<Transaction>>

    /**
     * new (IdTripleQuery 11): transactions paid with method :methodId, either as the header
     * method of a non-split sale or through a split payment row (matched by id, or by name when
     * the row has no method id).
     */
    @Query(
        """
        SELECT * FROM transactions
        WHERE createdAt BETWEEN :from AND :to
          AND ((isSplitPayment = 0 AND paymentMethodId = :methodId)
               OR id IN (
                   SELECT tp.transactionId FROM transaction_payments tp
                   LEFT JOIN payment_methods pm ON pm.id = :methodId
                   WHERE tp.paymentMethodId = :methodId
                      OR (tp.paymentMethodId IS NULL AND tp.paymentMethodName = pm.name)
               ))
        ORDER BY createdAt DESC
    """
    )
    fun observePaymentTransactions(methodId: Long, from: Long, to: Long): Flow<List<Transaction>>

    /**
     * new (DateRangeQuery 14): customer transactions of the range that still carry debt, with the
     * shown customer name (as in observeCustomerTransactions).
     */
    @Query(
        """
        SELECT t.*,
            COALESCE(c.companyName, c.name, t.customerName) as customerName
        FROM transactions t
        INNER JOIN customers c ON t.customerId = c.id
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
          AND t.debtAmount > 0
        ORDER BY t.createdAt DESC
    """
    )
    fun observeCustomerDebt(startInclusive: Long, endInclusive: Long): Flow<List<Transaction>>

    /** new (DateRangeQuery 7): every transaction of the range, oldest first. */
    @Query("SELECT * FROM transactions WHERE createdAt BETWEEN :from AND :to ORDER BY createdAt ASC")
    suspend fun loadTransactionsBetween(from: Long, to: Long): List<Transaction>

    /** new (IdRangeQuery 22): whether any transaction lies in the range. */
    @Query("SELECT EXISTS(SELECT 1 FROM transactions WHERE createdAt BETWEEN :start AND :end)")
    suspend fun loadTransactionsWithinRange(start: Long, end: Long): Boolean

    /** new (IdTripleQuery 17): the refunds of a transaction made within the range. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE refundedTransactionId = :transactionId
          AND createdAt BETWEEN :startInclusive AND :endInclusive
        ORDER BY createdAt DESC
    """
    )
    suspend fun loadTransactionRows(
        transactionId: Long,
        startInclusive: Long,
        endInclusive: Long
    ): List<Transaction>

    /** new (PagedQuery 1): at most :limit transactions of the range, newest first. */
    @Query(
        """
        SELECT * FROM transactions
        WHERE createdAt BETWEEN :since AND :until
        ORDER BY createdAt DESC
        LIMIT :limit
    """
    )
    suspend fun loadPagedTransactions(since: Long, until: Long, limit: Int): List<Transaction>

    /**
     * new (StringIdQuery 17): at most :limit transactions whose stored customer name, notes,
     * document number or id contains :query, newest first. The Impl takes the continuation
     * between limit and query; a suspend function takes it last.
     */
    @Query(
        """
        SELECT * FROM transactions
        WHERE customerName LIKE '%' || :query || '%'
           OR notes LIKE '%' || :query || '%'
           OR documentNumber LIKE '%' || :query || '%'
           OR CAST(id AS TEXT) LIKE '%' || :query || '%'
        ORDER BY createdAt DESC
        LIMIT :limit
    """
    )
    suspend fun loadTransactionsBySearch(limit: Long, query: String): List<Transaction>

    /** new (IdRangeQuery 24): the lines of every transaction in the range, newest first. */
    @Query(
        """
        SELECT ti.* FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to
        ORDER BY t.createdAt DESC, ti.id ASC
    """
    )
    fun observeItemsInRange(from: Long, to: Long): Flow<List<TransactionItem>>

    /** new (IdRangeQuery 25): the lines of every transaction in the range, oldest first. */
    @Query(
        """
        SELECT ti.* FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :start AND :end
        ORDER BY t.createdAt ASC, ti.id ASC
    """
    )
    suspend fun loadTransactionsRange(start: Long, end: Long): List<TransactionItem>

    /** new (IdTripleQuery 15): the lines of product :startInclusive in the range. */
    @Query(
        """
        SELECT ti.* FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        INNER JOIN products p ON ti.productId = p.id
        WHERE p.id = :startInclusive AND t.createdAt BETWEEN :from AND :to
        ORDER BY t.createdAt DESC
    """
    )
    fun observeItemsWithProduct(startInclusive: Long, from: Long, to: Long): Flow<List<TransactionItem>>

    /** new (IdTripleQuery 12): the commission rows of employee :id in the range. */
    @Query(
        """
        SELECT tie.* FROM transaction_item_employees tie
        INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE tie.employeeId = :id AND t.createdAt BETWEEN :from AND :to
        ORDER BY t.createdAt DESC
    """
    )
    fun observeEmployeeCommissions(id: Long, from: Long, to: Long): Flow<List<TransactionItemEmployee>>

    // ======================================================================================
    // IMPL: SCALAR TOTALS WITHOUT A BODY IN THE TREE (new SQL)
    // ======================================================================================

    /** new (IdRangeQuery 27): net sales, sales (NULL type included) minus refunds. */
    @Query(
        """
        SELECT IFNULL(SUM(CASE WHEN type = 'REFUND' THEN -totalAmount ELSE totalAmount END), 0.0)
        FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND (type IS NULL OR type IN ('SALE', 'REFUND'))
    """
    )
    fun observeTransactionTotal(from: Long, to: Long): Flow<Double?>

    /** new (IdRangeQuery 28): number of sales. */
    @Query(
        """
        SELECT COUNT(*) FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionCountByRange(from: Long, to: Long): Flow<Int>

    /** new (DateRangeQuery 21): total refunded amount. */
    @Query(
        """
        SELECT IFNULL(SUM(totalAmount), 0.0) FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND type = 'REFUND'
    """
    )
    fun observeTransactionOutput(from: Long, to: Long): Flow<Double?>

    /** new (DateRangeQuery 29): debt still outstanding on the sales of the range. */
    @Query(
        """
        SELECT IFNULL(SUM(debtAmount), 0.0) FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionTotals(from: Long, to: Long): Flow<Double?>

    /** new (DateRangeQuery 20): number of different users (cashiers) with sales in the range. */
    @Query(
        """
        SELECT COUNT(DISTINCT userId) FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND userId IS NOT NULL
          AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionsForUser(from: Long, to: Long): Flow<Int>

    /** new (DateRangeQuery 13): sales recorded outside any shift (shiftId NULL). */
    @Query(
        """
        SELECT COUNT(*) AS count, IFNULL(SUM(totalAmount), 0.0) AS total
        FROM transactions
        WHERE createdAt BETWEEN :from AND :to AND shiftId IS NULL
          AND (type IS NULL OR type = 'SALE')
    """
    )
    fun observeTransactionsOnDate(from: Long, to: Long): Flow<OutsideShiftSummary?>

    /** new (DateRangeQuery 0): net items sold, whole units. Same SQL as getItemsSold. */
    @Query(
        """
        SELECT CAST(IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0) AS INTEGER)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun observeItemSums(startInclusive: Long, endInclusive: Long): Flow<Int>

    /** new (DateRangeQuery 1): gross profit of the lines, refunds subtracted. */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) *
               (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun observeItemsByDate(from: Long, to: Long): Flow<Double?>

    /** new (DateRangeQuery 6): cost of goods sold, refunds subtracted. */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) *
               ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun observeItemsForTransaction(from: Long, to: Long): Flow<Double?>

    /** new (DateRangeQuery 24): line revenue (subtotals), refunds subtracted. */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun observeItemTotals(from: Long, to: Long): Flow<Double?>

    /** new (DateRangeQuery 25): number of different products sold. */
    @Query(
        """
        SELECT COUNT(DISTINCT p.id)
        FROM products p
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type = 'SALE')
    """
    )
    fun observeProductItemsForDate(from: Long, to: Long): Flow<Int>

    // ======================================================================================
    // IMPL: GROUPED REPORTS WITHOUT A BODY IN THE TREE (new SQL)
    // ======================================================================================

    /** new (DateRangeQuery 9): one row per local day, oldest first; the columns of unnamed/ReportQuery case 8 without its LIMIT 1. */
    @Query(
        """
        SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,
               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,
               CASE
                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0
                   THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
                         IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /
                         SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)
                   ELSE 0.0
               END as avgTransactionValue
        FROM transactions t
        WHERE t.createdAt BETWEEN :from AND :to
        GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')
        ORDER BY date ASC
    """
    )
    fun observeTransactionsDaily(from: Long, to: Long): Flow<List<DailySalesReport>>

    /** new (DateRangeQuery 4; CashFlowWorkbookJob's getDailySalesReport): same SQL as observeTransactionsDaily. */
    @Query(
        """
        SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') as date,
               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) as transactionCount,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0) as totalSales,
               CASE
                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0
                   THEN (IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN t.totalAmount ELSE 0 END), 0.0) -
                         IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN t.totalAmount ELSE 0 END), 0.0)) /
                         SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)
                   ELSE 0.0
               END as avgTransactionValue
        FROM transactions t
        WHERE t.createdAt BETWEEN :start AND :end
        GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')
        ORDER BY date ASC
    """
    )
    suspend fun loadCashFlowRecords(start: Long, end: Long): List<DailySalesReport>

    /** new (DateRangeQuery 2): sales per header payment method; a missing method row shows as "Cash". */
    @Query(
        """
        SELECT t.paymentMethodId AS paymentMethodId,
               COALESCE(pm.name, 'Cash') AS paymentMethodName,
               COUNT(*) AS transactionCount,
               IFNULL(SUM(t.totalAmount), 0.0) AS totalAmount
        FROM transactions t
        LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive AND (t.type IS NULL OR t.type = 'SALE')
        GROUP BY t.paymentMethodId, pm.name
        ORDER BY totalAmount DESC
    """
    )
    fun observePaymentMethodTotals(startInclusive: Long, endInclusive: Long): Flow<List<PaymentMethodSalesReport>>

    /** new (DateRangeQuery 5; CashFlowWorkbookJob's getPaymentMethodSalesReport): same SQL as observePaymentMethodTotals. */
    @Query(
        """
        SELECT t.paymentMethodId AS paymentMethodId,
               COALESCE(pm.name, 'Cash') AS paymentMethodName,
               COUNT(*) AS transactionCount,
               IFNULL(SUM(t.totalAmount), 0.0) AS totalAmount
        FROM transactions t
        LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id
        WHERE t.createdAt BETWEEN :start AND :end AND (t.type IS NULL OR t.type = 'SALE')
        GROUP BY t.paymentMethodId, pm.name
        ORDER BY totalAmount DESC
    """
    )
    suspend fun loadCashFlowPayments(start: Long, end: Long): List<PaymentMethodSalesReport>

    /** new (IdRangeQuery 29): per header payment method, the sales that have lines and the sum of their line subtotals. */
    @Query(
        """
        SELECT t.paymentMethodId AS paymentMethodId,
               COALESCE(pm.name, 'Cash') AS paymentMethodName,
               COUNT(DISTINCT t.id) AS transactionCount,
               IFNULL(SUM(ti.subtotal), 0.0) AS totalAmount
        FROM transactions t
        INNER JOIN transaction_items ti ON ti.transactionId = t.id
        LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive AND (t.type IS NULL OR t.type = 'SALE')
        GROUP BY t.paymentMethodId, pm.name
        ORDER BY totalAmount DESC
    """
    )
    fun observeItemsPaymentMethods(startInclusive: Long, endInclusive: Long): Flow<List<PaymentMethodSalesReport>>

    /** new (DateRangeQuery 11): money received per payment method: non-split sales at their header
     * method, split sales per payment row, and customer order payments not linked to a transaction
     * (of orders that still exist). transactionCount counts payments. */
    @Query(
        """
        SELECT x.paymentMethodId AS paymentMethodId,
               COALESCE(pm.name, 'Cash') AS paymentMethodName,
               COUNT(*) AS transactionCount,
               IFNULL(SUM(x.amount), 0.0) AS totalAmount
        FROM (
            SELECT t.paymentMethodId AS paymentMethodId, t.totalAmount AS amount
            FROM transactions t
            WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
              AND (t.type IS NULL OR t.type = 'SALE') AND t.isSplitPayment = 0
            UNION ALL
            SELECT tp.paymentMethodId AS paymentMethodId, tp.amount AS amount
            FROM transaction_payments tp
            INNER JOIN transactions t ON tp.transactionId = t.id
            WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
              AND (t.type IS NULL OR t.type = 'SALE') AND t.isSplitPayment = 1
            UNION ALL
            SELECT cop.paymentMethodId AS paymentMethodId, cop.amount AS amount
            FROM customer_order_payments cop
            INNER JOIN customer_orders co ON cop.orderId = co.id
            WHERE cop.createdAt BETWEEN :startInclusive AND :endInclusive
              AND cop.transactionId IS NULL
        ) x
        LEFT JOIN payment_methods pm ON x.paymentMethodId = pm.id
        GROUP BY x.paymentMethodId, pm.name
        ORDER BY totalAmount DESC
    """
    )
    fun observePaymentBreakdown(startInclusive: Long, endInclusive: Long): Flow<List<PaymentMethodSalesReport>>

    /** new (DateRangeQuery 3; CashFlowWorkbookJob's getTransactionsWithPaymentMethod): the sales of the range, oldest first, with the header method's name ("" when gone). */
    @Query(
        """
        SELECT t.id AS id, t.createdAt AS createdAt, t.documentNumber AS documentNumber,
               t.totalAmount AS total, COALESCE(pm.name, '') AS paymentMethodName
        FROM transactions t
        LEFT JOIN payment_methods pm ON t.paymentMethodId = pm.id
        WHERE t.createdAt BETWEEN :start AND :end AND (t.type IS NULL OR t.type = 'SALE')
        ORDER BY t.createdAt ASC
    """
    )
    suspend fun loadSalesForCashFlow(start: Long, end: Long): List<TransactionWithPaymentMethod>

    /** new (DateRangeQuery 27): each transaction of the range with its line count, sales, cost and profit; description is the notes. */
    @Query(
        """
        SELECT t.id AS transactionId, t.documentNumber AS invoiceNumber, t.type AS type,
               t.createdAt AS timestamp, t.notes AS description,
               COUNT(ti.id) AS itemCount,
               IFNULL(SUM(ti.subtotal - ti.allocatedTransactionDiscount), 0.0) AS salesTotal,
               IFNULL(SUM(ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS costTotal,
               IFNULL(SUM((ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS profit
        FROM transactions t
        LEFT JOIN transaction_items ti ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to
        GROUP BY t.id
        ORDER BY t.createdAt DESC
    """
    )
    fun observeTransactionsWithItems(from: Long, to: Long): Flow<List<TransactionProfitSummary>>

    /** new (DateRangeQuery 16): per product, variant and unit name, quantity, revenue, cost and profit, refunds subtracted. */
    @Query(
        """
        SELECT ti.productId AS productId, ti.variantId AS variantId,
               ti.productName AS name, ti.variantName AS variantName, ti.unitName AS unitName,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS quantity,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount)), 0.0) AS revenue,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS cost,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS profit
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :since AND :until AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY ti.productId, ti.variantId, ti.productName, ti.variantName, ti.unitName
        ORDER BY ti.productName ASC, ti.variantName ASC
    """
    )
    suspend fun loadTransactionDetails(since: Long, until: Long): List<DetailedSalesItem>

    /** new (DateRangeQuery 18): sales per category, highest revenue first. */
    @Query(
        """
        SELECT p.categoryId AS categoryId, c.name AS categoryName,
               COUNT(DISTINCT ti.productId) AS productCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS totalProfit
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        INNER JOIN products p ON ti.productId = p.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY p.categoryId, c.name
        ORDER BY totalRevenue DESC
    """
    )
    fun observeCategorySales(from: Long, to: Long): Flow<List<CategorySalesReport>>

    /** new (DateRangeQuery 19): sales per category, by category name. */
    @Query(
        """
        SELECT p.categoryId AS categoryId, c.name AS categoryName,
               COUNT(DISTINCT ti.productId) AS productCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0) AS totalProfit
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        INNER JOIN products p ON ti.productId = p.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY p.categoryId, c.name
        ORDER BY categoryName ASC
    """
    )
    fun observeProductCategorySales(from: Long, to: Long): Flow<List<CategorySalesReport>>

    /** new (DateRangeQuery 8): the columns of unnamed/ReportQuery case 1, ordered by category name, then profit. */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /
                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage
        FROM products p
        LEFT JOIN categories c ON p.categoryId = c.id
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN :startInclusive AND :from
        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name
        HAVING totalQuantity > 0
        ORDER BY c.name ASC, totalProfit DESC
    """
    )
    fun observeCategoryItems(startInclusive: Long, from: Long): Flow<List<ProfitMarginReport>>

    /** new (DateRangeQuery 15): the columns of unnamed/ReportQuery case 1, highest revenue first. */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /
                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage
        FROM products p
        LEFT JOIN categories c ON p.categoryId = c.id
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN :from AND :to
        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name
        HAVING totalQuantity > 0
        ORDER BY totalRevenue DESC
    """
    )
    fun observeProductRevenue(from: Long, to: Long): Flow<List<ProfitMarginReport>>

    /** new (DateRangeQuery 17): the columns of unnamed/ReportQuery case 1, highest quantity first. */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /
                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage
        FROM products p
        LEFT JOIN categories c ON p.categoryId = c.id
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN :start AND :endInclusive
        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name
        HAVING totalQuantity > 0
        ORDER BY totalQuantity DESC
    """
    )
    fun observeProductsByDate(start: Long, endInclusive: Long): Flow<List<ProfitMarginReport>>

    /** new (IdTripleQuery 14): the columns of unnamed/ReportQuery case 1 for the products of category :startInclusive. */
    @Query(
        """
        SELECT p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit,
               IFNULL(ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
                             IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0)) /
                            NULLIF(IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
                                   IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0), 0) * 100, 2), 0.0) as profitMarginPercentage
        FROM products p
        LEFT JOIN categories c ON p.categoryId = c.id
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id AND t.createdAt BETWEEN :from AND :to
        WHERE p.categoryId = :startInclusive
        GROUP BY p.id, p.name, p.price, p.purchasePrice, p.categoryId, c.name
        HAVING totalQuantity > 0
        ORDER BY totalProfit DESC
    """
    )
    fun observeCategoryItemsByRange(startInclusive: Long, from: Long, to: Long): Flow<List<ProfitMarginReport>>

    /** new (DateRangeQuery 10): products sold, highest quantity first. */
    @Query(
        """
        SELECT p.id AS productId, p.name AS productName,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount
        FROM products p
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY p.id, p.name
        HAVING totalQuantity > 0
        ORDER BY totalQuantity DESC
    """
    )
    fun observeProductsInRange(from: Long, to: Long): Flow<List<TopProductReport>>

    /** new (DateRangeQuery 23): products sold, highest revenue first. */
    @Query(
        """
        SELECT p.id AS productId, p.name AS productName,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQuantity,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount
        FROM products p
        INNER JOIN transaction_items ti ON p.id = ti.productId
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startInclusive AND :from AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY p.id, p.name
        HAVING totalQuantity > 0
        ORDER BY totalRevenue DESC
    """
    )
    fun observeProductItems(startInclusive: Long, from: Long): Flow<List<TopProductReport>>

    /** new (IdTripleQuery 16): the columns of unnamed/ReportQuery case 3 for the variants of product :startInclusive. */
    @Query(
        """
        SELECT pv.id as variantId, pv.productId, p.name as productName,
               ti.variantName, pv.price, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,
               CASE
                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0
                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /
                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)
                   ELSE 0.0
               END as avgQuantityPerTransaction,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit
        FROM product_variants pv
        INNER JOIN products p ON pv.productId = p.id
        INNER JOIN transaction_items ti ON pv.id = ti.variantId
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE pv.productId = :startInclusive AND t.createdAt BETWEEN :from AND :to
        GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name
        ORDER BY totalRevenue DESC
    """
    )
    fun observeVariantSalesByRange(startInclusive: Long, from: Long, to: Long): Flow<List<VariantSalesReport>>

    /** new (IdTripleQuery 18): the columns of unnamed/ReportQuery case 3 for the variants of category :startInclusive. */
    @Query(
        """
        SELECT pv.id as variantId, pv.productId, p.name as productName,
               ti.variantName, pv.price, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,
               CASE
                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0
                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /
                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)
                   ELSE 0.0
               END as avgQuantityPerTransaction,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit
        FROM product_variants pv
        INNER JOIN products p ON pv.productId = p.id
        INNER JOIN transaction_items ti ON pv.id = ti.variantId
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE p.categoryId = :startInclusive AND t.createdAt BETWEEN :from AND :to
        GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name
        ORDER BY totalRevenue DESC
    """
    )
    fun observeVariantItems(startInclusive: Long, from: Long, to: Long): Flow<List<VariantSalesReport>>

    /** new (DateRangeQuery 26): the columns of unnamed/ReportQuery case 3, highest profit first. */
    @Query(
        """
        SELECT pv.id as variantId, pv.productId, p.name as productName,
               ti.variantName, pv.price, p.categoryId, c.name as categoryName,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) as totalQuantity,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal ELSE 0 END), 0.0) as totalRevenue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) as transactionCount,
               CASE
                   WHEN COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) > 0
                   THEN ROUND((IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0) -
                               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN COALESCE(ti.baseQuantity, ti.quantity) ELSE 0 END), 0)) /
                              COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END), 2)
                   ELSE 0.0
               END as avgQuantityPerTransaction,
               IFNULL(SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) -
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN ti.subtotal - ti.allocatedTransactionDiscount - (ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) ELSE 0 END), 0.0) as totalProfit
        FROM product_variants pv
        INNER JOIN products p ON pv.productId = p.id
        INNER JOIN transaction_items ti ON pv.id = ti.variantId
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN categories c ON p.categoryId = c.id
        WHERE t.createdAt BETWEEN :startInclusive AND :endInclusive
        GROUP BY pv.id, pv.productId, p.name, ti.variantName, pv.price, p.categoryId, c.name
        ORDER BY totalProfit DESC
    """
    )
    fun observeVariantRevenue(startInclusive: Long, endInclusive: Long): Flow<List<VariantSalesReport>>

    /** new (DateRangeQuery 22): sales per user (cashier), refunds subtracted. */
    @Query(
        """
        SELECT u.id AS id, u.username AS username, u.fullName AS fullName,
               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) AS transactionCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) AS totalSales,
               CASE
                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0
                   THEN IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) /
                        SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)
                   ELSE 0.0
               END AS avgTransactionValue,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.discountAmount), 0.0) AS totalDiscount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.taxAmount), 0.0) AS totalTax,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.additionalFee), 0.0) AS totalAdditionalFee,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.deliveryFee), 0.0) AS totalDeliveryFee
        FROM users u
        INNER JOIN transactions t ON t.userId = u.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY u.id, u.username, u.fullName
        ORDER BY totalSales DESC
    """
    )
    fun observeUserTransactions(from: Long, to: Long): Flow<List<UserSalesReport>>

    /** new (UserSalesQuery): as observeUserTransactions over the part of
     * [fromEpochMillis, toEpochMillis] that also lies in [firstDate, lastDate]; a null lastDate
     * leaves that window open-ended. */
    @Query(
        """
        SELECT u.id AS id, u.username AS username, u.fullName AS fullName,
               SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) AS transactionCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) AS totalSales,
               CASE
                   WHEN SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END) > 0
                   THEN IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.totalAmount), 0.0) /
                        SUM(CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN 1 ELSE 0 END)
                   ELSE 0.0
               END AS avgTransactionValue,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.discountAmount), 0.0) AS totalDiscount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.taxAmount), 0.0) AS totalTax,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.additionalFee), 0.0) AS totalAdditionalFee,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * t.deliveryFee), 0.0) AS totalDeliveryFee
        FROM users u
        INNER JOIN transactions t ON t.userId = u.id
        WHERE t.createdAt BETWEEN :fromEpochMillis AND :toEpochMillis
          AND t.createdAt >= :firstDate
          AND (:lastDate IS NULL OR t.createdAt <= :lastDate) AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY u.id, u.username, u.fullName
        ORDER BY totalSales DESC
    """
    )
    fun observeUserItemsInRange(
        fromEpochMillis: Long,
        toEpochMillis: Long,
        firstDate: Long,
        lastDate: Long?
    ): Flow<List<UserSalesReport>>

    /** new (IdRangeQuery 23): commission per employee. Refund rows carry negative commissions
     * (RefundBlock), so totalCommission is net; quantity and revenue subtract refund lines. */
    @Query(
        """
        SELECT tie.employeeId AS employeeId,
               COALESCE(e.name, tie.employeeName, '') AS employeeName,
               e.commissionType AS commissionType,
               e.commissionValue AS commissionValue,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.transactionId END) AS transactionCount,
               COUNT(DISTINCT CASE WHEN t.type = 'SALE' OR t.type IS NULL THEN ti.id END) AS itemCount,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * COALESCE(ti.baseQuantity, ti.quantity)), 0.0) AS totalQty,
               IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * ti.subtotal), 0.0) AS totalRevenue,
               IFNULL(SUM(tie.commissionAmount), 0.0) AS totalCommission,
               COUNT(DISTINCT CASE WHEN ti.commissionOverrideType IS NOT NULL THEN ti.id END) AS overrideCount
        FROM transaction_item_employees tie
        INNER JOIN transaction_items ti ON tie.transactionItemId = ti.id
        INNER JOIN transactions t ON ti.transactionId = t.id
        LEFT JOIN employees e ON tie.employeeId = e.id
        WHERE t.createdAt BETWEEN :from AND :to AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
        GROUP BY tie.employeeId
        ORDER BY totalCommission DESC
    """
    )
    fun observeEmployeeItems(from: Long, to: Long): Flow<List<EmployeeCommissionReport>>

    /** new (SearchQuery 0): per local day, count and net total of the transactions that pass
     * the getTransactionsPaged filters (its WHERE clause, Impl SQL), newest day first. */
    @Query(
        """
        SELECT DATE(t.createdAt / 1000, 'unixepoch', 'localtime') AS day,
               COUNT(*) AS count,
               IFNULL(SUM(CASE WHEN t.type = 'REFUND' THEN -t.totalAmount ELSE t.totalAmount END), 0.0) AS total
        FROM transactions t
        LEFT JOIN customers c ON t.customerId = c.id
        WHERE (:startDate IS NULL OR t.createdAt >= :startDate)
            AND (:endDate IS NULL OR t.createdAt <= :endDate)
            AND (:paymentMethodId IS NULL OR t.paymentMethodId = :paymentMethodId)
            AND (:orderType IS NULL OR t.orderType = :orderType)
            AND (:search IS NULL OR :search = ''
                OR COALESCE(c.companyName, c.name, t.customerName) LIKE '%' || :search || '%'
                OR t.notes LIKE '%' || :search || '%'
                OR t.documentNumber LIKE '%' || :search || '%'
                OR CAST(t.id AS TEXT) LIKE '%' || :search || '%')
        GROUP BY DATE(t.createdAt / 1000, 'unixepoch', 'localtime')
        ORDER BY day DESC
    """
    )
    fun observeTransactionsPaged(
        startDate: Long?,
        endDate: Long?,
        paymentMethodId: Long?,
        orderType: String?,
        search: String?
    ): Flow<List<TransactionDaySummary>>

    // ======================================================================================
    // CALLERS' NAMES
    // ======================================================================================

    /**
     * Sync server, util (TransactionNumberLabel, WorkOrderPaymentSummaryLoader). The SQL of
     * unnamed/TransactionQuery case 6, which case 18 (loadTransactionRecord) also runs.
     */
    suspend fun findById(id: Long): Transaction? = loadTransactionRecord(id)

    /** RefundCoroutine. unnamed/TransactionQuery case 18 SQL. */
    suspend fun getById(id: Long): Transaction? = loadTransactionRecord(id)

    /** Sync server, WorkOrderPaymentSummaryLoader: the refunds of a transaction. unnamed/TransactionQuery case 5 SQL. */
    suspend fun findRefunds(transactionId: Long): List<Transaction> =
        loadTransactionPayments(transactionId)

    /** Sync server. unnamed/TransactionQuery case 4 SQL. */
    suspend fun findByCustomerId(customerId: Long): List<Transaction> =
        loadTransactionCount(customerId)

    /** Sync server. unnamed/UserQueryTask case 11 SQL. */
    suspend fun findAll(): List<Transaction> = clearTransactionItems()

    /** Sync server. unnamed/TransactionQuery case 10 SQL. */
    suspend fun findItems(transactionId: Long): List<TransactionItem> =
        loadTransactionsById(transactionId)

    /**
     * ReportBuilderJob. The SQL of unnamed/TransactionQuery case 7, which case 10
     * (loadTransactionsById) also runs.
     */
    suspend fun getItemsForTransaction(transactionId: Long): List<TransactionItem> =
        loadTransactionsById(transactionId)

    /** TransactionUiKt. unnamed/TransactionQuery case 6 SQL. */
    fun getTransactionFlow(transactionId: Long): unnamed.rc5<Transaction?> =
        unnamed.rc5(observeTransactionLookup(transactionId))

    /** TransactionUiKt. unnamed/TransactionQuery case 7 SQL. */
    fun getItemsFlow(transactionId: Long): unnamed.pi7<List<TransactionItem>> =
        unnamed.pi7(observeTransactionItems(transactionId))

    /** ReportSummaryBuilder. unnamed/TransactionQuery case 3 SQL. */
    suspend fun getTransactionsByShift(shiftId: Long): List<Transaction> =
        loadTransactionData(shiftId)

    /**
     * ReportBuilderJob (loadSalesAndRefunds, storeId argument). The schema has no store column;
     * the report is a per-shift product sale list (ShiftProductSale), so the id is taken as a
     * shift id: unnamed/TransactionQuery case 3 SQL.
     */
    suspend fun getTransactionsForStore(shiftId: Long): List<Transaction> =
        loadTransactionData(shiftId)

    /** RefundBlock. unnamed/UserQueryTask case 13 SQL. */
    suspend fun getLastDocumentNumber(): String? = loadAllTransactions()

    /** RefundCoroutine. TransactionInsertAdapter: INSERT OR REPLACE. */
    suspend fun insert(transaction: Transaction): Long = insertTransactionWithItems(transaction)

    /** RefundCoroutine. new (TransactionWriteTask 3): TransactionUpdateAdapter, UPDATE OR ABORT by id. */
    @Update
    suspend fun update(transaction: Transaction)

    /** RefundBlock. TransactionItemInsertAdapter: INSERT OR REPLACE; returns the new line id. */
    suspend fun insertItem(item: TransactionItem): Long = insertTransactionItem(item)

    /**
     * CommissionTask: called once per line it is given and its result is used as the id that the
     * line's employee shares point to, so it writes the line and returns the new row id
     * (TransactionItemInsertAdapter: INSERT OR REPLACE). A @Query cannot take an entity argument.
     */
    suspend fun getTransactionIdOf(item: TransactionItem): Long = insertTransactionItem(item)

    /** PaymentConfirmationKt: sales of the day. Same SQL as observeTransactionCountByRange (new). */
    fun countBetween(start: Long, end: Long): Flow<Int> = observeTransactionCountByRange(start, end)

    /** TransactionComposables: the day headers of the transaction list. Same SQL as
     * observeTransactionsPaged (new). The screen passes its payment method chip (an id) and its
     * order-type chip as the 3rd and 4th arguments, as it does to the list's pages. */
    fun getDaySummaries(
        startDate: Long?,
        endDate: Long?,
        paymentMethodId: Long?,
        orderType: String?,
        search: String?
    ): unnamed.QueryFlow =
        unnamed.QueryFlow(observeTransactionsPaged(startDate, endDate, paymentMethodId, orderType, search))

    /** CommissionScreenKt. Same SQL as observeEmployeeItems (new). */
    fun getEmployeeCommissionReports(startDate: Long, endDate: Long): Flow<List<EmployeeCommissionReport>> =
        observeEmployeeItems(startDate, endDate)

    /** CommissionScreenKt's card (its commissionDao). Same SQL as observeEmployeeCommissions. */
    fun getEmployeeCommissionDetails(employeeId: Long, startDate: Long, endDate: Long): Flow<List<TransactionItemEmployee>> =
        observeEmployeeCommissions(employeeId, startDate, endDate)

    /** CashFlowWorkbookJob. Same SQL as loadSalesForCashFlow (new). */
    suspend fun getTransactionsWithPaymentMethod(startTime: Long, endTime: Long): List<TransactionWithPaymentMethod> =
        loadSalesForCashFlow(startTime, endTime)

    /** CashFlowWorkbookJob. Same SQL as loadCashFlowRecords (new). */
    suspend fun getDailySalesReport(startTime: Long, endTime: Long): List<DailySalesReport> =
        loadCashFlowRecords(startTime, endTime)

    /** CashFlowWorkbookJob. Same SQL as loadCashFlowPayments (new). */
    suspend fun getPaymentMethodSalesReport(startTime: Long, endTime: Long): List<PaymentMethodSalesReport> =
        loadCashFlowPayments(startTime, endTime)

    // ---- SalesReportContent (all new SQL). Profit of a line = subtotal - allocated discount -
    // purchase price x quantity; refund lines are subtracted. A transaction's paid share at sale
    // is (totalAmount - originalDebtAmount) / totalAmount, its paid share now
    // (totalAmount - debtAmount) / totalAmount, its unpaid share debtAmount / totalAmount
    // (a zero total counts as fully paid).

    /** Same SQL as observeTransactionsDaily. */
    fun getSalesHistory(startTime: Long, endTime: Long): Flow<List<DailySalesReport>> =
        observeTransactionsDaily(startTime, endTime)

    /** Net items sold, whole units. Same SQL as observeItemSums. */
    fun getItemsSold(startTime: Long, endTime: Long): Flow<Int> =
        observeItemSums(startTime, endTime)

    /** Profit of every line, as if all debt were paid (same SQL as observeItemsByDate). */
    fun getProfitForecast(startTime: Long, endTime: Long): Flow<Double?> =
        observeItemsByDate(startTime, endTime)

    /** DateRangeQuery 30: profit of the lines of paid transactions (isPaid = 1). */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startTime AND :endTime
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
          AND t.isPaid = 1
    """
    )
    fun getProfitPaid(startTime: Long, endTime: Long): Flow<Double?>

    /**
     * DateRangeQuery 31: profit of the lines of unpaid transactions (isPaid = 0); with
     * getProfitPaid it adds up to getProfitForecast.
     */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity))), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startTime AND :endTime
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
          AND t.isPaid = 0
    """
    )
    fun getProfitUnpaidAll(startTime: Long, endTime: Long): Flow<Double?>

    /**
     * DateRangeQuery 32: profit share still owed, each line's profit times its transaction's
     * unpaid share.
     */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN t.debtAmount / t.totalAmount ELSE 0.0 END)), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startTime AND :endTime
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun getProfitUnpaid(startTime: Long, endTime: Long): Flow<Double?>

    /**
     * DateRangeQuery 33: profit realized at sale time, each line's profit times its transaction's
     * paid share at sale.
     */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN (t.totalAmount - t.originalDebtAmount) / t.totalAmount ELSE 1.0 END)), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startTime AND :endTime
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun getActualProfitToday(startTime: Long, endTime: Long): Flow<Double?>

    /**
     * DateRangeQuery 34: profit realized so far, later debt payments included; each line's profit
     * times its transaction's paid share now.
     */
    @Query(
        """
        SELECT IFNULL(SUM((CASE WHEN t.type = 'REFUND' THEN -1 ELSE 1 END) * (ti.subtotal - ti.allocatedTransactionDiscount - ti.productPurchasePrice * COALESCE(ti.baseQuantity, ti.quantity)) * (CASE WHEN t.totalAmount > 0 THEN (t.totalAmount - t.debtAmount) / t.totalAmount ELSE 1.0 END)), 0.0)
        FROM transaction_items ti
        INNER JOIN transactions t ON ti.transactionId = t.id
        WHERE t.createdAt BETWEEN :startTime AND :endTime
          AND (t.type IS NULL OR t.type IN ('SALE', 'REFUND'))
    """
    )
    fun getActualProfitAll(startTime: Long, endTime: Long): Flow<Double?>
}
