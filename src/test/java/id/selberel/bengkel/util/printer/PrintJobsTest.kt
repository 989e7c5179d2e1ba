package id.selberel.bengkel.util.printer

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.oned.Code128Reader
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.util.BluetoothPrinterHelper
import id.selberel.bengkel.util.printer.testPrint as printTestPage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import selberel.stubprinter.ThermalPrinterStub

/** Each print job, run against Robolectric's Bluetooth and a stand-in printer that keeps the bytes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintJobsTest {
    private val address = "00:11:22:33:AA:BB"
    private lateinit var context: Context
    private lateinit var socket: BluetoothSocket
    private val paper = ThermalPrinterStub()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("saved_printer_address", address)
            .putString("saved_label_printer_address", address)
            .putString("store_name", "Bengkel Maju Jaya")
            .commit()
        // Robolectric hands every RFCOMM connection the same socket; its output goes to the stand-in.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        socket = adapter.getRemoteDevice(address)
            .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        shadowOf(socket).setOutputStream(paper)
    }

    @After
    fun closeDatabase() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    private fun sale() = Transaction(
        totalAmount = 55000.0, paymentMethodId = 1, paymentAmount = 60000.0, changeAmount = 5000.0,
        discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
        customerId = null, customerName = "Pak Budi", shiftId = null, notes = "Meja: A1\nTanpa es",
        deviceId = null, documentNumber = "TRX-0001", isSplitPayment = false,
    )

    private fun saleItem(name: String, price: Double) = TransactionItem(
        transactionId = 1, productId = 1, productName = name, productPrice = price, productPurchasePrice = 0.0,
        quantity = 1.0, subtotal = price, productUnitId = null, unitName = null, unitQuantity = null,
        baseQuantity = null, unitPrice = null, variantId = null, variantName = null,
    )

    private val saleItems = listOf(saleItem("Oli Mesin 1L", 45000.0), saleItem("Busi", 10000.0))

    @Test
    fun salesReceiptCarriesStoreItemsAndTotal() = runBlocking {
        val result = ReceiptPrinter(context).printReceiptOnDevice(
            printerAddress = null, serverKasirName = null, transaction = sale(), loyaltyPointsInfo = null,
            items = saleItems, paymentMethodName = "Tunai",
        )
        assertTrue(result.toString(), result.isSuccess)
        val text = paper.text()
        assertTrue(paper.bytes().take(2) == listOf<Byte>(0x1B, 0x40))
        listOf("Bengkel Maju Jaya", "TRX-0001", "Pelanggan", "Pak Budi", "Oli Mesin 1L", "Busi", "Rp 55.000", "Tunai")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun unreachablePrinterGivesTheFailure() = runBlocking {
        socket.close()
        val result = ReceiptPrinter(context).printReceiptOnDevice(null, null, sale(), null, saleItems)
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("Gagal mencetak: "))
        assertEquals(0, paper.bytes().size)
    }

    @Test
    fun kitchenTicketCarriesTableAndItems() = runBlocking {
        val result = KOTPrinter(context).printKitchenOrderTicket(sale(), saleItems, "Pak Budi")
        assertEquals("KOT berhasil dicetak", result.getOrThrow())
        val text = paper.text()
        listOf("KITCHEN ORDER TICKET", "MEJA: A1", "Pak Budi", "Oli Mesin 1L", "Tanpa es")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun barcodeLabelCarriesTheCodeInItsBars() = runBlocking {
        val result = LabelPrinter(context).printLabelBarcodes1ColumnInternal(
            listOf(BarcodeLabelItem(code = "8991234567890", name = "Kampas Rem")), null, 1, true,
        )
        assertEquals(Pair(1, 0), result.getOrThrow())
        assertEquals("8991234567890", decodeFirstRaster(paper.bytes()))
    }

    /** Reads the first GS v 0 raster image back and decodes the Code 128 barcode in it. */
    private fun decodeFirstRaster(bytes: ByteArray): String {
        val start = (0 until bytes.size - 3).first { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x76.toByte() && bytes[it + 2] == 0x30.toByte() }
        val rowBytes = (bytes[start + 4].toInt() and 0xFF) or ((bytes[start + 5].toInt() and 0xFF) shl 8)
        val height = (bytes[start + 6].toInt() and 0xFF) or ((bytes[start + 7].toInt() and 0xFF) shl 8)
        val width = rowBytes * 8
        val pixels = IntArray(width * height) { i ->
            val byte = bytes[start + 8 + (i / width) * rowBytes + (i % width) / 8].toInt()
            if (byte and (0x80 shr (i % 8)) != 0) Color.BLACK else Color.WHITE
        }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        return Code128Reader().decode(image).text
    }

    @Test
    fun workOrderReceiptCarriesVehicleItemsAndTotal() = runBlocking {
        val order = WorkOrder(
            woNumber = "WO-0007", customerId = null, customerName = "Ibu Sari", customerPhone = null,
            vehicleId = null, plateNumber = "B 1234 CD", vehicleType = "MOTOR", vehicleBrand = "Honda",
            vehicleModel = "Beat", vehicleYear = null, vehicleColor = null, kmIn = 12000L,
            customerComplaint = "Rem bunyi", diagnosis = null, serviceAdvisorEmployeeId = null,
            serviceAdvisorName = null, estimatedCompletionDate = null, actualCompletionDate = null,
            status = "IN_PROGRESS", isEstimateApproved = true, approvedAt = null, approvedBy = null,
            subtotalAmount = 85000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
            totalAmount = 85000.0, downPayment = 0.0, downPaymentMethodId = null, downPaymentMethodName = null,
            downPaymentPaidAt = null, paidAmount = 0.0, remainingAmount = 85000.0, paymentStatus = "UNPAID",
            transactionId = null, shiftId = null, notes = null, nextServiceDate = null, nextServiceKm = null,
            reminderDismissed = false, createdAt = 1_700_000_000_000L, updatedAt = 1_700_000_000_000L,
        )
        val items = listOf(
            WorkOrderItem(
                id = 1, workOrderId = 7, itemType = "SERVICE", productId = null, productName = "Servis Rem",
                productPrice = 50000.0, productPurchasePrice = 0.0, quantity = 1.0, subtotal = 50000.0,
                mechanicEmployeeId = null, mechanicName = "Andi", notes = null, workDetails = "Ganti kampas",
                variantId = null, variantName = null,
            ),
        )
        val result = ReceiptPrinter(context).printWorkOrderReceipt(null, order, items)
        assertEquals("Berhasil dicetak", result.getOrThrow())
        val text = paper.text()
        listOf("SURAT PERINTAH KERJA", "WO-0007", "B 1234 CD", "Ibu Sari", "Servis Rem", "Andi", "Ganti kampas", "Rp 85.000")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun shiftReceiptCarriesCashierAndSales() = runBlocking {
        val shift = Shift(
            userId = 1, openingBalance = 200000.0, closingBalance = 450000.0, expectedBalance = 450000.0,
            variance = 0.0, openedAt = 1_700_000_000_000L, closedAt = 1_700_030_000_000L, status = "CLOSED",
            totalCashSales = 250000.0, totalNonCashSales = 120000.0, totalExpenses = 0.0, totalExpensesCash = null,
            totalSupplierPaymentCash = null, totalCashPurchases = null, totalDebtPaymentCash = null,
            totalOrderPaymentCash = null, totalWithdrawals = 0.0, totalDeposits = 0.0, transactionCount = 12,
            openingNotes = null, closingNotes = null, deviceId = null, updatedAt = 0L,
        )
        val result = ReceiptPrinter(context).printShiftReceipt(
            shift, "Rina", null, null, 0.0, null, 0.0, null, 0.0, null, 0.0,
        )
        assertTrue(result.toString(), result.getOrThrow())
        val text = paper.text()
        listOf("LAPORAN SHIFT", "Rina", "Rp 250.000", "Rp 120.000", "Rp 370.000", "8 jam 20 menit")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun rawTextIsPrintedAsGiven() = runBlocking {
        val result = ReceiptPrinter(context).printRawTextInternal(null, "[C]<b>LAPORAN HARIAN</b>\nOmzet[R]Rp 1.000.000")
        assertEquals("Berhasil dicetak", result.getOrThrow())
        val text = paper.text()
        assertTrue(text.contains("LAPORAN HARIAN"))
        // "<b>" becomes ESC E 1 and the centre mark ESC a 1.
        assertTrue(text.contains("\u001Ba\u0001\u001BE\u0001LAPORAN HARIAN"))
    }

    @Test
    fun testPageNamesThePaper() = runBlocking {
        val result = ReceiptPrinter(context).printTestPage(address)
        assertEquals("Test print berhasil", result.getOrThrow())
        val text = paper.text()
        listOf("TEST PRINT", "Printer berhasil terhubung!", "Lebar: 32 karakter", "Bengkel Maju Jaya")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun cashDrawerGetsTheKickPulse() = runBlocking {
        assertTrue(ReceiptPrinter(context).openCashDrawer().getOrThrow())
        assertArrayEquals(byteArrayOf(0x1B, 0x70, 0x00, 0x19, 0xFA.toByte()), paper.bytes())
    }

    @Test
    fun logoIsOptimisedAndPrintedAsRaster() = runBlocking {
        val source = File(context.filesDir, "logo.png")
        val logo = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        source.outputStream().use { logo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val optimised = BluetoothPrinterHelper.prepareLogo(source.absolutePath, context).getOrThrow()
        val printer = ReceiptPrinter(context)
        assertTrue(printer.testPrintLogo(printer.loadSettings().copy(logoPath = optimised)))

        val bytes = paper.bytes()
        // The 400x100 logo became 192x50 dots: GS v 0 with 24 bytes a row and 50 rows, all black.
        val header = byteArrayOf(0x1D, 0x76, 0x30, 0x00, 24, 0, 50, 0)
        val start = (0..bytes.size - header.size).first { bytes.copyOfRange(it, it + header.size).contentEquals(header) }
        assertTrue(bytes.copyOfRange(start + 8, start + 8 + 24 * 50).all { it == 0xFF.toByte() })
        assertTrue(paper.text().contains("Test Logo: Mode 1 - Raster"))
    }

    @Test
    fun purchaseReceiptCarriesSupplierItemsAndDebt() = runBlocking {
        val order = PurchaseOrder(poNumber = "PO-0003", supplierId = 1, orderDate = 1_700_000_000_000L, status = "RECEIVED", totalAmount = 300000.0)
        val items = listOf(
            PurchaseOrderItem(purchaseOrderId = 1, productId = 1, productName = "Kampas Rem", quantity = 10.0, unitPrice = 30000.0, subtotal = 300000.0),
        )
        ReceiptPrinter(context).printPurchaseReceipt(order, items, "CV Sumber Part", 100000.0, 200000.0, "Tunai", 0.0, emptyList())
            .getOrThrow()
        val text = paper.text()
        listOf("PO-0003", "CV Sumber Part", "Kampas Rem", "Rp 300.000", "Rp 200.000")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun consignmentSettlementCarriesSoldAndPayable() = runBlocking {
        val settlement = ConsignmentSettlement(
            settlementNumber = "STL-0001", supplierId = 1, purchaseOrderId = 1, totalReceived = 10.0, totalSold = 6.0,
            totalSoldAmount = 90000.0, totalReturned = 4.0, totalReturnedAmount = 60000.0, totalRemaining = 0.0,
            netPayableAmount = 90000.0, status = "COMPLETED",
        )
        val items = listOf(
            ConsignmentSettlementItem(
                settlementId = 1, goodsReceivingItemId = 1, productId = 1, productName = "Helm Bogo", quantityReceived = 10.0,
                quantitySold = 6.0, quantityReturned = 4.0, quantityRemaining = 0.0, unitPrice = 15000.0,
                soldAmount = 90000.0, returnedAmount = 60000.0,
            ),
        )
        ReceiptPrinter(context).printSettlementReceipt(settlement, items, "Toko Titip", "Januari 2026").getOrThrow()
        val text = paper.text()
        listOf("STL-0001", "Toko Titip", "Helm Bogo", "Rp 90.000").forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun qrisSlipShowsTheAmountOnlyWhenAsked() = runBlocking {
        ReceiptPrinter(context).printQrisSlip(75000.0, "Bayar QRIS", "Bengkel Maju Jaya", "REF-77", false).getOrThrow()
        assertTrue(paper.text().contains("REF-77"))
        assertTrue(!paper.text().contains("Rp 75.000"))
        ReceiptPrinter(context).printQrisSlip(75000.0, "Bayar QRIS", "Bengkel Maju Jaya", "REF-78", true).getOrThrow()
        assertTrue(paper.text().contains("Rp 75.000"))
    }

    @Test
    fun salesReceiptFromTheHelperCarriesTheSale() = runBlocking {
        BluetoothPrinterHelper(context).printReceipt(sale(), saleItems, "Rina", null, null, null, emptyList(), null)
            .getOrThrow()
        listOf("TRX-0001", "Oli Mesin 1L", "Rp 55.000").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    @Test
    fun salesReceiptWithStoreCarriesItsAddress() = runBlocking {
        ReceiptPrinter(context).printReceipt(
            store = Store("Bengkel Maju Jaya", "Jl. Merdeka 1"), transaction = sale(), items = saleItems,
            vehicle = null, mechanic = null, customer = null,
        ).getOrThrow()
        listOf("Jl. Merdeka 1", "Busi", "Rp 55.000").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    private fun cartItem(name: String, quantity: Double) = CartItem(
        Product(
            id = 1, name = name, price = 15000.0, purchasePrice = 0.0, stock = 5.0, minStock = 0.0, unit = "pcs",
            categoryId = null, isFavorite = false, trackStock = true, createdAt = 0, updatedAt = 0, productType = "PART",
        ),
        quantity, null, null, null, false, null, false, false, null, null, 1, false, null,
        "NONE", 0.0, 0.0, null, null, emptyList(), null, null, null, null,
    )

    @Test
    fun kitchenTicketFromCartCarriesTheInstructions() = runBlocking {
        KOTPrinter(context).printKOTFromCart(listOf(cartItem("Kopi Susu", 2.0)), "B3", "Rina", "Kurangi gula", "DINE_IN")
            .getOrThrow()
        listOf("B3", "Kopi Susu", "Kurangi gula").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    @Test
    fun openOrderReceiptCarriesTheCartAndTotal() = runBlocking {
        KOTPrinter(context).printOpenOrderReceipt(
            7, "B3", "Rina", listOf(cartItem("Teh Manis", 1.0)), 15000.0, "Bengkel Maju Jaya", "Jl. Merdeka 1",
            "0812", null,
        ).getOrThrow()
        listOf("Teh Manis", "B3", "Bengkel Maju Jaya").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    @Test
    fun productSalesReportListsEachLine() = runBlocking {
        val shift = Shift(
            userId = 1, openingBalance = 0.0, closingBalance = null, expectedBalance = null, variance = null,
            openedAt = 1_700_000_000_000L, closedAt = null, status = "OPEN", totalCashSales = 0.0,
            totalNonCashSales = 0.0, totalExpenses = 0.0, totalExpensesCash = null, totalSupplierPaymentCash = null,
            totalCashPurchases = null, totalDebtPaymentCash = null, totalOrderPaymentCash = null,
            totalWithdrawals = 0.0, totalDeposits = 0.0, transactionCount = 0, openingNotes = null,
            closingNotes = null, deviceId = null, updatedAt = 0L,
        )
        ReceiptPrinter(context).printProductSalesReport(
            shift, "Rina", listOf(ProductSaleLine("Oli Mesin", null, 3.0, 135000.0, 0.0)),
        ).getOrThrow()
        listOf("Rina", "Oli Mesin", "Rp 135.000").forEach { assertTrue(it, paper.text().contains(it)) }
    }

    @Test
    fun customerOrderReceiptCarriesItemsAndPayments() = runBlocking {
        val order = CustomerOrder(
            orderNumber = "ORD-0009", customerId = null, customerName = "Sari", customerPhone = null, pickupDate = 5000L,
            status = "PENDING", subtotalAmount = 40000.0, discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0,
            deliveryFee = 0.0, totalAmount = 40000.0, paidAmount = 10000.0, remainingAmount = 30000.0,
            paymentStatus = "PARTIAL", paymentMethodId = null, paymentMethodName = null, notes = null,
            reminderSent = false, createdAt = 1000L, updatedAt = 1000L, completedAt = null, transactionId = null,
        )
        val items = listOf(
            CustomerOrderItem(
                orderId = 1, productId = null, productName = "Jok Custom", productPrice = 40000.0,
                productPurchasePrice = 0.0, variantId = null, variantName = null, quantity = 1.0, subtotal = 40000.0,
                notes = null, unit = null, unitId = null, unitName = null, baseQuantity = null,
                itemDiscountType = "NONE", itemDiscountValue = 0.0, itemDiscountAmount = 0.0, updatedAt = 1000L,
            ),
        )
        val payments = listOf(CustomerOrderPayment(orderId = 1, amount = 10000.0, paymentMethodName = "Tunai"))
        assertTrue(ReceiptPrinter(context).printCustomerOrderReceipt(order, items, payments))
        listOf("ORD-0009", "Sari", "Jok Custom", "Rp 40.000", "Rp 30.000").forEach { assertTrue(it, paper.text().contains(it)) }
    }
}
