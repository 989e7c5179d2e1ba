/*
 * Robolectric tests that drive the catalog and purchasing DAOs of the app's Room database through
 * real inserts and queries, then assert on what the queries return. Every test uses the database
 * from SelberelDatabase.PROVIDER. The @After hook closes that instance and sets
 * SelberelDatabase.instance back to null. The row builders fix every field except the few a test
 * varies, so an expected row can be rebuilt with copy(id = ...) and compared whole. Several
 * assertions use literal ids such as 1, 2 and 3, so each test relies on starting from empty
 * tables.
 */
package id.selberel.bengkel.data.dao

import androidx.room.util.performSuspending
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.*
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Products, variants, units, batches and stock history; suppliers, purchases and receiving. */
@RunWith(RobolectricTestRunner::class)
class ProductAndPurchaseDaoTest {
    private val db = SelberelDatabase.PROVIDER.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        // Closing comes before clearing the field, because once it is null the open instance can
        // no longer be reached from here.
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Only name, stock, minStock, the flags and the codes vary. Prices, unit "pcs", category 3,
     * timestamps and discount are constant, so an expected row can be rebuilt from the same call.
     */
    private fun productRow(
        name: String, stock: Double, minStock: Double, trackStock: Boolean = true, isActive: Boolean = true,
        hasVariants: Boolean = false, barcode: String? = null, sku: String? = null,
    ) = Product(
        name = name, price = 50000.0, purchasePrice = 40000.0, creditPrice = 52000.0, stock = stock, minStock = minStock, unit = "pcs",
        categoryId = 3L, barcode = barcode, sku = sku, isFavorite = true, trackStock = trackStock, hasVariants = hasVariants,
        isActive = isActive, createdAt = 1000L, updatedAt = 1100L, lastPurchasePrice = 39000.0, discountType = "PERCENT",
        discountValue = 5.0, productType = "GOODS",
    )

    /**
     * Inserts a productRow without barcode or SKU and returns what insert returns, which the tests
     * use as the new product id.
     */
    private suspend fun product(name: String, stock: Double, minStock: Double, trackStock: Boolean = true, isActive: Boolean = true,
        hasVariants: Boolean = false) = db.productDao().insert(productRow(name, stock, minStock, trackStock, isActive, hasVariants))

    /**
     * The SKU is derived from the name, e.g. "90/80" gives "SKU-90/80"; prices and timestamps are
     * fixed.
     */
    private fun variantRow(productId: Long, name: String, stock: Double, minStock: Double?, isActive: Boolean = true) = ProductVariant(
        productId = productId, name = name, sku = "SKU-$name", barcode = null, price = 60000.0, creditPrice = 62000.0,
        purchasePrice = 45000.0, stock = stock, minStock = minStock, photo = null, isActive = isActive, createdAt = 1000L, updatedAt = 1100L,
    )

    private suspend fun variant(productId: Long, name: String, stock: Double, minStock: Double?, isActive: Boolean = true) =
        db.productVariantDao().insert(variantRow(productId, name, stock, minStock, isActive))

    /**
     * initialQuantity is one more than the remaining quantity (qty 6.0 gives 7.0). createdAt
     * equals received and updatedAt is received + 1, so an updatedAt later written by addQuantity
     * can be told apart.
     */
    private fun batchRow(productId: Long, variantId: Long?, number: String, qty: Double, received: Long, expiry: Long?) = ProductBatch(
        productId = productId, variantId = variantId, batchNumber = number, remainingQuantity = qty, initialQuantity = qty + 1.0,
        expiryDate = expiry, receivedDate = received, purchasePrice = 40000.0, supplierInfo = "PT Sumber", verifyWindowDays = 45,
        isVerified = true, notes = "GR-$number", alertDays = 14, createdAt = received, updatedAt = received + 1,
    )

    private suspend fun batch(productId: Long, variantId: Long?, number: String, qty: Double, received: Long, expiry: Long?) =
        db.productBatchDao().insert(batchRow(productId, variantId, number, qty, received, expiry))

