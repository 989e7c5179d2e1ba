/*
 * Writes rows through the debt, payment, user, shift, permission, promo, loyalty, pricing, price
 * tier and stamp DAOs of the app's database, then compares what they read back with whole entity
 * objects, so each column's round trip is checked. Tables that a DAO here cannot fill or read go
 * through the sql and rows helpers. rows returns each row as a list of Long, Double, String or
 * null, which also pins the column order. All times are offsets from one now value taken when the
 * test instance is built, stepped in units of day, so due dates, windows and orderings keep fixed
 * relative positions.
 */
package id.selberel.bengkel.data.dao

import android.content.Context
import android.database.Cursor
import androidx.room.util.performSuspending
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.BuyGetFreePromo
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.CustomerPricing
import id.selberel.bengkel.data.entity.CustomerStampBalance
import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.DayDiscountProduct
import id.selberel.bengkel.data.entity.LoyaltyPointsHistory
import id.selberel.bengkel.data.entity.LoyaltySettings
import id.selberel.bengkel.data.entity.MenuPermission
import id.selberel.bengkel.data.entity.PriceTier
import id.selberel.bengkel.data.entity.RedemptionProduct
import id.selberel.bengkel.data.entity.RedemptionPromo
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.StampHistory
import id.selberel.bengkel.data.entity.StampPromo
import id.selberel.bengkel.data.entity.StampPromoFilterItem
import id.selberel.bengkel.data.entity.StampPromoReward
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Customers' debts, users/shifts/permissions, and promos/loyalty through the database the app opens. */
@RunWith(RobolectricTestRunner::class)
class PeopleAndPromoDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = SelberelDatabase.PROVIDER.getDatabase(context)
    /**
     * Read once per test instance, so every offset in a test refers to the same instant.
     */
    private val now = System.currentTimeMillis()
    private val day = 86_400_000L

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** Rows the DAOs under test cannot write (no insert method) or read (no query) go through plain SQL. */
    private fun sql(statement: String, vararg args: Any?) = db.openHelper.writableDatabase.execSQL(statement, args)
    /**
     * generateSequence stops at the first null, which comes when moveToNext runs out of rows;
     * toList consumes the sequence inside use, before the cursor is closed.
     */
    private fun rows(query: String): List<List<Any?>> = db.openHelper.readableDatabase.query(query).use { c ->
        generateSequence { if (!c.moveToNext()) null else (0 until c.columnCount).map { cell(c, it) } }.toList()
    }
    /**
     * Values come back by SQLite storage type: INTEGER columns, booleans and Ints included, as
     * Long, REAL as Double, and the rest through getString.
     */
    private fun cell(c: Cursor, i: Int): Any? = when (c.getType(i)) {
        Cursor.FIELD_TYPE_NULL -> null; Cursor.FIELD_TYPE_INTEGER -> c.getLong(i); Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i); else -> c.getString(i)
    }

    @Test
    fun debtPaymentsMoveTheDebtAndFeedTotalsFiltersAndReports() = runBlocking {
        val budi = db.customerDao().insertCustomer(Customer(name = "Budi Santoso", phone = "08123", isActive = true))
        val sari = db.customerDao().insertCustomer(Customer(name = "Sari", phone = "08999", isActive = true))
        val debts = db.customerDebtDao()
        fun debt(customer: Long, amount: Double, due: Long?, created: Long) = CustomerDebt(
            customerId = customer, transactionId = 40L, debtAmount = amount, paidAmount = 0.0, remainingAmount = amount,
            dueDate = due, isPaid = false, paidAt = null, notes = "Servis", createdAt = created, updatedAt = created,
            deviceId = null, documentNumber = "HT-$created",
        )
        // Budi owes three debts: one due two days ago, one due in a week and one with no due date;
        // Sari's debt is due yesterday.
        val overdue = debts.insertDebt(debt(budi, 150000.0, now - 2 * day, now - 10 * day))
        val laterDebt = debt(budi, 80000.0, now + 7 * day, now - 5 * day)
        val later = debts.insertDebt(laterDebt)
        val noDue = debts.insertDebt(debt(budi, 20000.0, null, now - day))
        val sariDebt = debts.insertDebt(debt(sari, 50000.0, now - day, now - 3 * day))

        // As SelberelSyncServer.handleRecordDebtPayment: a partial payment, then one that settles a debt.
        debts.payDebt(later, 30000.0, now, now)
        // Paying 25000 on a 20000 debt settles it: remaining stops at 0, isPaid turns true, and
        // the third argument becomes paidAt.
        debts.payDebt(noDue, 25000.0, now - 5, now)
        assertEquals(laterDebt.copy(id = later, paidAmount = 30000.0, remainingAmount = 50000.0, updatedAt = now), debts.getDebtById(later))
        val settled = debt(budi, 20000.0, null, now - day).copy(id = noDue, paidAmount = 25000.0, remainingAmount = 0.0)
        assertEquals(settled.copy(isPaid = true, paidAt = now - 5, updatedAt = now), debts.getDebtById(noDue))

        // The settled debt drops out, and Budi's two unpaid debts remain.
        assertEquals(listOf(overdue, later), debts.getUnpaidDebts(budi).map { it.id })
        // 150000 + 50000 = 200000, so the total sums the remaining amounts; summing the debt
        // amounts would give 230000.
        assertEquals(200000.0, debts.getTotalDebt(budi), 0.0)
        // Across all customers, these are the unpaid debts with a due date before now: Budi's, two
        // days late, and Sari's, one day late.
        assertEquals(listOf(overdue, sariDebt), debts.getOverdueDebts().map { it.id })
        // Of Budi's unpaid debts, only the one already due is returned with the cutoff now; the
        // one due in a week is not.
        assertEquals(listOf(overdue), debts.searchDebts(budi, now, false).map { it.id })
        // A null customer and a null cutoff with paid true return only the settled debt.
        assertEquals(listOf(noDue), debts.searchDebts(null, null, true).map { it.id })

        val payments = db.customerDebtPaymentDao()
        fun payment(debtId: Long, amount: Double, date: Long, shift: Long?) = CustomerDebtPayment(
            debtId = debtId, amount = amount, paymentDate = date, paymentMethod = "Transfer Bank", paymentMethodId = 2L,
            notes = null, recordedBy = 3L, createdAt = date, deviceId = "kasir-1", shiftId = shift, updatedAt = date,
        )
        payments.insert(payment(later, 30000.0, now, 9L))
        payments.insert(payment(noDue, 25000.0, now - 60_000, 9L))
        val old = payment(sariDebt, 10000.0, now - 20 * day, 4L)
        val oldId = payments.insert(old)
        // Shift 9 holds two payments, and the one for noDue, dated a minute earlier, comes first
        // although it was inserted second.
        assertEquals(listOf(noDue, later), payments.getPaymentsByShift(9L).map { it.debtId })
        assertEquals(listOf(old.copy(id = oldId)), payments.getPaymentsByShift(4L))
        // Sari's payment from 20 days back falls outside the one-day window; here later comes
        // before noDue, the reverse of the shift list.
        val report = payments.getDebtPaymentsWithCustomer(now - day, now + day)
        assertEquals(listOf(later, noDue), report.map { it.debtId })
        // The report joins each payment to its debt and customer: the 80000 debt, with 50000
        // remaining after the 30000 payment.
        assertEquals(listOf<Any?>("Budi Santoso", "08123", 80000.0, 50000.0, 30000.0, "kasir-1"),
            report[0].let { listOf(it.customerName, it.customerPhone, it.debtAmount, it.remainingAmount, it.amount, it.deviceId) })

        // As ImportCustomerOrderPayment: the same row imported twice is updated, not added.
        val orders = db.customerOrderPaymentDao()
        val dp = CustomerOrderPayment(orderId = 7L, amount = 40000.0, paymentMethodId = 2L, notes = "DP", createdAt = now - 2000)
        // upsertPayment returns the row id; calling it again with that id changes the same row, as
        // the total below shows.
        val dpId = orders.upsertPayment(dp)
        val fixed = dp.copy(id = dpId, amount = 45000.0, changeAmount = 5000.0, transactionId = 70L)
        orders.upsertPayment(fixed)
        val cash = CustomerOrderPayment(orderId = 7L, amount = 20000.0, paymentMethodName = "Cash", shiftId = 9L, createdAt = now)
        val paid = listOf(fixed, cash.copy(id = orders.upsertPayment(cash)))
        val other = CustomerOrderPayment(orderId = 8L, amount = 99000.0, createdAt = now + 1)
        orders.upsertPayment(other)
        // 45000 + 20000 = 65000 for order 7; the 99000 paid on order 8 is left out.
        assertEquals(65000.0, orders.getTotalPaid(7L), 0.0)
        assertEquals(paid, orders.getPaymentsByOrder(7L))
        // other was the third row written, hence id 3.
        assertEquals(paid + other.copy(id = 3L), orders.getAllPaymentsOnce())
    }

    @Test
    fun usersShiftsAndPermissionsKeepRolesAndTheOpenShift() = runBlocking {
        // Inserted in this order, the three users get ids 1 to 3.
        sql("INSERT INTO users (username, pinHash, pinSalt, role, fullName, phoneNumber, isActive, createdAt, lastLoginAt, updatedAt) VALUES " +
            "('owner', 'h', 's', 'OWNER', 'Pak Owner', NULL, 1, 1000, 5000, 2000), ('kasir2', 'h', 's', 'KASIR', 'Ani', '0812', 1, 1000, NULL, 2000), " +
            "('kasir1', 'h', 's', 'KASIR', 'Budi', NULL, 0, 1000, NULL, 2000)")
        val users = db.userDao().getAllUsers()
        // kasir1, kasir2, owner is not the insertion order, and the inactive kasir1 is still
        // listed.
        assertEquals(listOf("kasir1", "kasir2", "owner"), users.map { it.username })
        assertEquals(User(1L, "owner", "h", "s", UserRole.OWNER, "Pak Owner", null, null, true, 1000L, 5000L, 2000L), db.userDao().getUserById(1L))
        assertEquals(User(3L, "kasir1", "h", "s", UserRole.KASIR, "Budi", null, null, false, 1000L, null, 2000L), users[0])

        // As SelberelSyncServer.handleOpenShift, then a close that saves the same shift again.
        val shifts = db.shiftDao()
        fun open(userId: Long, at: Long) = Shift(
            userId = userId, openingBalance = 200000.0, closingBalance = null, expectedBalance = null, variance = null,
            openedAt = at, closedAt = null, status = "OPEN", totalCashSales = 0.0, totalNonCashSales = 0.0, totalExpenses = 0.0,
            totalExpensesCash = null, totalSupplierPaymentCash = null, totalCashPurchases = null, totalDebtPaymentCash = null,
            totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0, transactionCount = 0,
            openingNotes = "Pagi", closingNotes = null, deviceId = "kasir-1", updatedAt = at,
        )
        // kasir1 has id 3, as the check above shows.
        val kasir1 = users[0].id
        val morning = shifts.save(open(kasir1, now - day))
        assertEquals(morning, shifts.getOpenShift(kasir1)?.id)
        val closed = shifts.getShiftById(morning)!!.copy(
            status = "CLOSED", closedAt = now - day / 2, closingBalance = 455000.0, expectedBalance = 460000.0, variance = -5000.0,
            totalCashSales = 250000.0, totalDebtPaymentCash = 30000.0, totalExpensesCash = 20000.0, transactionCount = 12,
        )
        // Saving a shift that already has an id returns that same id, so the close updates the
        // morning row instead of adding a new one.
        assertEquals(morning, shifts.save(closed))
        // With the morning shift closed, kasir1 has no open shift until the evening one is saved.
        assertNull(shifts.getOpenShift(kasir1))
        // The stored variance is 455000 - 460000 = -5000, as set above; getById gives back every
        // changed column.
        assertEquals(closed, shifts.getById(morning))
        val evening = shifts.save(open(kasir1, now))
        val other = shifts.save(open(users[1].id, now + 1))
        assertEquals(evening, shifts.getActiveShift(kasir1)?.id)
        // Each user's open shift is found separately: Ani's shift neither hides nor replaces
        // kasir1's.
        assertEquals(other, shifts.getOpenShift(users[1].id)?.id)

        // The three rows get ids 1 to 3, so the KASIR cashier row has id 3.
        sql("INSERT INTO menu_permissions (menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete, updatedAt) VALUES " +
            "('products', 'Produk', 'OWNER', 1, 1, 1, 1, 1), ('products', 'Produk', 'KASIR', 0, 1, 0, 0, 1), ('cashier', 'Kasir', 'KASIR', 1, 1, 0, 0, 1)")
        val menus = db.menuPermissionDao().getAllPermissions()
        // The list follows neither insertion nor id order: the cashier row, inserted last, comes
        // first.
        assertEquals(listOf("KASIR cashier", "KASIR products", "OWNER products"), menus.map { "${it.role} ${it.menuRoute}" })
        // The 1 and 0 flags read back as booleans, and the role string reads back as
        // UserRole.KASIR.
        assertEquals(MenuPermission(3L, "cashier", "Kasir", UserRole.KASIR, true, true, false, false, 1L), menus[0])

        // As UpdateWorkOrderCoroutine.saveSubMenuPermission: upsert of an imported row changes it in place.
        val subMenus = db.subMenuPermissionDao()
        val row = SubMenuPermission(parentMenuRoute = "report", subMenuKey = "executive_summary", subMenuName = "Executive Summary",
            role = UserRole.KASIR, canAccess = false, updatedAt = 1000L)
        val id = subMenus.insert(row)
        // An upsert with the id from insert changes canAccess in place rather than adding a row.
        subMenus.upsert(row.copy(id = id, canAccess = true, updatedAt = 2000L))
        // This copy lacks the id from insert and has a new key, so it is stored as a second row
        // with canAccess false.
        subMenus.upsert(row.copy(subMenuKey = "sales_period", subMenuName = "Penjualan"))
        assertEquals(true, subMenus.hasPermission("report", "executive_summary", UserRole.KASIR))
        assertEquals(false, subMenus.hasPermission("report", "sales_period", UserRole.KASIR))
        // No row exists for OWNER, so hasPermission returns null rather than false.
        assertNull(subMenus.hasPermission("report", "executive_summary", UserRole.OWNER))
        assertEquals(listOf("executive_summary", "sales_period"), subMenus.getAll().first().map { it.subMenuKey })
    }

    @Test
    fun promosAndLoyaltyKeepTheirWindowsSettingsAndHistory() = runBlocking {
        val bogo = db.buyGetFreePromoDao()
        fun promo(name: String, from: Long?, to: Long?, active: Boolean, created: Long) = BuyGetFreePromo(
            name = name, promoType = "BUY_X_GET_Y", buyProductId = 11L, buyVariantId = 12L, buyQuantity = 2, buyProductId2 = null,
            buyQuantity2 = 0, minPurchaseAmount = 50000.0, freeProductId = 13L, freeVariantId = 14L, freeQuantity = 1,
            maxUsagePerTransaction = 3, effectiveFrom = from, effectiveTo = to, isActive = active, description = null, createdAt = created,
        )
        val oli = promo("Oli gratis", now - day, now + day, true, 1000L)
        val oliId = bogo.insert(oli)
        bogo.insert(promo("Habis", now - 9 * day, now - day, true, 2000L))
        bogo.insert(promo("Mati", null, null, false, 3000L))
        val always = promo("Selalu", null, null, true, 4000L)
        val alwaysId = bogo.insert(always)
        // Only Oli gratis and Selalu are valid at now: Habis ended yesterday, Mati is inactive,
        // and Selalu has no window at all; Selalu, created later, comes first.
        assertEquals(listOf(always.copy(id = alwaysId), oli.copy(id = oliId)), bogo.getValidPromos(now))

        val ids = db.redemptionPromoDao().insertPromos(listOf(
            RedemptionPromo(name = "Tukar murah", minPurchaseAmount = 100000.0, effectiveTo = now + day, isActive = true),
            RedemptionPromo(name = "Bulan depan", minPurchaseAmount = 100000.0, effectiveFrom = now + day, isActive = true),
        ))
        // The promo that starts tomorrow is not yet valid; the one with no start and an end
        // tomorrow is.
        assertEquals(listOf(ids[0]), db.redemptionPromoDao().getValidPromos(now).map { it.id })
        db.redemptionProductDao().insertProducts(listOf(RedemptionProduct(promoId = ids[0], productId = 21L, productName = "Busi",
            variantId = 22L, variantName = "Iridium", redemptionPrice = 15000.0, maxQty = 2, updatedAt = 7L)))
        // The row holds id 1 followed by the values in the order the entity was built with; maxQty
        // 2 comes back as the Long 2.
        assertEquals(listOf(listOf(1L, ids[0], 21L, "Busi", 22L, "Iridium", 15000.0, 2L, 7L)), rows("SELECT * FROM redemption_products"))

        val discounts = db.dayDiscountDao()
        val weekend = DayDiscount(name = "Akhir pekan", discountType = "PERCENT", discountValue = 10.0, scheduleType = "RECURRING",
            recurringDays = 0b1100000, startTime = "08:00", endTime = "12:00", isActive = true, createdAt = 5L, updatedAt = 6L)
        val discountId = discounts.insertDiscount(weekend)
        val product = DayDiscountProduct(dayDiscountId = discountId, productId = 31L, productName = "Kampas rem", updatedAt = 8L)
        val productId = discounts.insertDiscountProduct(product)
        // Both lists return the stored rows unchanged, startTime and endTime included.
        assertEquals(listOf(weekend.copy(id = discountId)), discounts.getAllDiscounts())
        assertEquals(listOf(product.copy(id = productId)), discounts.getAllDiscountProducts())

        val settingsDao = db.loyaltySettingsDao()
        // Returns null until a settings row exists.
        assertNull(settingsDao.isLoyaltyEnabled())
        val settings = LoyaltySettings(1L, true, 10000L, 2L, 100L, 1000.0, 365, "INCLUDE", "3,5", 9L)
        settingsDao.insertSettings(settings)
        assertEquals(settings, settingsDao.getSettingsOnce())
        // A second insert with id 1 overwrites the first row, so isLoyaltyEnabled then reads
        // false.
        settingsDao.insertSettings(LoyaltySettings(1L, false, 10000L, 2L, 100L, 1000.0, 365, "ALL", "", 10L))
        assertEquals(false, settingsDao.isLoyaltyEnabled())

        // As ReceiptPrinter.printReceipt: one transaction's entries, newest first.
        val history = db.loyaltyPointsHistoryDao()
        // Each entry is inserted with id 0, and the id that insertHistory returns is used to build
        // the expected rows.
        fun entry(id: Long, tx: Long, points: Long, type: String, at: Long, device: String?) =
            LoyaltyPointsHistory(id, 5L, tx, points, type, "Belanja", 100L + points, at, device, at + 1)
        val earned = history.insertHistory(entry(0L, 42L, 50L, "EARNED", now, "kasir-1"))
        val redeemed = history.insertHistory(entry(0L, 42L, -20L, "REDEEMED", now + 5, null))
        history.insertHistory(entry(0L, 43L, 10L, "EARNED", now + 9, null))
        // Only transaction 42's two entries are returned, the one at now + 5 before the one at
        // now.
        assertEquals(listOf(entry(redeemed, 42L, -20L, "REDEEMED", now + 5, null), entry(earned, 42L, 50L, "EARNED", now, "kasir-1")),
            history.getHistoryByTransactionId(42L))

        sql("INSERT INTO customer_stamp_balances (customerId, promoId, stampCount, availableRewards, updatedAt) VALUES (5, 2, 7, 1, 11), (5, 3, 4, 0, 12)")
        // The first emission holds the row for customer 5 and promo 2, which has id 1 from
        // insertion order; a pair with no row emits null.
        assertEquals(CustomerStampBalance(1L, 5L, 2L, 7, 1, 11L), db.customerStampBalanceDao().getBalance(5L, 2L).first())
        assertNull(db.customerStampBalanceDao().getBalance(6L, 2L).first())

        sql("INSERT INTO customer_pricing (customerId, productId, customPrice, discountPercentage, effectiveFrom, effectiveTo, isActive, createdAt, updatedAt) " +
            "VALUES (5, 31, 90000.0, NULL, 100, NULL, 1, 1, 1), (5, 32, NULL, 7.5, NULL, 200, 0, 2, 2)")
        val newest = CustomerPricing(2L, 5L, 32L, null, 7.5, null, 200L, false, 2L, 2L)
        // The later-created row, id 2, comes first; the NULL prices and dates stay null, and the 0
        // flag reads back as false.
        assertEquals(listOf(newest, CustomerPricing(1L, 5L, 31L, 90000.0, null, 100L, null, true, 1L, 1L)), db.customerPricingDao().getAll())

        // The bulk insert helper on the caller's connection (unnamed/SwitchedLambda case 11).
        val tier = PriceTier(productUnitId = 4L, variantId = null, minQuantity = 10.0, maxQuantity = null, price = 8500.0,
            isActive = true, createdAt = 1L, updatedAt = 2L)
        val tiers = listOf(tier, tier.copy(variantId = 6L, minQuantity = 1.0, maxQuantity = 9.0, price = 9000.0, isActive = false))
        // false and true ask Room for a writable connection inside a transaction, which the static
        // insertPriceTiers helper receives as its last argument.
        performSuspending(db, false, true) { PriceTierDao_Impl.insertPriceTiers(db.priceTierDao() as PriceTierDao_Impl, tiers, it) }
        // The two tiers take ids 1 and 2 in list order; their isActive flags come back as 1L and
        // 0L, and the null variant and maximum stay null.
        assertEquals(listOf(listOf(1L, 4L, null, 10.0, null, 8500.0, 1L, 1L, 2L), listOf(2L, 4L, 6L, 1.0, 9.0, 9000.0, 0L, 1L, 2L)),
            rows("SELECT * FROM price_tiers ORDER BY id"))
    }

    @Test
    fun aStampPromoWithItsFilterAndRewardAndACustomersStampsGoThroughTheDecompiledDaos() = runBlocking {
        val promos = db.stampPromoDao()
        val card = StampPromo(name = "Kartu cuci motor", description = null, ruleType = "PER_QUALIFYING", qualifyingProductId = null,
            qualifyingCategoryId = 3L, minPurchaseAmount = 25000.0, stampsRequired = 8, rewardType = "FREE_PRODUCT", rewardProductId = 12L,
            rewardValue = 0.0, rewardMode = "FINAL_PICK", redemptionMode = "MANUAL", expiryMode = "DAYS", expiryDays = 90,
            effectiveFrom = now - day, effectiveTo = null, isActive = true, createdAt = 1L, updatedAt = 2L)
        // old is a copy of card made before any id was assigned, so inserting it adds a second
        // row.
        promos.insert(card)
        val old = card.copy(name = "Kartu lama", isActive = false, updatedAt = 9L)
        promos.insert(old)
        // Active promos first, then the most recently updated (DbQueryTask case 17).
        val saved = promos.getAll().first()
        // The ids are read back rather than assumed; old follows with id + 1.
        val id = saved[0].id
        assertEquals(listOf(card.copy(id = id), old.copy(id = id + 1)), saved)
        // Both return a single promo, the active one, rather than a list.
        assertEquals(card.copy(id = id), promos.observeAll().first())
        assertEquals(card.copy(id = id), promos.getAllSnapshot())

        // As StampPromoLauncher builds them: an included filter item and the reward at form position 0.
        val filter = StampPromoFilterItem(promoId = id, itemType = "Oli", itemId = 7L, isExclusion = false, createdAt = 3L, updatedAt = 4L)
        db.stampPromoFilterItemDao().insertAll(arrayListOf(filter))
        val reward = StampPromoReward(promoId = id, rewardType = "FREE_PRODUCT", rewardProductId = 12L, rewardValue = 0.0,
            stampsThreshold = 8, sortOrder = 0, createdAt = 5L, updatedAt = 6L)
        // The reward with sortOrder 1 is inserted first and gets id 1; the one with sortOrder 0
        // gets id 2.
        db.stampPromoRewardDao().insertAll(arrayListOf(reward.copy(sortOrder = 1, rewardValue = 5000.0), reward))
        assertEquals(listOf(filter.copy(id = 1L)), db.stampPromoFilterItemDao().getByPromoId(id))
        val rewards = listOf(reward.copy(id = 2L), reward.copy(id = 1L, sortOrder = 1, rewardValue = 5000.0))
        // Listed by sortOrder, so id 2 comes before id 1.
        assertEquals(rewards, db.stampPromoRewardDao().getByPromoId(id))
        assertEquals(rewards, db.stampPromoRewardDao().observeByPromoId(id).first())

        // A customer's stamps, newest first; insert gives the row id.
        val history = db.stampHistoryDao()
        // transactionId is 40 plus the time, which gives each stamp its own transaction.
        fun stamp(change: Int, balance: Int, at: Long) = StampHistory(customerId = 5L, promoId = id, transactionId = 40L + at, change = change,
            type = if (change > 0) "EARNED" else "REDEEMED", description = "Cuci motor", balanceAfter = balance, createdAt = at, updatedAt = at)
        val first = history.insert(stamp(1, 1, 100L))
        val second = history.insert(stamp(-1, 0, 200L))
        history.insert(stamp(1, 1, 300L).copy(customerId = 6L))
        // Customer 5's two stamps are returned, the one at 200 before the one at 100; customer 6's
        // stamp is left out.
        assertEquals(listOf(stamp(-1, 0, 200L).copy(id = second), stamp(1, 1, 100L).copy(id = first)), history.getByCustomerId(5L))

        // Deactivating the promo leaves no active one; the reward goes by its id and the promo's.
        promos.update(card.copy(id = id, isActive = false, updatedAt = 10L))
        // Once the only active promo is deactivated, getAllSnapshot returns null, while getById
        // still finds the promo.
        assertNull(promos.getAllSnapshot())
        assertEquals(card.copy(id = id, isActive = false, updatedAt = 10L), promos.getById(id))
        promos.deleteByIds(id, 2L)
        // Of the two rewards, only id 1 is left.
        assertEquals(listOf(listOf(1L)), rows("SELECT id FROM stamp_promo_rewards"))
        db.stampPromoFilterItemDao().deleteByPromoId(id)
        promos.deleteById(id)
        // Only the inactive old promo remains.
        assertEquals(listOf(old.copy(id = id + 1)), promos.getAll().first())
        history.deleteAll()
        db.stampPromoRewardDao().deleteAll()
        // One stamp promo, old, is left, and the filter items, rewards and stamp history are all
        // empty.
        assertEquals(listOf(listOf(1L, 0L, 0L, 0L)), rows("SELECT (SELECT COUNT(*) FROM stamp_promos), (SELECT COUNT(*) FROM stamp_promo_filter_items), " +
            "(SELECT COUNT(*) FROM stamp_promo_rewards), (SELECT COUNT(*) FROM stamp_history)"))
    }
}
