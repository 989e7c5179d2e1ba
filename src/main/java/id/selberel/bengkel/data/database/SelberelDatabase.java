/*
 * Declares the application's database type as an abstract subclass of ni7 whose abstract accessors
 * each hand out one DAO, covering products, stock batches, transactions, customers, loyalty and
 * stamp promos, vehicles, work orders, suppliers, purchasing, goods receiving and consignment
 * settlement. Static fields hold a shared instance, its database name and an initialized flag,
 * next to a provider, a callback and fourteen schema migration steps that lead from version 1 to
 * version 15. A concrete subclass must implement every accessor before any DAO can be obtained.
 */
package id.selberel.bengkel.data.database;

import id.selberel.bengkel.data.dao.BuyGetFreePromoDao;
import id.selberel.bengkel.data.dao.CategoryDao;
import id.selberel.bengkel.data.dao.ConsignmentSettlementDao;
import id.selberel.bengkel.data.dao.ConsignmentSettlementItemDao;
import id.selberel.bengkel.data.dao.CustomerDao;
import id.selberel.bengkel.data.dao.CustomerDebtDao;
import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao;
import id.selberel.bengkel.data.dao.CustomerOrderDao;
import id.selberel.bengkel.data.dao.CustomerOrderPaymentDao;
import id.selberel.bengkel.data.dao.CustomerPricingDao;
import id.selberel.bengkel.data.dao.CustomerStampBalanceDao;
import id.selberel.bengkel.data.dao.CustomerStampRewardClaimDao;
import id.selberel.bengkel.data.dao.DayDiscountDao;
import id.selberel.bengkel.data.dao.EmployeeDao;
import id.selberel.bengkel.data.dao.ExpenseDao;
import id.selberel.bengkel.data.dao.GoodsReceivingAdjustmentDao;
import id.selberel.bengkel.data.dao.GoodsReceivingDao;
import id.selberel.bengkel.data.dao.GoodsReceivingItemDao;
import id.selberel.bengkel.data.dao.LoyaltyPointsHistoryDao;
import id.selberel.bengkel.data.dao.LoyaltySettingsDao;
import id.selberel.bengkel.data.dao.MenuPermissionDao;
import id.selberel.bengkel.data.dao.OpenOrderDao;
import id.selberel.bengkel.data.dao.PaymentMethodDao;
import id.selberel.bengkel.data.dao.PriceTierDao;
import id.selberel.bengkel.data.dao.ProductBatchDao;
import id.selberel.bengkel.data.dao.ProductDao;
import id.selberel.bengkel.data.dao.ProductUnitDao;
import id.selberel.bengkel.data.dao.ProductVariantDao;
import id.selberel.bengkel.data.dao.PurchaseOrderDao;
import id.selberel.bengkel.data.dao.PurchaseOrderItemDao;
import id.selberel.bengkel.data.dao.RedemptionProductDao;
import id.selberel.bengkel.data.dao.RedemptionPromoDao;
import id.selberel.bengkel.data.dao.ShiftDao;
import id.selberel.bengkel.data.dao.StampHistoryDao;
import id.selberel.bengkel.data.dao.StampPromoDao;
import id.selberel.bengkel.data.dao.StampPromoFilterItemDao;
import id.selberel.bengkel.data.dao.StampPromoRewardDao;
import id.selberel.bengkel.data.dao.StockHistoryDao;
import id.selberel.bengkel.data.dao.SubMenuPermissionDao;
import id.selberel.bengkel.data.dao.SupplierDao;
import id.selberel.bengkel.data.dao.SupplierDebtDao;
import id.selberel.bengkel.data.dao.SupplierDebtPaymentDao;
import id.selberel.bengkel.data.dao.SupplierReturnDao;
import id.selberel.bengkel.data.dao.SupplierReturnItemDao;
import id.selberel.bengkel.data.dao.TransactionBatchUsageDao;
import id.selberel.bengkel.data.dao.TransactionDao;
import id.selberel.bengkel.data.dao.TransactionItemEmployeeDao;
import id.selberel.bengkel.data.dao.TransactionPaymentDao;
import id.selberel.bengkel.data.dao.UserDao;
import id.selberel.bengkel.data.dao.VehicleDao;
import id.selberel.bengkel.data.dao.WorkOrderDao;

import unnamed.AppDatabaseProvider;
import unnamed.DatabaseCallback;
import unnamed.DatabaseMigration;
import unnamed.ni7;