    @Test
    fun lowStockRulesAndStockUpdatesForProductsAndVariants() = runBlocking {
        val dao = db.productDao()
        // Oli has barcode 899100 while Busi below has 899100 as its SKU, setting up the conflict
        // checked through findByCode.
        val oliRow = productRow("Oli Mesin", stock = 2.0, minStock = 5.0, barcode = "899100", sku = "OLI-1")
        val oli = dao.insert(oliRow)
        val busi = dao.insert(productRow("Busi", stock = 10.0, minStock = 5.0, sku = "899100"))
        // Inactive with stock 0 under minStock 5, yet it never shows in the low-stock lists, so
        // inactive products are left out.
        product("Kampas Rem", stock = 0.0, minStock = 5.0, isActive = false)
        // trackStock is false: stock 0 under minStock 1 still does not make it low stock.
        product("Jasa Servis", stock = 0.0, minStock = 1.0, trackStock = false)
        // A product with variants: its own stock 0 under minStock 3 is not reported by
        // getLowStockProducts; only its variants are checked.
        val ban = product("Ban", stock = 0.0, minStock = 3.0, hasVariants = true)
        // minStock null: the getLowStockVariants assertion shows this variant judged against 3.0,
        // the parent's minStock.
        val kecil = variant(ban, "90/80", stock = 1.0, minStock = null)
        // Stock 2 above minStock 1, so not low.
        variant(ban, "100/80", stock = 2.0, minStock = 1.0)
        // Inactive, so stock 0 under minStock 2 is not reported.
        variant(ban, "110/70", stock = 0.0, minStock = 2.0, isActive = false)

        assertEquals(oliRow.copy(id = oli), dao.findByCode("899100")) // barcode wins over another product's SKU
        // getByProduct returns a list whose first entry is 90/80, read back with its null minStock
        // intact.
        assertEquals(variantRow(ban, "90/80", 1.0, null).copy(id = kecil), db.productVariantDao().getByProduct(ban).first())
        // adjustStock adds the delta: Busi goes from 10 - 6 to 4, below minStock 5.
        dao.adjustStock(busi, -6.0)
        // addStock takes Oli from 2 to 6, above minStock 5, so it leaves the list.
        dao.addStock(oli, 4.0)
        // For a plain product the variant-related fields of LowStockInfo are null.
        assertEquals(listOf(LowStockInfo("Busi", null, null, 4.0, 5.0, "pcs")), dao.getLowStockProducts())
        // A variant entry carries the product name, the variant name and the parent's unit.
        assertEquals(listOf(LowStockInfo("Ban", "Ban", "90/80", 1.0, 3.0, "pcs")), db.productVariantDao().getLowStockVariants())
        // updateStock sets the stock outright. 5.0 equals minStock 5.0 and the next assertion
        // lists Oli, so a stock equal to the minimum counts as low.
        dao.updateStock(oli, 5.0)
        assertEquals(listOf("Busi", "Oli Mesin"), dao.getLowStockProducts().map { it.name })
        assertEquals(listOf("Jasa Servis", "Ban"), dao.getProductsPaged(2, 3).map { it.name })
    }

