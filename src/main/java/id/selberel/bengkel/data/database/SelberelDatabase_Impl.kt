/*
 * Builds the app's Room database object. It creates a 59-table SQLite schema at version 15 from
 * raw statements and hands out one implementation object per DAO type on demand. Room opens the
 * file through the delegate from createOpenDelegate. On an empty file it runs createAllTables and
 * then onCreate. On a destructive rebuild it runs dropAllTables and then createAllTables. On every
 * open it runs onOpen, which wires up change tracking. The same table names appear in
 * createAllTables, dropAllTables, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing all four lists together. Every DAO is built from this instance,
 * so all of them share its connections and its invalidation tracker.
 */
package id.selberel.bengkel.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import id.selberel.bengkel.data.dao.ProductDao
import id.selberel.bengkel.data.dao.ProductDao_Impl
import id.selberel.bengkel.data.dao.ProductBatchDao
import id.selberel.bengkel.data.dao.ProductBatchDao_Impl
import id.selberel.bengkel.data.dao.ProductVariantDao
import id.selberel.bengkel.data.dao.ProductVariantDao_Impl
import id.selberel.bengkel.data.dao.CategoryDao
import id.selberel.bengkel.data.dao.CategoryDao_Impl
import id.selberel.bengkel.data.dao.ProductUnitDao
import id.selberel.bengkel.data.dao.ProductUnitDao_Impl
import id.selberel.bengkel.data.dao.PriceTierDao
import id.selberel.bengkel.data.dao.PriceTierDao_Impl
import id.selberel.bengkel.data.dao.CustomerPricingDao
import id.selberel.bengkel.data.dao.CustomerPricingDao_Impl
import id.selberel.bengkel.data.dao.TransactionDao
import id.selberel.bengkel.data.dao.TransactionDao_Impl
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao_Impl
import id.selberel.bengkel.data.dao.TransactionPaymentDao
import id.selberel.bengkel.data.dao.TransactionPaymentDao_Impl
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao_Impl
import id.selberel.bengkel.data.dao.CustomerDao
import id.selberel.bengkel.data.dao.CustomerDao_Impl
import id.selberel.bengkel.data.dao.SupplierDao
import id.selberel.bengkel.data.dao.SupplierDao_Impl
import id.selberel.bengkel.data.dao.ExpenseDao
import id.selberel.bengkel.data.dao.ExpenseDao_Impl
import id.selberel.bengkel.data.dao.EmployeeDao
import id.selberel.bengkel.data.dao.EmployeeDao_Impl
import id.selberel.bengkel.data.dao.UserDao
import id.selberel.bengkel.data.dao.UserDao_Impl
import id.selberel.bengkel.data.dao.PaymentMethodDao
import id.selberel.bengkel.data.dao.PaymentMethodDao_Impl
import id.selberel.bengkel.data.dao.MenuPermissionDao
import id.selberel.bengkel.data.dao.MenuPermissionDao_Impl
import id.selberel.bengkel.data.dao.SubMenuPermissionDao
import id.selberel.bengkel.data.dao.SubMenuPermissionDao_Impl
import id.selberel.bengkel.data.dao.CustomerStampBalanceDao
import id.selberel.bengkel.data.dao.CustomerStampBalanceDao_Impl
import id.selberel.bengkel.data.dao.StampPromoDao
import id.selberel.bengkel.data.dao.StampPromoDao_Impl
import id.selberel.bengkel.data.dao.BuyGetFreePromoDao
import id.selberel.bengkel.data.dao.BuyGetFreePromoDao_Impl
import id.selberel.bengkel.data.dao.StampPromoFilterItemDao
import id.selberel.bengkel.data.dao.StampPromoFilterItemDao_Impl
import id.selberel.bengkel.data.dao.StampPromoRewardDao
import id.selberel.bengkel.data.dao.StampPromoRewardDao_Impl
import id.selberel.bengkel.data.dao.CustomerStampRewardClaimDao
import id.selberel.bengkel.data.dao.CustomerStampRewardClaimDao_Impl
import id.selberel.bengkel.data.dao.LoyaltySettingsDao
import id.selberel.bengkel.data.dao.LoyaltySettingsDao_Impl
import id.selberel.bengkel.data.dao.LoyaltyPointsHistoryDao
import id.selberel.bengkel.data.dao.LoyaltyPointsHistoryDao_Impl
import id.selberel.bengkel.data.dao.RedemptionPromoDao
import id.selberel.bengkel.data.dao.RedemptionPromoDao_Impl
import id.selberel.bengkel.data.dao.RedemptionProductDao
import id.selberel.bengkel.data.dao.RedemptionProductDao_Impl
import id.selberel.bengkel.data.dao.VehicleDao
import id.selberel.bengkel.data.dao.VehicleDao_Impl
import id.selberel.bengkel.data.dao.WorkOrderDao
import id.selberel.bengkel.data.dao.WorkOrderDao_Impl
import id.selberel.bengkel.data.dao.ShiftDao
import id.selberel.bengkel.data.dao.ShiftDao_Impl
import id.selberel.bengkel.data.dao.CustomerDebtDao
import id.selberel.bengkel.data.dao.CustomerDebtDao_Impl
import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao
import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao_Impl
import id.selberel.bengkel.data.dao.StampHistoryDao
import id.selberel.bengkel.data.dao.StampHistoryDao_Impl
import id.selberel.bengkel.data.dao.StockHistoryDao
import id.selberel.bengkel.data.dao.StockHistoryDao_Impl
import id.selberel.bengkel.data.dao.CustomerOrderDao
import id.selberel.bengkel.data.dao.CustomerOrderDao_Impl
import id.selberel.bengkel.data.dao.CustomerOrderPaymentDao
import id.selberel.bengkel.data.dao.CustomerOrderPaymentDao_Impl
import id.selberel.bengkel.data.dao.SupplierReturnDao
import id.selberel.bengkel.data.dao.SupplierReturnDao_Impl
import id.selberel.bengkel.data.dao.SupplierReturnItemDao
import id.selberel.bengkel.data.dao.SupplierReturnItemDao_Impl
import id.selberel.bengkel.data.dao.OpenOrderDao
import id.selberel.bengkel.data.dao.OpenOrderDao_Impl
import id.selberel.bengkel.data.dao.GoodsReceivingDao
import id.selberel.bengkel.data.dao.GoodsReceivingDao_Impl
import id.selberel.bengkel.data.dao.GoodsReceivingItemDao
import id.selberel.bengkel.data.dao.GoodsReceivingItemDao_Impl
import id.selberel.bengkel.data.dao.GoodsReceivingAdjustmentDao
import id.selberel.bengkel.data.dao.GoodsReceivingAdjustmentDao_Impl
import id.selberel.bengkel.data.dao.SupplierDebtDao
import id.selberel.bengkel.data.dao.SupplierDebtDao_Impl
import id.selberel.bengkel.data.dao.SupplierDebtPaymentDao
import id.selberel.bengkel.data.dao.SupplierDebtPaymentDao_Impl
import id.selberel.bengkel.data.dao.PurchaseOrderDao
import id.selberel.bengkel.data.dao.PurchaseOrderDao_Impl
import id.selberel.bengkel.data.dao.PurchaseOrderItemDao
import id.selberel.bengkel.data.dao.PurchaseOrderItemDao_Impl
import id.selberel.bengkel.data.dao.DayDiscountDao
import id.selberel.bengkel.data.dao.DayDiscountDao_Impl
import id.selberel.bengkel.data.dao.ConsignmentSettlementDao
import id.selberel.bengkel.data.dao.ConsignmentSettlementDao_Impl
import id.selberel.bengkel.data.dao.ConsignmentSettlementItemDao
import id.selberel.bengkel.data.dao.ConsignmentSettlementItemDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * The concrete database that Room.databaseBuilder finds by name, as Room 2.7 generates it: schema
 * version 15 (where the last migration, MIGRATION_14_15, ends and what SelberelDataDirGuard
 * accepts) with every table that the entities and the DAOs' SQL use, and one lazy DAO each.
 */