public abstract class SelberelDatabase extends ni7 {
    /**
     * Volatile makes a newly assigned instance visible to other threads without locking, but this
     * class never assigns it, so it stays null until other code sets it.
     */
    public static volatile SelberelDatabase instance;
    /**
     * The three volatile statics are written and read independently. A reader that checks
     * initialized first sees the writer's earlier writes to instance and databaseName only if the
     * writer sets initialized to true last.
     */
    public static volatile String databaseName;
    public static volatile boolean initialized;
    /**
     * Created once when the class initializes, as are CALLBACK and every migration below, so all
     * callers share these same objects.
     */
    public static final AppDatabaseProvider PROVIDER = new AppDatabaseProvider(22);
    public static final DatabaseCallback CALLBACK = new DatabaseCallback();
    // Schema migrations: (start version, end version, migration selector)
    public static final DatabaseMigration MIGRATION_13_14 = new DatabaseMigration(13, 14, 13);
    /**
     * The steps chain without gaps, because each end version equals the start of the next step,
     * from 1→2 through 14→15. A store at any version from 1 to 14 can therefore reach 15 by
     * applying them in start order, which differs from the order they are declared in here.
     */
    public static final DatabaseMigration MIGRATION_14_15 = new DatabaseMigration(14, 15, 14);
    public static final DatabaseMigration MIGRATION_12_13 = new DatabaseMigration(12, 13, 12);
    public static final DatabaseMigration MIGRATION_11_12 = new DatabaseMigration(11, 12, 11);
    public static final DatabaseMigration MIGRATION_10_11 = new DatabaseMigration(10, 11, 10);
    /**
     * From this step down, the selector is the start version plus 14 (9→23, 5→19, 1→15), while the
     * steps from 10 to 14 use their start version. Across all fourteen steps, each selector from
     * 10 to 23 appears exactly once.
     */
    public static final DatabaseMigration MIGRATION_9_10 = new DatabaseMigration(9, 10, 23);
    public static final DatabaseMigration MIGRATION_8_9 = new DatabaseMigration(8, 9, 22);
    public static final DatabaseMigration MIGRATION_7_8 = new DatabaseMigration(7, 8, 21);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 20);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 16);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 17);
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 15);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 18);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 19);

    /**
     * Every DAO accessor is abstract, so callers get DAOs only from a concrete database object,
     * such as the one held in instance once it is set.
     */
    public abstract ProductDao productDao();

    public abstract ProductBatchDao productBatchDao();

    public abstract ProductVariantDao productVariantDao();

    public abstract CategoryDao categoryDao();

    public abstract ProductUnitDao productUnitDao();

    public abstract PriceTierDao priceTierDao();

    public abstract CustomerPricingDao customerPricingDao();

    public abstract TransactionDao transactionDao();

    public abstract TransactionItemEmployeeDao transactionItemEmployeeDao();

    public abstract TransactionPaymentDao transactionPaymentDao();

    public abstract TransactionBatchUsageDao transactionBatchUsageDao();

    public abstract CustomerDao customerDao();

    public abstract SupplierDao supplierDao();

    public abstract ExpenseDao expenseDao();

    public abstract EmployeeDao employeeDao();

    public abstract UserDao userDao();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract MenuPermissionDao menuPermissionDao();

    public abstract SubMenuPermissionDao subMenuPermissionDao();

    public abstract CustomerStampBalanceDao customerStampBalanceDao();

    public abstract StampPromoDao stampPromoDao();

    public abstract BuyGetFreePromoDao buyGetFreePromoDao();

    public abstract StampPromoFilterItemDao stampPromoFilterItemDao();

    public abstract StampPromoRewardDao stampPromoRewardDao();

    public abstract CustomerStampRewardClaimDao customerStampRewardClaimDao();

    public abstract LoyaltySettingsDao loyaltySettingsDao();

    public abstract LoyaltyPointsHistoryDao loyaltyPointsHistoryDao();

    public abstract RedemptionPromoDao redemptionPromoDao();

    public abstract RedemptionProductDao redemptionProductDao();

    public abstract VehicleDao vehicleDao();

    /**
     * Like the other accessors, this takes no arguments, so callers choose only which DAO to
     * fetch, not how it is built.
     */
    public abstract WorkOrderDao workOrderDao();

    public abstract ShiftDao shiftDao();

    public abstract CustomerDebtDao customerDebtDao();

    public abstract CustomerDebtPaymentDao customerDebtPaymentDao();

    public abstract StampHistoryDao stampHistoryDao();

    public abstract StockHistoryDao stockHistoryDao();

    public abstract CustomerOrderDao customerOrderDao();

    public abstract CustomerOrderPaymentDao customerOrderPaymentDao();

    public abstract SupplierReturnDao supplierReturnDao();

    public abstract SupplierReturnItemDao supplierReturnItemDao();

    public abstract OpenOrderDao openOrderDao();

    public abstract GoodsReceivingDao goodsReceivingDao();

    public abstract GoodsReceivingItemDao goodsReceivingItemDao();

    public abstract GoodsReceivingAdjustmentDao goodsReceivingAdjustmentDao();

    public abstract SupplierDebtDao supplierDebtDao();

    public abstract SupplierDebtPaymentDao supplierDebtPaymentDao();

    public abstract PurchaseOrderDao purchaseOrderDao();

    public abstract PurchaseOrderItemDao purchaseOrderItemDao();

    public abstract DayDiscountDao dayDiscountDao();

    public abstract ConsignmentSettlementDao consignmentSettlementDao();

    /**
     * A new data area needs a new abstract accessor here, and every concrete subclass must then
     * implement it, since a subclass that leaves an abstract method unimplemented does not
     * compile.
     */
    public abstract ConsignmentSettlementItemDao consignmentSettlementItemDao();

}