    @Test
    fun batchesAreAllocatedFifoReportExpiryAndClaimOrphans() = runBlocking {
        val dao = db.productBatchDao()
        val oli = product("Oli Mesin", stock = 10.0, minStock = 1.0)
        val ban = product("Ban", stock = 3.0, minStock = 1.0, hasVariants = true)
        val ukuran = variant(ban, "90/80", stock = 3.0, minStock = null)
        // B-2 is received later and has no expiry date.
        val later = batch(oli, null, "B-2", 6.0, received = 2000L, expiry = null)
        // B-1 is received first and expires at 5000.
        val early = batch(oli, null, "B-1", 4.0, received = 1000L, expiry = 5000L)
        // B-0 is the oldest but empty, and it expires at 4000.
        batch(oli, null, "B-0", 0.0, received = 500L, expiry = 4000L)
        // A variant-level batch for Ban, expiring at 9000.
        val variantBatch = batch(ban, ukuran, "V-1", 3.0, received = 1500L, expiry = 9000L)

        assertEquals(batchRow(oli, null, "B-2", 6.0, 2000L, null).copy(id = later), dao.getById(later))
        // Available batches come oldest-received first, B-1 before B-2, and the empty B-0 is left
        // out.
        assertEquals(listOf(early, later), dao.getAvailableByProduct(oli).map { it.id })
        // At time 5000, B-1, whose expiry is exactly 5000, is excluded, while B-2 without an
        // expiry stays.
        assertEquals(listOf(later), dao.getBatchesByProduct(oli, 5000L).map { it.id })
        // Sum of the remaining quantities: 6 + 4 + 0 = 10.
        assertEquals(10.0, dao.sumRemainingForProduct(oli), 0.0)
        // Leaves 4 - 3.99995 = 0.00005 in B-1.
        dao.deductQuantity(early, 3.99995)
        dao.deactivateEmptyBatches()
        // After deactivateEmptyBatches that tiny remainder reads back as exactly 0.0, and B-1
        // drops out of the available list.
        assertEquals(0.0, dao.getById(early)!!.remainingQuantity, 0.0)
        assertEquals(listOf(later), dao.getAvailableByProduct(oli).map { it.id })
        // B-1 goes from 0 to 2 and its updatedAt becomes 7000.
        dao.addQuantity(2.0, early, 7000L)
        // V-1 goes from 3 to 4.
        dao.addQuantity(variantBatch, 1.0, 7000L)
        assertEquals(2.0 to 7000L, dao.getById(early)!!.let { it.remainingQuantity to it.updatedAt })
        // Only V-1 belongs to variant ukuran, so the sum is 4.
        assertEquals(4.0, dao.sumRemainingForVariant(ukuran), 0.0)

        // With now = 5000 only B-1 (expiry 5000, 2 left) is expired with stock. B-0 expired at
        // 4000 but holds nothing, and V-1 expires later.
        val expired = dao.getExpiredBatchesWithStock(now = 5000L).single()
        val expiredFields = expired.run { listOf(batchId, productId, variantId, productName, batchNumber, quantity, expiryDate, alertDays) }
        assertEquals(listOf(early, oli, null, "Oli Mesin", "B-1", 2.0, 5000L, 14), expiredFields)
        // V-1, expiring at 9000, falls in the window from 5000 to 9000; B-1, expiring at 5000,
        // does not.
        val soon = dao.getBatchesExpiringWithin(5000L, 9000L).single()
        // The name joins the product and variant names with " - ".
        assertEquals("Ban - 90/80" to 4.0, soon.name to soon.quantity)
        // A window starting at 9000 does not include V-1. In this data the start bound is
        // exclusive and the end bound inclusive.
        assertTrue(dao.getBatchesExpiringWithin(9000L, 20000L).isEmpty())

        val orphan = batch(ban, 999L, "X-1", 2.0, received = 3000L, expiry = null) // variant deleted
        val stray = batch(oli, ukuran, "X-2", 1.0, received = 3000L, expiry = null) // another product's variant
        // Ban has a batch pointing at a missing variant. Oli, a product without variants, has a
        // batch pointing at Ban's variant. Both products are reported, sorted here because their
        // order is not checked.
        assertEquals(listOf(oli, ban), dao.getOrphanProductIds().sorted())
        // claimOrphanByProduct(ban) moves 1 row, to ukuran, Ban's only variant. For Oli it moves
        // none. claimProductLevel(oli) clears the variant of the 1 stray batch.
        assertEquals(listOf(1, 0, 1), listOf(dao.claimOrphanByProduct(ban), dao.claimOrphanByProduct(oli), dao.claimProductLevel(oli)))
        assertEquals(listOf(ukuran, null), listOf(dao.getById(orphan)!!.variantId, dao.getById(stray)!!.variantId))
        // Once both are claimed, no product has orphan batches.
        assertTrue(dao.getOrphanProductIds().isEmpty())
    }

