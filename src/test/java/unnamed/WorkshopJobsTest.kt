/*
 * Drives the workshop's jobs end to end through the app's real navigation host: estimates, line
 * edits, approval and status changes, checkout with debt and receipt, total recalculation, and the
 * vehicle list, form and service reminders. Each test seeds rows straight through the DAOs with
 * customer, vehicle and order, opens a route with open, taps and types through ComposeScreen, then
 * reads the database back to check what the screens wrote. Tests that open the line editor call
 * startKoin first. close stops Koin, closes the screens and drops the database after every test,
 * so no state carries over. Every seeded order is "WO-9", with one 100000 service line.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import id.selberel.bengkel.ComposeScreen
import id.selberel.bengkel.connectPrinter
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import id.selberel.bengkel.data.entity.Vehicle
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The workshop's jobs, each from its route in the app's navigation host. */
@RunWith(RobolectricTestRunner::class)
class WorkshopJobsTest {
    /**
     * The activity and the database are created per test instance and shared by every helper
     * below.
     */
    private val activity = ComposeScreen.open(Robolectric.buildActivity(ComponentActivity::class.java))
    private val db = SelberelDatabase.PROVIDER.getDatabase(activity)
    private lateinit var nav: NavHostController

    @After
    fun close() {
        // Koin is stopped here even for tests that never started it, so a Koin started by one test
        // is not still running in the next.
        GlobalContext.stopKoin()
        ComposeScreen.closeAll()
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /** The view models the Application gives through Koin (the line editor's variants), as it starts them. */
    private fun startKoin() {
        // Koin refuses a second start while one is running, so any earlier one is stopped first.
        GlobalContext.stopKoin()
        startKoin { androidContext(activity.applicationContext); modules(cashierModule) }
    }

    /**
     * Composes the app's host at its "work_orders" start destination, waits until the lateinit nav
     * is assigned and has a destination, and only then navigates. Navigating earlier would read an
     * uninitialised nav or reach a host with no graph.
     */
    private fun open(route: String) {
        activity.setContent { MaterialTheme { nav = rememberNavController(); AppNavHost(nav, "work_orders") } }
        ComposeScreen.waitUntil("the list") { ::nav.isInitialized && nav.currentDestination != null }
        nav.navigate(route)
    }

    /**
     * Returns the new customer's id.
     */
    private fun customer(name: String, phone: String? = null) = runBlocking {
        db.customerDao().insertCustomer(Customer(name = name, phone = phone, isActive = true))
    }

    private fun vehicle(customerId: Long) = runBlocking {
        // Inserted through the DAO with the plate exactly as given, "B 1234 CD", not in the
        // spaceless form the vehicle form saves.
        db.vehicleDao().insert(Vehicle(plateNumber = "B 1234 CD", vehicleType = "MOTOR", customerId = customerId, brand = "Honda", model = "Beat"))
    }

    /**
     * Writes an order with one SERVICE line of 100000 and returns its id. Its totals and remaining
     * amount are all 100000, it is UNPAID, and its number is always "WO-9", so tests that need two
     * orders tell them apart by id.
     */
    private fun order(status: String, customerId: Long? = null, vehicleId: Long? = null, phone: String? = null, nextService: Long? = null) = runBlocking {
        val now = System.currentTimeMillis()
        val item = WorkOrderItem(
            workOrderId = 0, itemType = "SERVICE", productId = null, productName = "Servis Rem", productPrice = 100000.0,
            productPurchasePrice = 0.0, quantity = 1.0, subtotal = 100000.0, mechanicEmployeeId = null, mechanicName = null,
            notes = null, workDetails = null, variantId = null, variantName = null
        )
        db.workOrderDao().insertWorkOrderWithItems(
            WorkOrder(
                woNumber = "WO-9", customerId = customerId, customerName = "Budi", customerPhone = phone, vehicleId = vehicleId,
                plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = "Honda", vehicleModel = "Beat", vehicleYear = null,
                vehicleColor = null, kmIn = 15000L, customerComplaint = "Rem bunyi", diagnosis = null, serviceAdvisorEmployeeId = null,
                serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null, status = status,
                isEstimateApproved = false, approvedAt = null, approvedBy = null, subtotalAmount = 100000.0, discountAmount = 0.0,
                taxAmount = 0.0, additionalFee = 0.0, totalAmount = 100000.0, downPayment = 0.0, downPaymentMethodId = null,
                downPaymentMethodName = null, downPaymentPaidAt = null, paidAmount = 0.0, remainingAmount = 100000.0,
                paymentStatus = "UNPAID", transactionId = null, shiftId = null, notes = null, nextServiceDate = nextService,
                nextServiceKm = null, reminderDismissed = false, createdAt = now, updatedAt = now
            ),
            listOf(item), emptyList()
        )
    }

    /**
     * Returns the whole stored order, not just its status, and fails if the row is gone.
     */
    private fun status(id: Long) = runBlocking { db.workOrderDao().getWorkOrderById(id)!! }

    @Test
    fun anEstimateIsCreatedForACustomersVehicleAndRefusedWithoutOne() {
        val budi = customer("Budi")
        val beat = vehicle(budi)
        // An earlier finished order for the same vehicle, expected to show as the vehicle's
        // history (WO-9) once the vehicle is picked.
        val earlier = order("COMPLETED", budi, beat)
        val now = System.currentTimeMillis()
        runBlocking {
            // lastKm 11500 is expected back as "Odometer terakhir: 11.500 km" once the vehicle is
            // picked.
            db.vehicleDao().update(db.vehicleDao().findById(beat)!!.copy(lastKm = 11500))
            db.employeeDao().insert(Employee(name = "Andi", phone = null, role = "MECHANIC", commissionType = "PERCENT", commissionValue = 10.0, isActive = true, createdAt = now, updatedAt = now))
            db.productDao().insert(Product(name = "Kampas Rem", price = 35000.0, purchasePrice = 20000.0, stock = 10.0, minStock = 0.0, unit = "pcs", categoryId = null, isFavorite = false, trackStock = true, createdAt = now, updatedAt = now, productType = "PART"))
            db.productDao().insert(Product(name = "Servis Rem", price = 50000.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0, unit = "jasa", categoryId = null, isFavorite = false, trackStock = false, createdAt = now, updatedAt = now, productType = "SERVICE"))
        }
        startKoin()
        open("work_order_form/-1")
        ComposeScreen.waitForText("Tambah Jasa")
        // Saving before a vehicle is picked is refused with "Pilih kendaraan dulu".
        ComposeScreen.click("Simpan Estimasi")
        ComposeScreen.waitForText("Pilih kendaraan dulu")

        ComposeScreen.waitForText("Budi")
        ComposeScreen.click("Budi")
        ComposeScreen.click("Pilih kendaraan")
        ComposeScreen.waitForText("B 1234 CD - Honda Beat")
        // last = true taps the final node with this text, the entry in the open picker rather than
        // any copy of the text shown behind it.
        ComposeScreen.click("B 1234 CD - Honda Beat", last = true)
        // The vehicle's last reading and its earlier work orders.
        ComposeScreen.waitForText("Odometer terakhir: 11.500 km")
        ComposeScreen.waitForText("WO-9")
        ComposeScreen.type("Odometer (km)", "12000")
        ComposeScreen.type("Keluhan customer", "Rem bunyi")
        // The "Target KM service" field becomes the order's nextServiceKm (14000), checked below.
        ComposeScreen.type("Target KM service", "14000")
        // Each line is picked from the catalogue in the line editor sheet (WorkOrderItemEditorKt).
        ComposeScreen.click("Tambah Jasa")
        ComposeScreen.click("Pilih Jasa")
        ComposeScreen.waitForText("Servis Rem")
        ComposeScreen.click("Servis Rem")
        ComposeScreen.click("Pilih Mekanik")
        ComposeScreen.waitForText("Andi")
        ComposeScreen.click("Andi")
        ComposeScreen.click("Simpan", last = true)
        ComposeScreen.click("Simpan", last = true)
        // A sparepart section's line starts as a sparepart.
        ComposeScreen.click("Tambah Sparepart")
        ComposeScreen.click("Pilih Sparepart")
        ComposeScreen.waitForText("Kampas Rem")
        ComposeScreen.click("Kampas Rem")
        // Two parts at 35000 give a 70000 line, so the order total is 50000 + 70000 = 120000.
        ComposeScreen.type("Jumlah", "2")
        ComposeScreen.click("Simpan", last = true)
        ComposeScreen.click("Simpan Estimasi")
        ComposeScreen.waitForText("Draft Estimasi")

        assertEquals("work_order_detail/{workOrderId}", nav.currentDestination?.route)
        // The detail's cards (WorkOrderDetailContent): the vehicle and the service info.
        assertTrue(listOf("B 1234 CD", "Honda Beat", "KM masuk: 12000", "Service Info", "Rem bunyi").all { it in ComposeScreen.texts() })
        assertTrue("Diagnosis" !in ComposeScreen.texts())
        // single fails unless exactly one order other than the earlier one exists, so the save
        // must have written exactly one new order.
        val wo = runBlocking { db.workOrderDao().getAllWorkOrders().single { it.id != earlier } }
        assertEquals(listOf(budi, beat, 12000L, "Rem bunyi", 14000L, 120000.0), listOf(wo.customerId, wo.vehicleId, wo.kmIn, wo.customerComplaint, wo.nextServiceKm, wo.totalAmount))
        val items = runBlocking { db.workOrderDao().getItemsByOrderId(wo.id) }
        // Sorting names descending puts "Servis Rem" before "Kampas Rem", so the list order does
        // not depend on how the DAO returns the lines.
        assertEquals(listOf("Servis Rem" to 50000.0, "Kampas Rem" to 70000.0), items.map { it.productName to it.subtotal }.sortedByDescending { it.first })
        val service = items.single { it.isService }
        // The picked mechanic is stored against the service line and read back through
        // getMechanicsForItem.
        assertEquals(listOf("Andi"), runBlocking { db.workOrderDao().getMechanicsForItem(service.id) }.map { it.employeeName })
    }

    @Test
    fun anOrdersLineIsEditedInTheLineEditorSheet() {
        val now = System.currentTimeMillis()
        val id = order("DRAFT_ESTIMATE", vehicleId = vehicle(customer("Budi")))
        runBlocking {
            val servis = db.productDao().insert(Product(name = "Servis Rem", price = 100000.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0, unit = "jasa", categoryId = null, isFavorite = false, trackStock = false, createdAt = now, updatedAt = now, productType = "SERVICE"))
            val line = db.workOrderDao().getItemsByOrderId(id).single()
            // Links the seeded line to a catalogue product, so the editor can find that product
            // when the line is opened.
            db.workOrderDao().updateItemWithMechanics(line.copy(productId = servis), emptyList())
        }
        startKoin()
        open("work_order_form/$id")
        ComposeScreen.waitForText("1 x Rp 100.000 = Rp 100.000")
        ComposeScreen.clickDescribed("Ubah")
        ComposeScreen.waitForText("Edit Jasa")
        // The line's catalogue product is found once the catalogue is loaded.
        ComposeScreen.waitUntil("the line's product") { "Pilih Jasa" !in ComposeScreen.texts() }
        ComposeScreen.type("Jumlah", "0")
        ComposeScreen.click("Simpan", last = true)
        // A quantity of 0 is refused with "Jumlah harus > 0" and the sheet stays open for a new
        // value.
        ComposeScreen.waitForText("Jumlah harus > 0")
        ComposeScreen.click("OK")
        ComposeScreen.type("Jumlah", "2")
        ComposeScreen.click("Simpan", last = true)
        // 2 × 100000 shows as "2 x Rp 100.000 = Rp 200.000".
        ComposeScreen.waitForText("2 x Rp 100.000 = Rp 200.000")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitUntil("the saved line") { runBlocking { db.workOrderDao().getItemsByOrderId(id) }.map { it.quantity } == listOf(2.0) }
        val items = runBlocking { db.workOrderDao().getItemsByOrderId(id) }
        // Pairs each line's subtotal with the order's total: both must be 200000, so saving the
        // line also recalculated the order.
        assertEquals(listOf(200000.0 to 200000.0), items.map { it.subtotal to status(id).totalAmount })
    }

    @Test
    fun anEstimateIsApprovedTakesADownPaymentAndMovesThroughItsStatuses() {
        val id = order("DRAFT_ESTIMATE")
        open("work_order_detail/$id")
        ComposeScreen.waitForText("Setujui Estimasi")
        ComposeScreen.click("Setujui Estimasi")
        ComposeScreen.waitForText("Setujui Estimasi?")
        ComposeScreen.type("Disetujui oleh", "Pak Budi")
        ComposeScreen.click("Setujui", last = true)
        // Approval is checked in the database; "Terima DP" is looked for only after the status has
        // become APPROVED.
        ComposeScreen.waitUntil("APPROVED") { status(id).status == "APPROVED" }
        ComposeScreen.waitForText("Terima DP")
        ComposeScreen.click("Terima DP")
        ComposeScreen.waitForText("Jumlah Bayar")
        ComposeScreen.type("Jumlah Bayar", "30000")
        ComposeScreen.click("Simpan", last = true)
        // Of the 100000 total, 30000 is taken as down payment, leaving 70000, as checked below.
        ComposeScreen.waitUntil("the down payment") { status(id).downPayment == 30000.0 }
        // The buttons on the detail change with the status, so each step waits for its button to
        // appear before tapping it and then waits for the stored status. "Mulai Kerjakan" shows
        // twice, once from APPROVED and once from WAITING_PART.
        for ((button, next) in listOf("Mulai Kerjakan" to "IN_PROGRESS", "Tunggu Sparepart" to "WAITING_PART", "Mulai Kerjakan" to "IN_PROGRESS", "Tandai Selesai" to "DONE")) {
            ComposeScreen.waitUntil(button) { ComposeScreen.texts().contains(button) }
            ComposeScreen.click(button)
            ComposeScreen.waitUntil(next) { status(id).status == next }
        }
        val wo = status(id)
        assertTrue(wo.isEstimateApproved)
        assertEquals("Pak Budi", wo.approvedBy)
        // The down payment alone moves the order to PARTIAL: 30000 paid and 100000 − 30000 = 70000
        // remaining.
        assertEquals(listOf(30000.0, 70000.0, "PARTIAL"), listOf(wo.paidAmount, wo.remainingAmount, wo.paymentStatus))
        // Marking the order DONE stamps its actual completion date.
        assertNotNull(wo.actualCompletionDate)
    }

    @Test
    fun deliveringAndPayingAtCheckoutWritesTheSaleItsPaymentsTheDebtAndTheVehiclesService() {
        val budi = customer("Budi")
        val beat = vehicle(budi)
        val id = order("DONE", budi, beat)
        runBlocking {
            val wo = status(id)
            // The order starts DONE with a 30000 cash down payment already recorded, so 70000 is
            // left to pay at checkout.
            db.workOrderDao().updateWorkOrder(wo.copy(downPayment = 30000.0, downPaymentMethodName = "Cash", paidAmount = 30000.0, remainingAmount = 70000.0))
            // A 50000 credit limit lets the 20000 that will stay unpaid go on the customer's debt.
            db.customerDao().update(db.customerDao().getCustomerById(budi)!!.copy(creditLimit = 50000.0))
            val now = System.currentTimeMillis()
            val cashier = db.userDao().insertUser(User(username = "rina", pinHash = "", pinSalt = "", role = UserRole.KASIR, fullName = "Rina", photoPath = null, phoneNumber = null, isActive = true, createdAt = now, lastLoginAt = null, updatedAt = now))
            // Checkout needs a cashier session, so one is saved for an inserted KASIR user.
            SessionManager(activity).saveSession(cashier, UserRole.KASIR)
        }
        open("work_order_detail/$id")
        ComposeScreen.waitForText("Antar & Bayar")
        ComposeScreen.click("Antar & Bayar")
        // The payment screen, with the order's items and its down payment already paid.
        ComposeScreen.waitForText("DP Rp 30.000 · Sisa Rp 70.000")
        assertTrue(ComposeScreen.texts().contains("Servis Rem x1"))
        ComposeScreen.waitForText("Cash")
        ComposeScreen.waitForText("Bayar Nanti (Kredit Penuh)")
        ComposeScreen.type("Servis berikutnya (hari lagi)", "60")
        ComposeScreen.type("KM servis berikutnya", "17000")
        // 50000 received against the 70000 left leaves 20000 unpaid, within the 50000 credit
        // limit.
        ComposeScreen.type("Uang Diterima", "50000")
        ComposeScreen.click("Bayar")
        ComposeScreen.waitForText("Pembayaran Berhasil")
        ComposeScreen.waitUntil("delivery") { status(id).status == "DELIVERED" }
        // The debt is written after the success screen shows, so the test waits for it instead of
        // reading it at once.
        ComposeScreen.waitUntil("the debt") { runBlocking { db.customerDao().getCustomerById(budi) }!!.currentDebt > 0.0 }

        val wo = status(id)
        // Paid 30000 + 50000 = 80000 and 100000 − 80000 = 20000 remaining; "KM servis berikutnya"
        // becomes nextServiceKm 17000.
        assertEquals(listOf(80000.0, 20000.0, "PARTIAL", 17000L), listOf(wo.paidAmount, wo.remainingAmount, wo.paymentStatus, wo.nextServiceKm))
        // 60 days were typed; the test checks for more than 59 days from now, leaving a day of
        // slack for the time between the tap and this check.
        assertTrue(wo.nextServiceDate!! > System.currentTimeMillis() + 59 * 24 * 3600 * 1000L)
        val sale = runBlocking { db.transactionDao().findById(wo.transactionId!!) }!!
        // The sale carries the full 100000 total, the 20000 owed as debtAmount, isPaid false and
        // the order number as its notes.
        assertEquals(listOf(100000.0, 20000.0, false, "WO-9"), listOf(sale.totalAmount, sale.debtAmount, sale.isPaid, sale.notes))
        val payments = runBlocking { db.transactionPaymentDao().findByTransactionId(sale.id) }.sortedBy { it.paymentOrder }
        // Sorted by paymentOrder, the down payment comes first as its own payment named after its
        // method, then the 50000 cash taken at checkout.
        assertEquals(listOf("DP WO (Cash)" to 30000.0, "Cash" to 50000.0), payments.map { it.paymentMethodName to it.paidAmount })
        val debt = runBlocking { db.customerDebtDao().getDebtsByCustomer(budi) }.single()
        assertEquals(listOf(sale.id, 20000.0, false), listOf(debt.transactionId, debt.remainingAmount, debt.isPaid))
        assertEquals(20000.0, runBlocking { db.customerDao().getCustomerById(budi) }!!.currentDebt, 0.0)
        val serviced = runBlocking { db.vehicleDao().findById(beat) }!!
        // The vehicle's lastKm becomes the order's kmIn, 15000, and its lastServiceDate is set at
        // delivery.
        assertEquals(15000L, serviced.lastKm)
        assertNotNull(serviced.lastServiceDate)

        nav.navigate("work_order_detail/$id")
        ComposeScreen.waitForText("Service Berikutnya")
        assertTrue(ComposeScreen.texts().containsAll(listOf("Target KM service", "17.000")))
        // The delivered order's receipt prints on the saved printer; a line of a product shows the product's unit.
        runBlocking {
            val part = db.productDao().insert(
                Product(name = "Jasa Rem", price = 100000.0, purchasePrice = 0.0, stock = 0.0, minStock = 0.0, unit = "set", categoryId = null,
                    isFavorite = false, trackStock = false, createdAt = 1L, updatedAt = 1L, productType = "SERVICE")
            )
            // The item is linked to the new product with raw SQL, straight on the open database,
            // so the receipt can show that product's unit "set".
            db.openHelper.writableDatabase.execSQL("UPDATE work_order_items SET productId = ? WHERE workOrderId = ?", arrayOf(part, id))
        }
        // connectPrinter returns the paper that the printer writes to, read back through text().
        val paper = connectPrinter(activity, "saved_printer_address")
        ComposeScreen.waitForText("Cetak Nota Service")
        ComposeScreen.click("Cetak Nota Service")
        ComposeScreen.waitUntil("the receipt") { paper.text().contains("B 1234 CD") }
        // The receipt line shows the quantity with the product's unit, "1 set".
        assertTrue(paper.text(), paper.text().contains("WO-9") && paper.text().contains("1 set"))
        // The 20.000 left on credit marks the delivered order's receipt as not paid off.
        assertTrue(paper.text(), paper.text().contains("BELUM LUNAS"))
    }

    @Test
    fun anEditableOrdersTotalsFollowItsItemsWhileADeliveredOnesStay() {
        val active = order("IN_PROGRESS")
        val delivered = order("DELIVERED")
        runBlocking {
            // The same 20000 "Oli" line is added straight through the DAO to both orders,
            // bypassing any recalculation.
            for (id in listOf(active, delivered)) db.workOrderDao().insertItem(
                WorkOrderItem(
                    workOrderId = id, itemType = "PART", productId = null, productName = "Oli", productPrice = 20000.0,
                    productPurchasePrice = 0.0, quantity = 1.0, subtotal = 20000.0, mechanicEmployeeId = null, mechanicName = null,
                    notes = null, workDetails = null, variantId = null, variantName = null
                )
            )
        }
        open("work_order_detail/$active")
        // Opening the editable order's detail recalculates it: 100000 + 20000 = 120000, checked in
        // the database.
        ComposeScreen.waitUntil("the new total") { status(active).totalAmount == 120000.0 }
        assertEquals(listOf(120000.0, 120000.0), listOf(status(active).subtotalAmount, status(active).remainingAmount))
        // The delivered order's detail must show the new line but leave its stored total at
        // 100000.
        nav.navigate("work_order_detail/$delivered")
        ComposeScreen.waitForText("Oli × 1")
        ComposeScreen.waitForText("Diambil")
        // Gives the delivered detail time to run any recalculation before its total is read, so
        // the check below is not satisfied just because nothing has run yet.
        Thread.sleep(500)
        ComposeScreen.waitUntil("the detail") { true }
        assertEquals(100000.0, status(delivered).totalAmount, 0.0)
    }

    @Test
    fun aVehicleIsAddedForACustomerAndListed() {
        val budi = customer("Budi")
        // The customerId route argument picks the owner the new vehicle is added for.
        open("vehicles?customerId=$budi")
        ComposeScreen.waitForText("Belum ada kendaraan")
        ComposeScreen.clickDescribed("Tambah Kendaraan")
        ComposeScreen.waitForText("Plat Nomor")
        ComposeScreen.type("Plat Nomor", "b 5678 ef")
        ComposeScreen.type("Merk", "Honda")
        ComposeScreen.type("Tipe / Model", "Vario")
        ComposeScreen.type("KM Terakhir (opsional)", "8000")
        ComposeScreen.click("Simpan")
        // The typed "b 5678 ef" is stored and listed uppercased with its spaces removed,
        // "B5678EF", which is also the key the lookup below uses.
        ComposeScreen.waitForText("B5678EF")
        ComposeScreen.waitForText("Honda Vario")
        val saved = runBlocking { db.vehicleDao().findByPlateNumber("B5678EF") }!!
        // No type was picked, so the vehicle is saved as "MOTOR".
        assertEquals(listOf(budi, 8000L, "MOTOR"), listOf(saved.customerId, saved.lastKm, saved.vehicleType))
    }

    @Test
    fun theVehicleListNarrowsByTypeAndFindsAVehicleByItsOwner() {
        vehicle(customer("Budi"))
        val sari = customer("Sari")
        runBlocking { db.vehicleDao().insert(Vehicle(plateNumber = "D1AB", vehicleType = "MOBIL", customerId = sari, brand = "Toyota")) }
        open("vehicles")
        ComposeScreen.waitForText("Pemilik: Budi")
        ComposeScreen.click("Mobil")
        // The "Mobil" filter hides Budi's MOTOR and keeps Sari's MOBIL.
        ComposeScreen.waitUntil("the cars alone") { "B 1234 CD" !in ComposeScreen.texts() }
        assertTrue("D1AB" in ComposeScreen.texts())
        ComposeScreen.click("Semua")
        // The search text has spaces around it and is lowercase, yet it still matches the owner
        // "Sari" and finds her car alone.
        ComposeScreen.type("Cari plat / merk / pemilik...", " sari ")
        ComposeScreen.waitUntil("Sari's car alone") { "B 1234 CD" !in ComposeScreen.texts() && "D1AB" in ComposeScreen.texts() }
        // No vehicle has "vario" in its plate, brand or owner, so the empty-result text shows.
        ComposeScreen.type("Cari plat / merk / pemilik...", "vario")
        ComposeScreen.waitForText("Kendaraan tidak ditemukan")
    }

    @Test
    fun anEditedVehicleTakesThePickedOwnerAndTypeAndKeepsItsServiceDate() {
        val budi = customer("Budi")
        val sari = customer("Sari", "0812")
        val id = vehicle(budi)
        runBlocking { db.vehicleDao().update(db.vehicleDao().findById(id)!!.copy(lastServiceDate = 1000L)) }
        open("vehicle_form/$id?customerId=$budi")
        ComposeScreen.waitForText("Beat")
        ComposeScreen.click("Mobil")
        // "Lepas" drops the current owner before "Pilih" opens the customer picker for a new one.
        ComposeScreen.clickDescribed("Lepas")
        ComposeScreen.clickDescribed("Pilih")
        ComposeScreen.waitForText("Pilih Pelanggan")
        ComposeScreen.click("Sari")
        ComposeScreen.click("Simpan Perubahan")
        ComposeScreen.waitUntil("the update") { runBlocking { db.vehicleDao().findById(id) }!!.customerId == sari }
        val saved = runBlocking { db.vehicleDao().findById(id) }!!
        // Saving through the form stores the seeded "B 1234 CD" in its spaceless form, takes the
        // picked type, keeps the model, and keeps lastServiceDate 1000 although the form never
        // shows it.
        assertEquals(listOf("B1234CD", "MOBIL", "Beat", 1000L), listOf(saved.plateNumber, saved.vehicleType, saved.model, saved.lastServiceDate))
    }

    @Test
    fun theFormRefusesABlankPlateAndOneAlreadyRegistered() {
        runBlocking { db.vehicleDao().insert(Vehicle(plateNumber = "B1234CD", vehicleType = "MOTOR")) }
        // -1 for both arguments opens an empty form for a new vehicle with no owner.
        open("vehicle_form/-1?customerId=-1")
        ComposeScreen.waitForText("Plat Nomor")
        ComposeScreen.click("Simpan")
        ComposeScreen.waitForText("Plat nomor wajib diisi")
        ComposeScreen.click("OK")
        ComposeScreen.type("Plat Nomor", "b 1234-cd")
        ComposeScreen.click("Simpan")
        // "b 1234-cd" is refused as a match for the stored "B1234CD"; the message shows the plate
        // uppercased but otherwise as typed.
        ComposeScreen.waitForText("Plat nomor B 1234-CD sudah terdaftar")
        // Neither refused save wrote a row, so the single seeded vehicle is all there is.
        assertEquals(1, runBlocking { db.vehicleDao().getAllVehicles().size })
    }

    @Test
    fun aVehicleIsDeletedOnceConfirmed() {
        val id = vehicle(customer("Budi"))
        open("vehicle_form/$id?customerId=-1")
        ComposeScreen.waitForText("Beat")
        ComposeScreen.clickDescribed("Hapus")
        // The delete first asks for confirmation in a "Hapus Kendaraan" dialog; the row goes only
        // after "Hapus" is tapped there.
        ComposeScreen.waitForText("Hapus Kendaraan")
        ComposeScreen.click("Hapus")
        ComposeScreen.waitUntil("the delete") { runBlocking { db.vehicleDao().findById(id) } == null }
    }

    @Test
    fun aServiceReminderDueOpensWhatsAppWithItsMessageAndIsClosedByHand() {
        // A DELIVERED order with a phone number and a next service date one day ahead makes a
        // reminder show on the vehicle list.
        order("DELIVERED", phone = "0812-3456", nextService = System.currentTimeMillis() + 24 * 3600 * 1000L)
        open("vehicles")
        ComposeScreen.waitForText("B 1234 CD · Budi")
        ComposeScreen.click("WhatsApp")
        val intent = shadowOf(activity).nextStartedActivity
        // The reminder starts a VIEW intent rather than sending anything itself; Robolectric
        // records it as the next started activity.
        assertEquals("android.intent.action.VIEW", intent.action)
        assertEquals(
            "https://wa.me/628123456?text=Halo+Budi%2C+ini+reminder+service+untuk+B+1234+CD.+Apakah+berkenan+untuk+service+kembali+di+bengkel+kami%3F",
            intent.dataString
        )
        ComposeScreen.click("Tutup")
        ComposeScreen.waitUntil("the reminder closed") { "WhatsApp" !in ComposeScreen.texts() }
        // "Tutup" only sets reminderDismissed on the stored order, and the reminder leaves the
        // list.
        assertTrue(runBlocking { db.workOrderDao().getAllWorkOrders() }.single().reminderDismissed)
    }
}