public class SelberelDatabase_Impl : SelberelDatabase() {
  /**
   * Every DAO field follows this pattern. Kotlin's lazy runs in its default synchronized mode, so
   * the first call to the matching getter builds the implementation exactly once, even when
   * callers race, and every later call gets the same object. The implementation receives this
   * database and runs its SQL through it, so no DAO owns a connection of its own. If a DAO is
   * never requested, its implementation is never constructed.
   */
  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _productBatchDao: Lazy<ProductBatchDao> = lazy {
    ProductBatchDao_Impl(this)
  }

  private val _productVariantDao: Lazy<ProductVariantDao> = lazy {
    ProductVariantDao_Impl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _productUnitDao: Lazy<ProductUnitDao> = lazy {
    ProductUnitDao_Impl(this)
  }

  private val _priceTierDao: Lazy<PriceTierDao> = lazy {
    PriceTierDao_Impl(this)
  }

  private val _customerPricingDao: Lazy<CustomerPricingDao> = lazy {
    CustomerPricingDao_Impl(this)
  }

  /**
   * This field and the three after it serve transactions, transaction_item_employees,
   * transaction_payments and transaction_batch_usages. Note that transaction_items has no DAO
   * field in this class, even though it is created, dropped, tracked and cleared like the others.
   */
  private val _transactionDao: Lazy<TransactionDao> = lazy {
    TransactionDao_Impl(this)
  }

  private val _transactionItemEmployeeDao: Lazy<TransactionItemEmployeeDao> = lazy {
    TransactionItemEmployeeDao_Impl(this)
  }

  private val _transactionPaymentDao: Lazy<TransactionPaymentDao> = lazy {
    TransactionPaymentDao_Impl(this)
  }

  private val _transactionBatchUsageDao: Lazy<TransactionBatchUsageDao> = lazy {
    TransactionBatchUsageDao_Impl(this)
  }

  private val _customerDao: Lazy<CustomerDao> = lazy {
    CustomerDao_Impl(this)
  }

  private val _supplierDao: Lazy<SupplierDao> = lazy {
    SupplierDao_Impl(this)
  }

  private val _expenseDao: Lazy<ExpenseDao> = lazy {
    ExpenseDao_Impl(this)
  }

  private val _employeeDao: Lazy<EmployeeDao> = lazy {
    EmployeeDao_Impl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val _paymentMethodDao: Lazy<PaymentMethodDao> = lazy {
    PaymentMethodDao_Impl(this)
  }

  private val _menuPermissionDao: Lazy<MenuPermissionDao> = lazy {
    MenuPermissionDao_Impl(this)
  }

  private val _subMenuPermissionDao: Lazy<SubMenuPermissionDao> = lazy {
    SubMenuPermissionDao_Impl(this)
  }

  private val _customerStampBalanceDao: Lazy<CustomerStampBalanceDao> = lazy {
    CustomerStampBalanceDao_Impl(this)
  }

  private val _stampPromoDao: Lazy<StampPromoDao> = lazy {
    StampPromoDao_Impl(this)
  }

  private val _buyGetFreePromoDao: Lazy<BuyGetFreePromoDao> = lazy {
    BuyGetFreePromoDao_Impl(this)
  }

  private val _stampPromoFilterItemDao: Lazy<StampPromoFilterItemDao> = lazy {
    StampPromoFilterItemDao_Impl(this)
  }

  private val _stampPromoRewardDao: Lazy<StampPromoRewardDao> = lazy {
    StampPromoRewardDao_Impl(this)
  }

  private val _customerStampRewardClaimDao: Lazy<CustomerStampRewardClaimDao> = lazy {
    CustomerStampRewardClaimDao_Impl(this)
  }

  private val _loyaltySettingsDao: Lazy<LoyaltySettingsDao> = lazy {
    LoyaltySettingsDao_Impl(this)
  }

  private val _loyaltyPointsHistoryDao: Lazy<LoyaltyPointsHistoryDao> = lazy {
    LoyaltyPointsHistoryDao_Impl(this)
  }

  private val _redemptionPromoDao: Lazy<RedemptionPromoDao> = lazy {
    RedemptionPromoDao_Impl(this)
  }

  private val _redemptionProductDao: Lazy<RedemptionProductDao> = lazy {
    RedemptionProductDao_Impl(this)
  }

  /**
   * Vehicles are the one table guarded by a unique index (on plateNumber), so inserts made through
   * this DAO can hit that constraint. The other tables only enforce their primary keys.
   */
  private val _vehicleDao: Lazy<VehicleDao> = lazy {
    VehicleDao_Impl(this)
  }

  /**
   * The schema has three work-order tables (work_orders, work_order_items and
   * work_order_item_mechanics), but this class exposes a single DAO field for them. The item and
   * mechanic tables have no getter of their own here.
   */
  private val _workOrderDao: Lazy<WorkOrderDao> = lazy {
    WorkOrderDao_Impl(this)
  }

  private val _shiftDao: Lazy<ShiftDao> = lazy {
    ShiftDao_Impl(this)
  }

  private val _customerDebtDao: Lazy<CustomerDebtDao> = lazy {
    CustomerDebtDao_Impl(this)
  }

  private val _customerDebtPaymentDao: Lazy<CustomerDebtPaymentDao> = lazy {
    CustomerDebtPaymentDao_Impl(this)
  }

  private val _stampHistoryDao: Lazy<StampHistoryDao> = lazy {
    StampHistoryDao_Impl(this)
  }

  private val _stockHistoryDao: Lazy<StockHistoryDao> = lazy {
    StockHistoryDao_Impl(this)
  }

  private val _customerOrderDao: Lazy<CustomerOrderDao> = lazy {
    CustomerOrderDao_Impl(this)
  }

  private val _customerOrderPaymentDao: Lazy<CustomerOrderPaymentDao> = lazy {
    CustomerOrderPaymentDao_Impl(this)
  }

  private val _supplierReturnDao: Lazy<SupplierReturnDao> = lazy {
    SupplierReturnDao_Impl(this)
  }

  private val _supplierReturnItemDao: Lazy<SupplierReturnItemDao> = lazy {
    SupplierReturnItemDao_Impl(this)
  }

  private val _openOrderDao: Lazy<OpenOrderDao> = lazy {
    OpenOrderDao_Impl(this)
  }

  private val _goodsReceivingDao: Lazy<GoodsReceivingDao> = lazy {
    GoodsReceivingDao_Impl(this)
  }

  private val _goodsReceivingItemDao: Lazy<GoodsReceivingItemDao> = lazy {
    GoodsReceivingItemDao_Impl(this)
  }

  private val _goodsReceivingAdjustmentDao: Lazy<GoodsReceivingAdjustmentDao> = lazy {
    GoodsReceivingAdjustmentDao_Impl(this)
  }

  private val _supplierDebtDao: Lazy<SupplierDebtDao> = lazy {
    SupplierDebtDao_Impl(this)
  }

  private val _supplierDebtPaymentDao: Lazy<SupplierDebtPaymentDao> = lazy {
    SupplierDebtPaymentDao_Impl(this)
  }

  private val _purchaseOrderDao: Lazy<PurchaseOrderDao> = lazy {
    PurchaseOrderDao_Impl(this)
  }

  private val _purchaseOrderItemDao: Lazy<PurchaseOrderItemDao> = lazy {
    PurchaseOrderItemDao_Impl(this)
  }

  private val _dayDiscountDao: Lazy<DayDiscountDao> = lazy {
    DayDiscountDao_Impl(this)
  }

  private val _consignmentSettlementDao: Lazy<ConsignmentSettlementDao> = lazy {
    ConsignmentSettlementDao_Impl(this)
  }

  private val _consignmentSettlementItemDao: Lazy<ConsignmentSettlementItemDao> = lazy {
    ConsignmentSettlementItemDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the file. On open, Room compares the file's stored
   * version with 15. If they are equal, Room checks the hash kept in room_master_table against the
   * one passed here. If the file is older, Room runs onPreMigrate, the registered migrations and
   * onPostMigrate. If the file is empty, Room runs createAllTables and then onCreate. Every path
   * ends in onOpen. Example: a file at version 14 goes through onPreMigrate, the step from 14 to
   * 15, onPostMigrate and then onOpen.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, the identity hash and the legacy hash, here the same
    // string twice. The same string is written into room_master_table at the end of
    // createAllTables. If the two ever differ, a file created by this code would fail Room's
    // identity check the next time it opens, so the constructor argument and the INSERT must
    // change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(15, "08c4d85fca7026d087aeb7d036aa8697", "08c4d85fca7026d087aeb7d036aa8697") {
      // Runs on a file that has no schema yet, and again right after dropAllTables during a
      // destructive rebuild. Every statement uses IF NOT EXISTS, so a table that already exists is
      // left untouched. The statement does not add columns that are missing from an older copy of
      // a table. Flags and times are stored as INTEGER (flags as 0 or 1), amounts and quantities
      // as REAL, and text as TEXT. No table declares a FOREIGN KEY, so the id columns that point
      // at other tables are plain numbers.
      public override fun createAllTables(connection: SQLiteConnection) {
        // There are two buy slots: buyProductId, buyVariantId and buyQuantity, plus the same three
        // columns with a 2 suffix. The product and variant ids are nullable in both slots, but
        // both quantity columns are NOT NULL, so an unused second slot still stores a number.
        // freeProductId is NOT NULL, so every row must name a free product.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `buy_get_free_promos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `promoType` TEXT NOT NULL, `buyProductId` INTEGER, `buyVariantId` INTEGER, `buyQuantity` INTEGER NOT NULL, `buyProductId2` INTEGER, `buyVariantId2` INTEGER, `buyQuantity2` INTEGER NOT NULL, `minPurchaseAmount` REAL NOT NULL, `freeProductId` INTEGER NOT NULL, `freeVariantId` INTEGER, `freeQuantity` INTEGER NOT NULL, `maxUsagePerTransaction` INTEGER NOT NULL, `effectiveFrom` INTEGER, `effectiveTo` INTEGER, `isActive` INTEGER NOT NULL, `description` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Only name and type are required; color and icon may be NULL. No column here points at
        // other rows. The link runs the other way, through products.categoryId and
        // expenses.categoryId, and both of those are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `color` TEXT, `icon` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Each row holds four quantity columns (received, sold, returned, remaining) and two
        // amount columns, all REAL and NOT NULL. The schema enforces no relation between them. For
        // example, received 10, sold 6 and returned 1 only shows a remaining of 3 if the writer
        // stores 3. settlementId and goodsReceivingItemId are plain integers with no constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `consignment_settlement_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settlementId` INTEGER NOT NULL, `goodsReceivingItemId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `batchId` INTEGER, `quantityReceived` REAL NOT NULL, `quantitySold` REAL NOT NULL, `quantityReturned` REAL NOT NULL, `quantityRemaining` REAL NOT NULL, `unitPrice` REAL NOT NULL, `soldAmount` REAL NOT NULL, `returnedAmount` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // This is the header row for the settlement items above. Its totals are stored here rather
        // than summed on read, so they only agree with the item rows when both are written
        // together. settlementNumber is NOT NULL but has no unique index, so the schema accepts
        // two settlements with the same number. completedAt stays NULL until a writer sets it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `consignment_settlements` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `settlementNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `totalReceived` REAL NOT NULL, `totalSold` REAL NOT NULL, `totalSoldAmount` REAL NOT NULL, `totalReturned` REAL NOT NULL, `totalReturnedAmount` REAL NOT NULL, `totalRemaining` REAL NOT NULL, `netPayableAmount` REAL NOT NULL, `status` TEXT NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `completedAt` INTEGER, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        // Payments refer to customer_debts through debtId by value only, so deleting a debt leaves
        // its payments in place. The text paymentMethod and the numeric paymentMethodId are both
        // nullable, so a row may carry either one, both or neither. shiftId is nullable too.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_debt_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtId` INTEGER NOT NULL, `amount` REAL NOT NULL, `paymentDate` INTEGER NOT NULL, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `notes` TEXT, `recordedBy` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `shiftId` INTEGER, `updatedAt` INTEGER NOT NULL)")
        // debtAmount, paidAmount and remainingAmount are stored side by side rather than derived,
        // for example 100000, 40000 and 60000. isPaid and paidAt are separate columns as well, so
        // a payment has to update all of them in the same write to keep them consistent.
        // transactionId is nullable, so a debt row can exist without a sale.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_debts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `transactionId` INTEGER, `debtAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `dueDate` INTEGER, `isPaid` INTEGER NOT NULL, `paidAt` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT, `documentNumber` TEXT)")
        // This table has no DAO field in this class. productId is nullable while productName and
        // productPrice are NOT NULL, so an item keeps its name and price even without a product
        // link. The three item-discount columns are NOT NULL, so an item with no discount still
        // stores a type and zero-like values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `productId` INTEGER, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `productPurchasePrice` REAL NOT NULL, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `notes` TEXT, `unit` TEXT, `unitId` INTEGER, `unitName` TEXT, `baseQuantity` REAL, `itemDiscountType` TEXT NOT NULL, `itemDiscountValue` REAL NOT NULL, `itemDiscountAmount` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_order_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `amount` REAL NOT NULL, `changeAmount` REAL NOT NULL, `paymentMethodId` INTEGER, `paymentMethodName` TEXT, `notes` TEXT, `transactionId` INTEGER, `createdAt` INTEGER NOT NULL, `shiftId` INTEGER, `updatedAt` INTEGER NOT NULL)")
        // pickupDate and the money columns are NOT NULL. paidAmount and remainingAmount are stored
        // together with paymentStatus, so a payment must update all three. completedAt and
        // transactionId stay NULL until the order is closed out by whatever code sets them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderNumber` TEXT NOT NULL, `customerId` INTEGER, `customerName` TEXT NOT NULL, `customerPhone` TEXT, `pickupDate` INTEGER NOT NULL, `status` TEXT NOT NULL, `subtotalAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `additionalFee` REAL NOT NULL, `deliveryFee` REAL NOT NULL, `totalAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `paymentStatus` TEXT NOT NULL, `paymentMethodId` INTEGER, `paymentMethodName` TEXT, `notes` TEXT, `reminderSent` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `completedAt` INTEGER, `transactionId` INTEGER)")
        // customPrice and discountPercentage are both nullable, and the schema accepts a row with
        // both set or both NULL; which one wins is decided by the readers. No unique index covers
        // customerId plus productId, so several rows for the same pair can coexist, each with its
        // own isActive flag and effective dates.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_pricing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `customPrice` REAL, `discountPercentage` REAL, `effectiveFrom` INTEGER, `effectiveTo` INTEGER, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // No unique index covers customerId plus promoId. Keeping a single balance row per pair
        // depends entirely on the code that inserts and updates these rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_stamp_balances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `promoId` INTEGER NOT NULL, `stampCount` INTEGER NOT NULL, `availableRewards` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_stamp_reward_claims` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `promoId` INTEGER NOT NULL, `rewardId` INTEGER NOT NULL, `transactionId` INTEGER, `claimedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // currentDebt, totalPurchases, totalTransactions and the three loyalty point counters are
        // running totals stored on the customer row. They are NOT NULL, so an insert must supply
        // starting values, and they only match the history tables when both are updated together.
        // code and deviceId are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `address` TEXT, `companyName` TEXT, `taxNumber` TEXT, `creditLimit` REAL NOT NULL, `currentDebt` REAL NOT NULL, `totalPurchases` REAL NOT NULL, `totalTransactions` INTEGER NOT NULL, `lastTransactionDate` INTEGER, `isActive` INTEGER NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `loyaltyPoints` INTEGER NOT NULL, `totalPointsEarned` INTEGER NOT NULL, `totalPointsRedeemed` INTEGER NOT NULL, `code` TEXT, `deviceId` TEXT)")
        // This table has no DAO field in this class. It ties a day_discounts row to products
        // through dayDiscountId and productId, and keeps a copy of productName that is not
        // refreshed when the product is renamed.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `day_discount_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dayDiscountId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // recurringDays is a single INTEGER column rather than a list of rows. startTime and
        // endTime are TEXT and nullable, as are the specific start and end dates, so each row only
        // fills the columns its scheduleType uses.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `day_discounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `discountType` TEXT NOT NULL, `discountValue` REAL NOT NULL, `scheduleType` TEXT NOT NULL, `recurringDays` INTEGER NOT NULL, `specificDateStart` INTEGER, `specificDateEnd` INTEGER, `startTime` TEXT, `endTime` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `employees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `role` TEXT NOT NULL, `commissionType` TEXT NOT NULL, `commissionValue` REAL NOT NULL, `photoPath` TEXT, `isActive` INTEGER NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Unlike most tables, notes is NOT NULL here, so every expense insert must supply non-null
        // text. isNonCash is a required flag, while paymentMethodId, shiftId and receiptPath may
        // be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `name` TEXT NOT NULL, `notes` TEXT NOT NULL, `amount` REAL NOT NULL, `categoryId` INTEGER, `userId` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `documentNumber` TEXT, `isNonCash` INTEGER NOT NULL, `receiptPath` TEXT, `paymentMethodId` INTEGER, `shiftId` INTEGER, `updatedAt` INTEGER NOT NULL)")
        // includedInHpp is a required flag stored per adjustment. sortOrder is NOT NULL, so
        // adjustments belonging to one goodsReceivingId carry an explicit stored order instead of
        // depending on insert order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `goods_receiving_adjustments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsReceivingId` INTEGER NOT NULL, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `includedInHpp` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `goods_receiving_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `goodsReceivingId` INTEGER NOT NULL, `purchaseOrderItemId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `unitPrice` REAL NOT NULL, `subtotal` REAL NOT NULL, `batchId` INTEGER, `batchNumber` TEXT, `updatedAt` INTEGER NOT NULL)")
        // totalAmount and paidAmount are both stored on the receiving row. Any unpaid difference
        // is not a column here; it lives in whatever supplier_debts rows point back through
        // goodsReceivingId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `goods_receivings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grNumber` TEXT NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `supplierId` INTEGER NOT NULL, `totalAmount` REAL NOT NULL, `notes` TEXT, `receivedAt` INTEGER NOT NULL, `receivedBy` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `shiftId` INTEGER, `paidAmount` REAL NOT NULL, `paymentMethodId` INTEGER, `paymentNotes` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_points_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `transactionId` INTEGER, `pointsAmount` INTEGER NOT NULL, `pointsType` TEXT NOT NULL, `description` TEXT NOT NULL, `balanceAfter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        // Unlike the AUTOINCREMENT tables, the key here is id INTEGER NOT NULL, chosen by the
        // caller. A second insert with the same id therefore conflicts instead of adding a row.
        // filteredProductIds is a single NOT NULL TEXT column, so the product list is encoded into
        // one string by the writer and decoded by the reader.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_settings` (`id` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `pointsPerRupiah` INTEGER NOT NULL, `pointsEarned` INTEGER NOT NULL, `pointsToRedeem` INTEGER NOT NULL, `redeemValuePerPoint` REAL NOT NULL, `expiryDays` INTEGER NOT NULL, `productFilterMode` TEXT NOT NULL, `filteredProductIds` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Each row holds four permission flags for one menuRoute and role. No unique index covers
        // route plus role, so duplicate rows are possible and readers decide which one counts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `menu_permissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `menuRoute` TEXT NOT NULL, `menuName` TEXT NOT NULL, `role` TEXT NOT NULL, `canCreate` INTEGER NOT NULL, `canRead` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `canDelete` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // The whole cart is stored in one NOT NULL TEXT column, cartJson. Changing the shape of a
        // cart item therefore needs no schema change, but rows already saved keep the old shape.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `open_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableNumber` TEXT, `customerName` TEXT, `cartJson` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // isDefault is a plain flag with no unique constraint, so the schema allows several rows,
        // or none, to be marked as default. qrisImagePath and qrisStaticString are nullable and
        // only meaningful for rows whose isQRIS flag is set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `payment_methods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isQRIS` INTEGER NOT NULL, `qrisImagePath` TEXT, `qrisStaticString` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // minQuantity is required while maxQuantity may be NULL, which lets a tier be stored with
        // no upper bound. Nothing in the schema stops two tiers for the same productUnitId and
        // variantId from overlapping.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `price_tiers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productUnitId` INTEGER NOT NULL, `variantId` INTEGER, `minQuantity` REAL NOT NULL, `maxQuantity` REAL, `price` REAL NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // initialQuantity and remainingQuantity are separate REAL columns. For example, a batch
        // received as 50 with 12 sold shows 38 only when the seller writes 38. The schema has no
        // CHECK that keeps remainingQuantity at or above zero, or at or below initialQuantity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_batches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `batchNumber` TEXT, `remainingQuantity` REAL NOT NULL, `initialQuantity` REAL NOT NULL, `expiryDate` INTEGER, `receivedDate` INTEGER NOT NULL, `purchasePrice` REAL NOT NULL, `supplierInfo` TEXT, `verifyWindowDays` INTEGER NOT NULL, `isVerified` INTEGER NOT NULL, `notes` TEXT, `alertDays` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // conversionFactor is a required REAL. isBaseUnit is a flag with no uniqueness, so one
        // base unit per product or variant depends on the writers. The unit's price columns are
        // all nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_units` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `unitName` TEXT NOT NULL, `conversionFactor` REAL NOT NULL, `isBaseUnit` INTEGER NOT NULL, `barcode` TEXT, `price` REAL, `creditPrice` REAL, `purchasePrice` REAL, `wholesalePrice` REAL, `minimumQuantity` REAL NOT NULL, `isActive` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // The variant's stock and price are stored on the variant row itself, separately from
        // products.stock, so code that moves stock for a variant must decide which of the two
        // columns to change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_variants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sku` TEXT, `barcode` TEXT, `price` REAL NOT NULL, `creditPrice` REAL, `purchasePrice` REAL NOT NULL, `stock` REAL NOT NULL, `minStock` REAL, `photo` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // stock and minStock are REAL, so fractional quantities fit. allowDecimal and trackStock
        // are flags for the code to honour. barcode and sku have no unique index, so the schema
        // accepts duplicates. productType is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `creditPrice` REAL, `stock` REAL NOT NULL, `minStock` REAL NOT NULL, `unit` TEXT NOT NULL, `categoryId` INTEGER, `barcode` TEXT, `photoPath` TEXT, `sku` TEXT, `isFavorite` INTEGER NOT NULL, `trackStock` INTEGER NOT NULL, `allowDecimal` INTEGER NOT NULL, `hasVariants` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastPurchasePrice` REAL, `discountType` TEXT, `discountValue` REAL, `productType` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseOrderId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `quantity` REAL NOT NULL, `unitPrice` REAL NOT NULL, `subtotal` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // isConsignment is a required flag on the order. consignment_settlements points back here
        // through purchaseOrderId, and goods_receivings and supplier_returns do the same.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `purchase_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `orderDate` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `notes` TEXT, `isConsignment` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `redemption_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promoId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `redemptionPrice` REAL NOT NULL, `maxQty` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `redemption_promos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `minPurchaseAmount` REAL NOT NULL, `effectiveFrom` INTEGER, `effectiveTo` INTEGER, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // closingBalance, expectedBalance and variance are nullable, so an open shift can leave
        // them NULL until it is closed. Some cash totals are NOT NULL while others
        // (totalExpensesCash, totalSupplierPaymentCash, totalCashPurchases, totalDebtPaymentCash,
        // totalOrderPaymentCash) are nullable, so readers must handle NULL for the second group.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `shifts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `openingBalance` REAL NOT NULL, `closingBalance` REAL, `expectedBalance` REAL, `variance` REAL, `openedAt` INTEGER NOT NULL, `closedAt` INTEGER, `status` TEXT NOT NULL, `totalCashSales` REAL NOT NULL, `totalNonCashSales` REAL NOT NULL, `totalExpenses` REAL NOT NULL, `totalExpensesCash` REAL, `totalSupplierPaymentCash` REAL, `totalCashPurchases` REAL, `totalDebtPaymentCash` REAL, `totalOrderPaymentCash` REAL, `totalWithdrawals` REAL NOT NULL, `totalDeposits` REAL NOT NULL, `transactionCount` INTEGER NOT NULL, `openingNotes` TEXT, `closingNotes` TEXT, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        // The column named change is quoted with backticks in every statement that uses it.
        // balanceAfter stores the balance after each entry, so the history can be read without
        // summing earlier rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stamp_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER NOT NULL, `promoId` INTEGER, `transactionId` INTEGER, `change` INTEGER NOT NULL, `type` TEXT NOT NULL, `description` TEXT NOT NULL, `balanceAfter` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stamp_promo_filter_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promoId` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `isExclusion` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stamp_promo_rewards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `promoId` INTEGER NOT NULL, `rewardType` TEXT NOT NULL, `rewardProductId` INTEGER, `rewardValue` REAL NOT NULL, `stampsThreshold` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stamp_promos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `ruleType` TEXT NOT NULL, `qualifyingProductId` INTEGER, `qualifyingCategoryId` INTEGER, `minPurchaseAmount` REAL NOT NULL, `stampsRequired` INTEGER NOT NULL, `rewardType` TEXT NOT NULL, `rewardProductId` INTEGER, `rewardValue` REAL NOT NULL, `rewardMode` TEXT NOT NULL, `redemptionMode` TEXT NOT NULL, `expiryMode` TEXT NOT NULL, `expiryDays` INTEGER, `effectiveFrom` INTEGER, `effectiveTo` INTEGER, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // previousStock, quantityAdded and newStock are all stored on each row. For example, 20,
        // then −5, then 15 are written by the caller rather than computed by SQLite.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stock_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `variantName` TEXT, `productName` TEXT NOT NULL, `productUnit` TEXT, `quantityAdded` REAL NOT NULL, `previousStock` REAL NOT NULL, `newStock` REAL NOT NULL, `notes` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `batchId` INTEGER, `batchNumber` TEXT, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sub_menu_permissions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentMenuRoute` TEXT NOT NULL, `subMenuKey` TEXT NOT NULL, `subMenuName` TEXT NOT NULL, `role` TEXT NOT NULL, `canAccess` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supplier_debt_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `debtId` INTEGER NOT NULL, `amount` REAL NOT NULL, `paymentDate` INTEGER NOT NULL, `paymentMethod` TEXT, `paymentMethodId` INTEGER, `notes` TEXT, `recordedBy` INTEGER, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `shiftId` INTEGER, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supplier_debts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierId` INTEGER NOT NULL, `goodsReceivingId` INTEGER, `purchaseOrderId` INTEGER, `debtAmount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `dueDate` INTEGER, `isPaid` INTEGER NOT NULL, `paidAt` INTEGER, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deviceId` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supplier_return_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `supplierReturnId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `variantId` INTEGER, `variantName` TEXT, `batchId` INTEGER, `batchNumber` TEXT, `quantity` REAL NOT NULL, `unitPrice` REAL NOT NULL, `subtotal` REAL NOT NULL, `reason` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supplier_returns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `returnNumber` TEXT NOT NULL, `supplierId` INTEGER NOT NULL, `goodsReceivingId` INTEGER, `purchaseOrderId` INTEGER, `totalAmount` REAL NOT NULL, `reason` TEXT, `notes` TEXT, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `deviceId` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `suppliers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `phone` TEXT, `email` TEXT, `address` TEXT, `contactPerson` TEXT, `notes` TEXT, `currentDebt` REAL NOT NULL, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `code` TEXT, `deviceId` TEXT)")
        // This table has no DAO field in this class. Each row records a tableName, a rowId and an
        // op as plain values. AUTOINCREMENT ids only grow, so ordering by id gives the order in
        // which rows were added.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT NOT NULL, `rowId` INTEGER NOT NULL, `op` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        // The key is the path text rather than a number, so inserting the same path again
        // conflicts (or replaces, depending on the insert used). srcSize, srcMtime and hash are
        // all required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_photos` (`path` TEXT NOT NULL, `srcSize` INTEGER NOT NULL, `srcMtime` INTEGER NOT NULL, `hash` TEXT NOT NULL, `uploadedAt` INTEGER NOT NULL, PRIMARY KEY(`path`))")
        // This is a key-value table with a TEXT primary key and a nullable value, so a stored key
        // may hold NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_state` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_batch_usages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `variantId` INTEGER, `batchId` INTEGER NOT NULL, `batchNumber` TEXT, `quantityUsed` REAL NOT NULL, `purchasePrice` REAL NOT NULL, `expiryDate` INTEGER, `receivedDate` INTEGER, `batchInitialQuantity` REAL, `supplierInfo` TEXT, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_item_employees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionItemId` INTEGER NOT NULL, `employeeId` INTEGER NOT NULL, `employeeName` TEXT, `shareType` TEXT NOT NULL, `shareValue` REAL NOT NULL, `commissionAmount` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Product name, price, purchase price, photo path and unit details are copied into the
        // item row when it is written. Later edits to products therefore do not change past sales.
        // allocatedTransactionDiscount and the discount-per-unit columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `productPurchasePrice` REAL NOT NULL, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `productPhotoPath` TEXT, `productUnitId` INTEGER, `unitName` TEXT, `unitQuantity` REAL, `baseQuantity` REAL, `unitPrice` REAL, `variantId` INTEGER, `variantName` TEXT, `useCreditPrice` INTEGER NOT NULL, `isUsingTieredPrice` INTEGER NOT NULL, `discountId` INTEGER, `discountName` TEXT, `discountType` TEXT, `discountValue` REAL, `discountAmountPerUnit` REAL NOT NULL, `originalUnitPrice` REAL, `isRedemptionItem` INTEGER NOT NULL, `isFreePromoItem` INTEGER NOT NULL, `itemDiscountType` TEXT NOT NULL, `itemDiscountValue` REAL NOT NULL, `itemDiscountAmount` REAL NOT NULL, `employeeId` INTEGER, `employeeName` TEXT, `commissionOverrideType` TEXT, `commissionOverrideValue` REAL, `dayDiscountId` INTEGER, `dayDiscountName` TEXT, `allocatedTransactionDiscount` REAL NOT NULL, `workDetails` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `paymentMethodId` INTEGER, `paymentMethodName` TEXT NOT NULL, `amount` REAL NOT NULL, `paidAmount` REAL NOT NULL, `changeAmount` REAL NOT NULL, `paymentOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // paymentMethodId is NOT NULL even when isSplitPayment is set, so every transaction still
        // names one method here. The individual payments live in transaction_payments.
        // refundedTransactionId and refundReason are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `totalAmount` REAL NOT NULL, `paymentMethodId` INTEGER NOT NULL, `paymentAmount` REAL NOT NULL, `changeAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `additionalFee` REAL NOT NULL, `deliveryFee` REAL NOT NULL, `roundingAmount` REAL NOT NULL, `userId` INTEGER, `customerId` INTEGER, `customerName` TEXT, `debtAmount` REAL NOT NULL, `originalDebtAmount` REAL NOT NULL, `isPaid` INTEGER NOT NULL, `orderType` TEXT, `shiftId` INTEGER, `type` TEXT NOT NULL, `refundedTransactionId` INTEGER, `refundReason` TEXT, `createdAt` INTEGER NOT NULL, `notes` TEXT, `deviceId` TEXT, `documentNumber` TEXT, `isSplitPayment` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // pinHash and pinSalt are both required, so a user row cannot be stored without them.
        // lastLoginAt is nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `pinHash` TEXT NOT NULL, `pinSalt` TEXT NOT NULL, `role` TEXT NOT NULL, `fullName` TEXT NOT NULL, `photoPath` TEXT, `phoneNumber` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastLoginAt` INTEGER, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vehicles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plateNumber` TEXT NOT NULL, `vehicleType` TEXT NOT NULL, `customerId` INTEGER, `brand` TEXT, `model` TEXT, `year` INTEGER, `color` TEXT, `lastKm` INTEGER, `lastServiceDate` INTEGER, `notes` TEXT, `isActive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // Apart from the primary keys, this is the schema's only uniqueness rule. A second vehicle
        // with the same plateNumber fails on insert unless the insert replaces or ignores on
        // conflict. Text compares exactly under the default collation, so plates that differ only
        // in letter case count as different.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_vehicles_plateNumber` ON `vehicles` (`plateNumber`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `work_order_item_mechanics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workOrderItemId` INTEGER NOT NULL, `employeeId` INTEGER NOT NULL, `employeeName` TEXT, `shareType` TEXT NOT NULL, `shareValue` REAL NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // productId is nullable while productName is NOT NULL, so an item can be stored with a
        // name but no product link. itemType is required on every row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `work_order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workOrderId` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `productId` INTEGER, `productName` TEXT NOT NULL, `productPrice` REAL NOT NULL, `productPurchasePrice` REAL NOT NULL, `quantity` REAL NOT NULL, `subtotal` REAL NOT NULL, `mechanicEmployeeId` INTEGER, `mechanicName` TEXT, `estimatedDurationMinutes` INTEGER, `notes` TEXT, `workDetails` TEXT, `variantId` INTEGER, `variantName` TEXT, `updatedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `work_orders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `woNumber` TEXT NOT NULL, `customerId` INTEGER, `customerName` TEXT NOT NULL, `customerPhone` TEXT, `vehicleId` INTEGER, `plateNumber` TEXT NOT NULL, `vehicleType` TEXT NOT NULL, `vehicleBrand` TEXT, `vehicleModel` TEXT, `vehicleYear` INTEGER, `vehicleColor` TEXT, `kmIn` INTEGER, `customerComplaint` TEXT, `diagnosis` TEXT, `serviceAdvisorEmployeeId` INTEGER, `serviceAdvisorName` TEXT, `estimatedCompletionDate` INTEGER, `actualCompletionDate` INTEGER, `status` TEXT NOT NULL, `isEstimateApproved` INTEGER NOT NULL, `approvedAt` INTEGER, `approvedBy` TEXT, `subtotalAmount` REAL NOT NULL, `discountAmount` REAL NOT NULL, `taxAmount` REAL NOT NULL, `additionalFee` REAL NOT NULL, `totalAmount` REAL NOT NULL, `downPayment` REAL NOT NULL, `downPaymentMethodId` INTEGER, `downPaymentMethodName` TEXT, `downPaymentPaidAt` INTEGER, `paidAmount` REAL NOT NULL, `remainingAmount` REAL NOT NULL, `paymentStatus` TEXT NOT NULL, `transactionId` INTEGER, `shiftId` INTEGER, `notes` TEXT, `nextServiceDate` INTEGER, `nextServiceKm` INTEGER, `reminderDismissed` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)")
        // This is Room's own bookkeeping table, created last. It does not appear in dropAllTables,
        // the tracker list or clearAllTables, so it survives both a rebuild and a clear.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08c4d85fca7026d087aeb7d036aa8697')")
      }

      // Used when Room rebuilds the file destructively. Every table listed in createAllTables is
      // dropped, and then createAllTables runs again, so all rows are lost. IF EXISTS means a
      // table that is already missing raises no error. The vehicles index needs no statement of
      // its own because SQLite removes a table's indexes along with the table. With no foreign
      // keys, the order of the drops does not matter.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `buy_get_free_promos`")
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `consignment_settlement_items`")
        connection.execSQL("DROP TABLE IF EXISTS `consignment_settlements`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_debt_payments`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_debts`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_order_items`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_order_payments`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_orders`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_pricing`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_stamp_balances`")
        connection.execSQL("DROP TABLE IF EXISTS `customer_stamp_reward_claims`")
        connection.execSQL("DROP TABLE IF EXISTS `customers`")
        connection.execSQL("DROP TABLE IF EXISTS `day_discount_products`")
        connection.execSQL("DROP TABLE IF EXISTS `day_discounts`")
        connection.execSQL("DROP TABLE IF EXISTS `employees`")
        connection.execSQL("DROP TABLE IF EXISTS `expenses`")
        connection.execSQL("DROP TABLE IF EXISTS `goods_receiving_adjustments`")
        connection.execSQL("DROP TABLE IF EXISTS `goods_receiving_items`")
        connection.execSQL("DROP TABLE IF EXISTS `goods_receivings`")
        connection.execSQL("DROP TABLE IF EXISTS `loyalty_points_history`")
        connection.execSQL("DROP TABLE IF EXISTS `loyalty_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `menu_permissions`")
        connection.execSQL("DROP TABLE IF EXISTS `open_orders`")
        connection.execSQL("DROP TABLE IF EXISTS `payment_methods`")
        connection.execSQL("DROP TABLE IF EXISTS `price_tiers`")
        connection.execSQL("DROP TABLE IF EXISTS `product_batches`")
        connection.execSQL("DROP TABLE IF EXISTS `product_units`")
        connection.execSQL("DROP TABLE IF EXISTS `product_variants`")
        connection.execSQL("DROP TABLE IF EXISTS `products`")
        connection.execSQL("DROP TABLE IF EXISTS `purchase_order_items`")
        connection.execSQL("DROP TABLE IF EXISTS `purchase_orders`")
        connection.execSQL("DROP TABLE IF EXISTS `redemption_products`")
        connection.execSQL("DROP TABLE IF EXISTS `redemption_promos`")
        connection.execSQL("DROP TABLE IF EXISTS `shifts`")
        connection.execSQL("DROP TABLE IF EXISTS `stamp_history`")
        connection.execSQL("DROP TABLE IF EXISTS `stamp_promo_filter_items`")
        connection.execSQL("DROP TABLE IF EXISTS `stamp_promo_rewards`")
        connection.execSQL("DROP TABLE IF EXISTS `stamp_promos`")
        connection.execSQL("DROP TABLE IF EXISTS `stock_history`")
        connection.execSQL("DROP TABLE IF EXISTS `sub_menu_permissions`")
        connection.execSQL("DROP TABLE IF EXISTS `supplier_debt_payments`")
        connection.execSQL("DROP TABLE IF EXISTS `supplier_debts`")
        connection.execSQL("DROP TABLE IF EXISTS `supplier_return_items`")
        connection.execSQL("DROP TABLE IF EXISTS `supplier_returns`")
        connection.execSQL("DROP TABLE IF EXISTS `suppliers`")
        // The three sync tables are dropped with the rest, so a rebuild also empties any queued
        // outbox rows, photo records and stored sync state.
        connection.execSQL("DROP TABLE IF EXISTS `sync_outbox`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_photos`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_state`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_batch_usages`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_item_employees`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_items`")
        connection.execSQL("DROP TABLE IF EXISTS `transaction_payments`")
        connection.execSQL("DROP TABLE IF EXISTS `transactions`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `vehicles`")
        connection.execSQL("DROP TABLE IF EXISTS `work_order_item_mechanics`")
        connection.execSQL("DROP TABLE IF EXISTS `work_order_items`")
        connection.execSQL("DROP TABLE IF EXISTS `work_orders`")
      }

      // Does nothing, so a new file starts with every table empty, loyalty_settings included.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration.
      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up the tracker's bookkeeping on this connection so that writes to the listed tables
        // reach observing queries. Without this call, observers would not be told about changes.
        internalInitInvalidationTracker(connection)
      }

      // No work happens before migrations, so any data fix-up a version step needs has to live
      // inside its Migration object.
      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      // Likewise, nothing runs after the migrations finish; onOpen still follows.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Returns a valid result without reading anything from the connection, so no comparison
      // between the on-disk tables and the statements above happens here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
          RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  /**
   * Builds the tracker over the 59 table names. Each name must match a table created above,
   * because the tracker works on tables by name. A table missing from this list never notifies
   * observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // The shadow-table map is empty because there are no full-text tables, and the view map is
    // empty because the schema declares no views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "buy_get_free_promos", "categories", "consignment_settlement_items", "consignment_settlements", "customer_debt_payments", "customer_debts", "customer_order_items", "customer_order_payments", "customer_orders", "customer_pricing", "customer_stamp_balances", "customer_stamp_reward_claims", "customers", "day_discount_products", "day_discounts", "employees", "expenses", "goods_receiving_adjustments", "goods_receiving_items", "goods_receivings", "loyalty_points_history", "loyalty_settings", "menu_permissions", "open_orders", "payment_methods", "price_tiers", "product_batches", "product_units", "product_variants", "products", "purchase_order_items", "purchase_orders", "redemption_products", "redemption_promos", "shifts", "stamp_history", "stamp_promo_filter_items", "stamp_promo_rewards", "stamp_promos", "stock_history", "sub_menu_permissions", "supplier_debt_payments", "supplier_debts", "supplier_return_items", "supplier_returns", "suppliers", "sync_outbox", "sync_photos", "sync_state", "transaction_batch_usages", "transaction_item_employees", "transaction_items", "transaction_payments", "transactions", "users", "vehicles", "work_order_item_mechanics", "work_order_items", "work_orders")
  }

  /**
   * Deletes the rows of all 59 tables but keeps the tables themselves and room_master_table. The
   * false argument tells performClear there are no foreign keys to handle. After a clear, every
   * query sees empty tables, but the file stays at version 15 and passes the identity check on its
   * next open.
   */
  public override fun clearAllTables() {
    super.performClear(false, "buy_get_free_promos", "categories", "consignment_settlement_items", "consignment_settlements", "customer_debt_payments", "customer_debts", "customer_order_items", "customer_order_payments", "customer_orders", "customer_pricing", "customer_stamp_balances", "customer_stamp_reward_claims", "customers", "day_discount_products", "day_discounts", "employees", "expenses", "goods_receiving_adjustments", "goods_receiving_items", "goods_receivings", "loyalty_points_history", "loyalty_settings", "menu_permissions", "open_orders", "payment_methods", "price_tiers", "product_batches", "product_units", "product_variants", "products", "purchase_order_items", "purchase_orders", "redemption_products", "redemption_promos", "shifts", "stamp_history", "stamp_promo_filter_items", "stamp_promo_rewards", "stamp_promos", "stock_history", "sub_menu_permissions", "supplier_debt_payments", "supplier_debts", "supplier_return_items", "supplier_returns", "suppliers", "sync_outbox", "sync_photos", "sync_state", "transaction_batch_usages", "transaction_item_employees", "transaction_items", "transaction_payments", "transactions", "users", "vehicles", "work_order_item_mechanics", "work_order_items", "work_orders")
  }

  /**
   * No type converter classes are required, which matches every column in the schema being a plain
   * INTEGER, REAL or TEXT.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * No automatic migrations are returned, so every step up to version 15 must come from Migration
   * objects handed to Room when the database is built.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  /**
   * Each getter returns the value held by its lazy field. The first call builds the
   * implementation, and every later call returns that same instance.
   */
  public override fun productDao(): ProductDao = _productDao.value

  public override fun productBatchDao(): ProductBatchDao = _productBatchDao.value

  public override fun productVariantDao(): ProductVariantDao = _productVariantDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun productUnitDao(): ProductUnitDao = _productUnitDao.value

  public override fun priceTierDao(): PriceTierDao = _priceTierDao.value

  public override fun customerPricingDao(): CustomerPricingDao = _customerPricingDao.value

  public override fun transactionDao(): TransactionDao = _transactionDao.value

  public override fun transactionItemEmployeeDao(): TransactionItemEmployeeDao = _transactionItemEmployeeDao.value

  public override fun transactionPaymentDao(): TransactionPaymentDao = _transactionPaymentDao.value

  public override fun transactionBatchUsageDao(): TransactionBatchUsageDao = _transactionBatchUsageDao.value

  public override fun customerDao(): CustomerDao = _customerDao.value

  public override fun supplierDao(): SupplierDao = _supplierDao.value

  public override fun expenseDao(): ExpenseDao = _expenseDao.value

  public override fun employeeDao(): EmployeeDao = _employeeDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun paymentMethodDao(): PaymentMethodDao = _paymentMethodDao.value

  public override fun menuPermissionDao(): MenuPermissionDao = _menuPermissionDao.value

  public override fun subMenuPermissionDao(): SubMenuPermissionDao = _subMenuPermissionDao.value

  public override fun customerStampBalanceDao(): CustomerStampBalanceDao = _customerStampBalanceDao.value

  public override fun stampPromoDao(): StampPromoDao = _stampPromoDao.value

  public override fun buyGetFreePromoDao(): BuyGetFreePromoDao = _buyGetFreePromoDao.value

  public override fun stampPromoFilterItemDao(): StampPromoFilterItemDao = _stampPromoFilterItemDao.value

  public override fun stampPromoRewardDao(): StampPromoRewardDao = _stampPromoRewardDao.value

  public override fun customerStampRewardClaimDao(): CustomerStampRewardClaimDao = _customerStampRewardClaimDao.value

  public override fun loyaltySettingsDao(): LoyaltySettingsDao = _loyaltySettingsDao.value

  public override fun loyaltyPointsHistoryDao(): LoyaltyPointsHistoryDao = _loyaltyPointsHistoryDao.value

  public override fun redemptionPromoDao(): RedemptionPromoDao = _redemptionPromoDao.value

  public override fun redemptionProductDao(): RedemptionProductDao = _redemptionProductDao.value

  public override fun vehicleDao(): VehicleDao = _vehicleDao.value

  public override fun workOrderDao(): WorkOrderDao = _workOrderDao.value

  public override fun shiftDao(): ShiftDao = _shiftDao.value

  public override fun customerDebtDao(): CustomerDebtDao = _customerDebtDao.value

  public override fun customerDebtPaymentDao(): CustomerDebtPaymentDao = _customerDebtPaymentDao.value

  public override fun stampHistoryDao(): StampHistoryDao = _stampHistoryDao.value

  public override fun stockHistoryDao(): StockHistoryDao = _stockHistoryDao.value

  public override fun customerOrderDao(): CustomerOrderDao = _customerOrderDao.value

  public override fun customerOrderPaymentDao(): CustomerOrderPaymentDao = _customerOrderPaymentDao.value

  public override fun supplierReturnDao(): SupplierReturnDao = _supplierReturnDao.value

  public override fun supplierReturnItemDao(): SupplierReturnItemDao = _supplierReturnItemDao.value

  public override fun openOrderDao(): OpenOrderDao = _openOrderDao.value

  public override fun goodsReceivingDao(): GoodsReceivingDao = _goodsReceivingDao.value

  public override fun goodsReceivingItemDao(): GoodsReceivingItemDao = _goodsReceivingItemDao.value

  public override fun goodsReceivingAdjustmentDao(): GoodsReceivingAdjustmentDao = _goodsReceivingAdjustmentDao.value

  public override fun supplierDebtDao(): SupplierDebtDao = _supplierDebtDao.value

  public override fun supplierDebtPaymentDao(): SupplierDebtPaymentDao = _supplierDebtPaymentDao.value

  public override fun purchaseOrderDao(): PurchaseOrderDao = _purchaseOrderDao.value

  public override fun purchaseOrderItemDao(): PurchaseOrderItemDao = _purchaseOrderItemDao.value

  public override fun dayDiscountDao(): DayDiscountDao = _dayDiscountDao.value

  public override fun consignmentSettlementDao(): ConsignmentSettlementDao = _consignmentSettlementDao.value

  /**
   * This is the last getter. Adding a DAO takes an abstract method in SelberelDatabase, a lazy
   * field above and an override here, plus its table in all four table lists.
   */
  public override fun consignmentSettlementItemDao(): ConsignmentSettlementItemDao = _consignmentSettlementItemDao.value
}