    @Test
    fun unitsKeepBaseFirstAndRejectDuplicateNames() = runBlocking {
        val dao = db.productUnitDao()
        val oli = product("Oli", stock = 0.0, minStock = 1.0)
        val v = variant(oli, "1L", stock = 0.0, minStock = null)
        // Botol is a base unit tied to variant v, not to the product level.
        dao.insert(ProductUnit(productId = oli, variantId = v, unitName = "Botol", conversionFactor = 1.0, isBaseUnit = true))
        val dusRow = ProductUnit(
            productId = oli, unitName = "Dus", conversionFactor = 24.0, barcode = "DUS24", price = 1150000.0,
            creditPrice = 1200000.0, purchasePrice = 950000.0, createdAt = 1000L, updatedAt = 1000L,
        )
        val dus = dao.insert(dusRow)
        val base = dao.insert(ProductUnit(productId = oli, unitName = "Pcs", conversionFactor = 1.0, isBaseUnit = true))

        // getBaseUnit returns the product-level base Pcs, not the variant's base Botol.
        assertEquals(base, dao.getBaseUnit(oli)?.id)
        // The base unit comes first although Dus was inserted earlier; Botol is not a
        // product-level unit.
        assertEquals(listOf("Pcs", "Dus"), dao.getProductLevelUnits(oli).map { it.unitName })
        assertEquals(listOf("Botol"), dao.getByVariant(v).map { it.unitName })
        // The count includes the variant's unit: Botol, Dus and Pcs.
        assertEquals(3, dao.countByProduct(oli))
        // The name check ignores case and surrounding spaces, and id 0 excludes no row.
        assertTrue(dao.isUnitNameTaken(oli, 0L, "  dus "))
        // When Dus's own id is excluded, its name does not count as taken.
        assertFalse(dao.isUnitNameTaken(oli, dus, "DUS"))
        dao.update(dao.getById(dus)!!.copy(unitName = "Karton", conversionFactor = 12.0, updatedAt = 2000L))
        // The barcode lookup returns the updated row with the untouched fields (barcode, prices,
        // createdAt) kept.
        assertEquals(dusRow.copy(id = dus, unitName = "Karton", conversionFactor = 12.0, updatedAt = 2000L), dao.findByBarcode("DUS24"))
        dao.delete(dao.getById(base)!!)
        // With Pcs gone, observeByProduct lists the variant unit Botol and then Karton, with the
        // base Botol first.
        assertEquals(listOf("Botol", "Karton"), dao.observeByProduct(oli).first().map { it.unitName })
    }

    @Test
    fun stockHistoryIsFilteredByTextDateAndNotes() = runBlocking {
        val dao = db.stockHistoryDao()
        // Entries for Oli get product 1 and all others product 2. Only Ban gets variant "90/80",
        // and newStock is 10 + qty.
        fun entry(name: String, qty: Double, notes: String, at: Long, batchId: Long? = null) = StockHistory(
            productId = if (name == "Oli") 1L else 2L, productName = name, variantName = if (name == "Ban") "90/80" else null,
            quantityAdded = qty, previousStock = 10.0, newStock = 10.0 + qty, notes = notes, createdAt = at, batchId = batchId,
            updatedAt = at,
        )
        // The one entry with a batch, unit, batch number and device set, so the later whole-row
        // check covers those fields.
        val receivedRow = entry("Oli", 5.0, "Penerimaan GR-001", 1000L, batchId = 7L)
            .copy(productUnit = "pcs", batchNumber = "B-7", deviceId = "tablet-1")
        val received = dao.insert(receivedRow)
        dao.insert(entry("Ban", -1.0, "Pre-Order: PO-9", 2000L))
        dao.insert(entry("Oli", -2.0, "Work Order WO-5", 3000L))
        dao.insert(entry("Oli", 1.0, "Work Order WO-5 (koreksi)", 4000L))

        // The text matches "Oli" regardless of case, and the start 2000 drops the 1000 entry.
        // Results come newest first.
        assertEquals(listOf(4000L, 3000L), dao.observeFiltered("oli", 2000L, null, 10).first().map { it.createdAt })
        // Here the text matches the variant name, with an end of 3000 and no start.
        assertEquals(listOf(2000L), dao.observeFiltered("90/80", null, 3000L, 10).first().map { it.createdAt })
        // The second argument ends in the LIKE wildcard %, so the correction note is found along
        // with the exact one, oldest first.
        assertEquals(listOf(3000L, 4000L), dao.getByRange("Work Order WO-5", "Work Order WO-5 (%").map { it.createdAt })
        // Only the "Pre-Order:" entry is returned; the "Penerimaan" entry is not.
        assertEquals(listOf("Ban"), dao.getPurchaseReceiveHistory().map { it.productName })
        // Product 1's newest entry adds 1.0, while product 2's only entry removes 1.0.
        assertTrue(dao.getLatestForItem(1L))
        assertFalse(dao.getLatestForItem(2L))
        suspendCoroutineUninterceptedOrReturn<Unit> { dao.updateDescription(received, it, "Penerimaan GR-001 (revisi)") }
        // Only the notes change; the batch, unit and device fields stay as written.
        assertEquals(receivedRow.copy(id = received, notes = "Penerimaan GR-001 (revisi)"), dao.getById(received))
        // Two entries come back, the newest first.
        assertEquals(listOf(4000L, 3000L), dao.getPage(2).map { it.createdAt })
    }

    @Test
    fun purchaseOrdersAndDebtPaymentsCarryTheirSupplierName() = runBlocking {
        val sumber = db.supplierDao().insert(Supplier(name = "PT Sumber Makmur", phone = "0215550", createdAt = 1000L, updatedAt = 1000L))
        // PO-1 points to supplier 404, which is never inserted, and PO-3 at 9000 lies outside the
        // range queried below. Ids follow insert order (PO-2 1, PO-1 2, PO-3 3). totalAmount is
        // date * 100, e.g. 2000 gives 200000.
        for ((no, supplier, date) in listOf(Triple("PO-2", sumber, 2000L), Triple("PO-1", 404L, 1500L), Triple("PO-3", sumber, 9000L))) {
            db.purchaseOrderDao().insertOrder(PurchaseOrder(poNumber = no, supplierId = supplier, orderDate = date, status = "RECEIVED",
                totalAmount = date * 100.0, createdAt = date, updatedAt = date))
        }
        val po1 = PurchaseOrderWithSupplier(2, "PO-1", 1500L, 150000.0, null) // its supplier row is gone
        val po2 = PurchaseOrderWithSupplier(1, "PO-2", 2000L, 200000.0, "PT Sumber Makmur")
        // The range 1000 to 2000 includes its end date, and rows come by orderDate. An order
        // without a supplier row is kept with a null name.
        assertEquals(listOf(po1, po2), db.purchaseOrderDao().getPurchaseOrdersWithSupplier(1000L, 2000L))

        val debt = db.supplierDebtDao()
            .insert(SupplierDebt(supplierId = sumber, purchaseOrderId = 1L, debtAmount = 200000.0, remainingAmount = 200000.0, createdAt = 2000L))
        val payments = db.supplierDebtPaymentDao()
        // Payment 1 goes to the debt at 3000 on shift 4, payment 2 to the missing debt 999 on
        // shift 5, and payment 3 to the debt at 1500 on shift 4. The amount is date * 10.
        for ((debtId, date, shift) in listOf(Triple(debt, 3000L, 4L), Triple(999L, 2500L, 5L), Triple(debt, 1500L, 4L))) {
            val payment = SupplierDebtPayment(debtId = debtId, amount = date * 10.0, paymentDate = date, paymentMethod = "Tunai",
                shiftId = shift, createdAt = date, updatedAt = date)
            performSuspending(db, false, true) { SupplierDebtPaymentDao_Impl.execute(payments as SupplierDebtPaymentDao_Impl, payment, it) }
        }
        // Shift 4 holds payments 1 and 3, returned oldest first.
        assertEquals(listOf(1500L to 15000.0, 3000L to 30000.0), payments.getPaymentsByShift(4L).map { it.paymentDate to it.amount })
        val orphanPayment = SupplierDebtPaymentWithSupplier(2, 2500L, 25000.0, null) // its debt row is gone
        val paid = SupplierDebtPaymentWithSupplier(1, 3000L, 30000.0, "PT Sumber Makmur")
        // The range 2000 to 3000 drops the 1500 payment and keeps the orphan with a null supplier
        // name, ordered by date.
        assertEquals(listOf(orphanPayment, paid), payments.getPaymentsWithSupplier(2000L, 3000L))
    }

    @Test
    fun goodsReceivingsAreFoundByRangeNumberAndSupplier() = runBlocking {
        val dao = db.goodsReceivingDao()
        // Positional constructor call. createdAt is at - 1, paidAmount is total - 1 and updatedAt
        // is at + 1, so these fields hold distinct values.
        fun gr(no: String, supplier: Long, total: Double, at: Long, shift: Long?, id: Long = 0L) =
            GoodsReceiving(id, no, 9L, supplier, total, "nota $no", at, 3L, at - 1, "tablet-1", shift, total - 1, 2L, "transfer", at + 1)
        // Flattens a receiving into its fields in constructor order so rows can be compared field
        // by field; a null receiving gives null.
        fun fields(g: GoodsReceiving?) = g?.run {
            listOf(id, grNumber, purchaseOrderId, supplierId, totalAmount, notes, receivedAt, receivedBy, createdAt, deviceId,
                shiftId, paidAmount, paymentMethodId, paymentNotes, updatedAt)
        }
        val first = dao.insertGoodsReceiving(gr("GR-001", 1L, 250000.0, 1000L, 7L))
        dao.insertGoodsReceiving(gr("GR-002", 2L, 100000.0, 2000L, 7L))
        // GR-003 has no shift.
        dao.insertGoodsReceiving(gr("GR-003", 1L, 50000.0, 5000L, null))

        // Both ends of the range 1000 to 2000 are included; results come newest first.
        assertEquals(listOf("GR-002", "GR-001"), dao.getGoodsReceivingsInRange(1000L, 2000L).map { it.grNumber })
        // 250000 + 100000 = 350000.
        assertEquals(350000.0, dao.getGoodsReceivingTotals(1000L, 2000L), 0.0)
        // Supplier 1 has GR-001 and GR-003, newest first.
        assertEquals(listOf("GR-003", "GR-001"), dao.getGoodsReceivingsBySupplier(1L).map { it.grNumber })
        // GR-003 has no shift and is left out.
        assertEquals(listOf("GR-002", "GR-001"), dao.observeGoodsReceivingsByShift(7L).first().map { it.grNumber })
        assertTrue(dao.existsByDocumentNumber("GR-002"))
        // Searching for GR-001 while excluding its own id finds no duplicate.
        assertNull(suspendCoroutineUninterceptedOrReturn<GoodsReceiving?> { dao.findDuplicateNumber(first, it, "GR-001") })
        // With another id excluded, the existing GR-001 is reported.
        assertEquals(first, suspendCoroutineUninterceptedOrReturn<GoodsReceiving?> { dao.findDuplicateNumber(99L, it, "GR-001") }?.id)
        // The row is replaced by id, which changes its number and total.
        dao.updateGoodsReceiving(gr("GR-001A", 1L, 300000.0, 1000L, 7L, id = dao.getGoodsReceivingByCode("GR-001")!!.id))
        // "001" matches inside "GR-001A", and the row read back equals the one written.
        assertEquals(listOf(fields(gr("GR-001A", 1L, 300000.0, 1000L, 7L, id = first))), dao.searchGoodsReceivings("001").map(::fields))
        dao.deleteGoodsReceiving(first)
        // Three were inserted and one deleted.
        assertEquals(2, dao.getGoodsReceivingCount())
    }

    @Test
    fun goodsReceivingAdjustmentsAreWrittenAsOneListAndReadBackInTheirOrder() = runBlocking {
        val dao = db.goodsReceivingAdjustmentDao()
        val receivings = db.goodsReceivingDao()
        fun gr(no: String) = GoodsReceiving(0L, no, 9L, 1L, 100000.0, null, 1000L, 3L, 999L, null, null, 0.0, null, null, 1001L)
        val first = receivings.insertGoodsReceiving(gr("GR-010"))
        val second = receivings.insertGoodsReceiving(gr("GR-011"))
        // createdAt is 2000 + order and updatedAt is 3000 + order, so each line has its own
        // timestamps.
        fun adj(receiving: Long, name: String, amount: Double, inHpp: Boolean, order: Int, device: String?, id: Long = 0L) =
            GoodsReceivingAdjustment(id, receiving, name, amount, inHpp, order, 2000L + order, device, 3000L + order)
        suspend fun insert(vararg rows: GoodsReceivingAdjustment) =
            dao.insertAdjustments(arrayListOf(*rows))

        // Written in this order, the lines get ids 1, 2 and 3.
        insert(adj(first, "Ongkos kirim", 15000.0, true, 2, "tablet-1"), adj(first, "Diskon nota", -5000.0, false, 1, null),
            adj(second, "Bongkar muat", 7500.0, true, 0, "tablet-2"))
        val ofFirst = dao.getAdjustmentsByGoodsReceiving(first)
        // Ids 0 are given new ids; lines come back in their sortOrder.
        assertEquals(listOf(adj(first, "Diskon nota", -5000.0, false, 1, null, id = 2L), adj(first, "Ongkos kirim", 15000.0, true, 2, "tablet-1", id = 1L)),
            ofFirst)

        // An existing id aborts the insert, and the list is written as one: its new line is not kept either.
        assertThrows(Exception::class.java) {
            // Id 3 already belongs to Bongkar muat.
            runBlocking { insert(adj(second, "Asuransi", 2000.0, false, 1, null), adj(second, "Ganda", 1.0, false, 2, null, id = 3L)) }
        }
        val all = dao.getAdjustment()
        // Lines come grouped by receiving, then by sortOrder within each. Bongkar muat has
        // sortOrder 0 but belongs to the second receiving, so it comes last.
        assertEquals(listOf("Diskon nota", "Ongkos kirim", "Bongkar muat"), all.map { it.name })
        assertEquals(listOf(first, first, second), all.map { it.goodsReceivingId })
    }
}
