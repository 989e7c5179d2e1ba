/*
 * Runs each printing job end to end and inspects the exact bytes that reach the printer. setUp
 * saves one Bluetooth address as both the receipt printer and the label printer and stores a shop
 * name in the settings. It then sends the RFCOMM socket's output to a ThermalPrinterStub, which
 * keeps every byte written to it. Each test builds a ReceiptPrinter or LabelPrinter and runs one
 * job. It then searches the collected bytes or their text for the shop name, items, totals,
 * ESC/POS commands or raster images, and decodes one raster back into its barcode.
 */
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
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.util.BluetoothPrinterHelper
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    /**
     * The same address is saved for both printers, so jobs that pass a null printer address still
     * reach the socket set up below.
     */
    private val address = "00:11:22:33:AA:BB"
    private lateinit var context: Context
    private lateinit var socket: BluetoothSocket
    /**
     * Collects everything the printing code writes. bytes() returns the raw ESC/POS stream and
     * text() returns it as a string to search.
     */
    private val paper = ThermalPrinterStub()

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Grants BLUETOOTH_CONNECT to the application so the printing code is allowed to open the
        // device connection.
        shadowOf(context as Application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // commit() writes synchronously, so the printers read these values when a test first loads
        // the settings.
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit()
            .putString("saved_printer_address", address)
            .putString("saved_label_printer_address", address)
            .putString("store_name", "Bengkel Maju Jaya")
            .commit()
        // Robolectric hands every RFCOMM connection the same socket; its output goes to the stand-in.
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // The socket is kept in a field so that unreachablePrinterGivesTheFailure can close it
        // before a job runs.
        socket = adapter.getRemoteDevice(address)
            .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        shadowOf(socket).setOutputStream(paper)
    }

    @After
    fun closeDatabase() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Total 55000, paid 60000, change 5000. The notes hold a line break, so a multi-line notes
     * field is also printed.
     */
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

    /**
     * 45000 + 10000 = 55000, which is the sale's totalAmount.
     */
    private val saleItems = listOf(saleItem("Oli Mesin 1L", 45000.0), saleItem("Busi", 10000.0))

    @Test
    fun salesReceiptCarriesStoreItemsAndTotal() = runBlocking {
        val result = ReceiptPrinter(context).printReceiptOnDevice(
            printerAddress = null, serverKasirName = null, transaction = sale(), loyaltyPointsInfo = null,
            items = saleItems, paymentMethodName = "Tunai",
        )
        // The Result is passed as the message, so a failure shows its exception in the test
        // output.
        assertTrue(result.toString(), result.isSuccess)
        val text = paper.text()
        // A receipt must begin with ESC @ (0x1B 0x40), the ESC/POS command that resets the
        // printer.
        assertTrue(paper.bytes().take(2) == listOf<Byte>(0x1B, 0x40))
        // Amounts are printed with dots as thousands separators, so 55000.0 appears as "Rp
        // 55.000".
        listOf("Bengkel Maju Jaya", "TRX-0001", "Pelanggan", "Pak Budi", "Oli Mesin 1L", "Busi", "Rp 55.000", "Tunai")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun unreachablePrinterGivesTheFailure() = runBlocking {
        // With the socket closed, writing fails. The job must return a failure whose message
        // starts with "Gagal mencetak: ", and not a single byte may reach the printer.
        socket.close()
        val result = ReceiptPrinter(context).printReceiptOnDevice(null, null, sale(), null, saleItems)
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("Gagal mencetak: "))
        assertEquals(0, paper.bytes().size)
    }

    @Test
    fun barcodeLabelCarriesTheCodeInItsBars() = runBlocking {
        val result = LabelPrinter(context).printLabelBarcodes1ColumnInternal(
            listOf(BarcodeLabelItem(code = "8991234567890", name = "Kampas Rem")), null, 1, true,
        )
        // The job returns Pair(1, 0) for one label item with these arguments.
        assertEquals(Pair(1, 0), result.getOrThrow())
        // The code must survive the trip into bars: the first raster image is read back and
        // decoded as Code 128.
        assertEquals("8991234567890", decodeFirstRaster(paper.bytes()))
    }

    /** Reads the first GS v 0 raster image back and decodes the Code 128 barcode in it. */
    private fun decodeFirstRaster(bytes: ByteArray): String {
        // Looks for GS v 0 (1D 76 30). The range stops three bytes short of the end so that it + 2
        // stays inside the array. first() throws if no raster was sent.
        val start = (0 until bytes.size - 3).first { bytes[it] == 0x1D.toByte() && bytes[it + 1] == 0x76.toByte() && bytes[it + 2] == 0x30.toByte() }
        // Bytes +4 and +5 hold the bytes per row as a little-endian number, and bytes +6 and +7
        // hold the row count. For example, 18 and 0 give 18 bytes, which is 144 dots.
        val rowBytes = (bytes[start + 4].toInt() and 0xFF) or ((bytes[start + 5].toInt() and 0xFF) shl 8)
        val height = (bytes[start + 6].toInt() and 0xFF) or ((bytes[start + 7].toInt() and 0xFF) shl 8)
        val width = rowBytes * 8
        // Pixel i sits in row i / width and column i % width. Its bit is taken from the most
        // significant end of byte column / 8. Because width is a multiple of 8, i % 8 equals
        // column % 8. For example, i = width + 9 reads byte rowBytes + 1 with mask 0x40.
        val pixels = IntArray(width * height) { i ->
            val byte = bytes[start + 8 + (i / width) * rowBytes + (i % width) / 8].toInt()
            if (byte and (0x80 shr (i % 8)) != 0) Color.BLACK else Color.WHITE
        }
        // Set bits become black and clear bits white, and the binarizer turns these luminance
        // values back into bars. Code128Reader.decode throws when it finds no barcode, and that
        // throw fails the test.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        return Code128Reader().decode(image).text
    }

    @Test
    fun rawTextIsPrintedAsGiven() = runBlocking {
        context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).edit().putBoolean("receipt_auto_cut", true).commit()
        // The text uses the printer markup: [C] centres a line, <b> makes it bold and [R]
        // right-aligns what follows.
        val result = ReceiptPrinter(context).printRawTextInternal(null, "[C]<b>LAPORAN HARIAN</b>\nOmzet[R]Rp 1.000.000")
        // A successful raw text job returns the message "Berhasil dicetak".
        assertEquals("Berhasil dicetak", result.getOrThrow())
        val text = paper.text()
        assertTrue(text.contains("LAPORAN HARIAN"))
        // "<b>" becomes ESC E 1 and the centre mark ESC a 1.
        assertTrue(text.contains("\u001Ba\u0001\u001BE\u0001LAPORAN HARIAN"))
        // With auto-cut on, the paper is cut at the end (GS V 1).
        assertEquals(listOf<Byte>(0x1D, 0x56, 0x01), paper.bytes().takeLast(3))
    }

    @Test
    fun logoIsOptimisedAndPrintedAsRaster() = runBlocking {
        val source = File(context.filesDir, "logo.png")
        // A 400x100 image that is black all over, so every dot of its raster must be set.
        val logo = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        source.outputStream().use { logo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // prepareLogo returns the path of the optimised image it writes, and that path is handed
        // to the test print through a copy of the loaded settings.
        val optimised = BluetoothPrinterHelper.prepareLogo(source.absolutePath, context).getOrThrow()
        val printer = ReceiptPrinter(context)
        assertTrue(printer.testPrintLogo(printer.loadSettings().copy(logoPath = optimised)))

        val bytes = paper.bytes()
        // The 400x100 logo became 192x50 dots: GS v 0 with 24 bytes a row and 50 rows, all black.
        val header = byteArrayOf(0x1D, 0x76, 0x30, 0x00, 24, 0, 50, 0)
        val start = (0..bytes.size - header.size).first { bytes.copyOfRange(it, it + header.size).contentEquals(header) }
        // After the 8-byte header come 24 × 50 = 1200 data bytes, and each must be 0xFF, meaning
        // eight black dots.
        assertTrue(bytes.copyOfRange(start + 8, start + 8 + 24 * 50).all { it == 0xFF.toByte() })
        assertTrue(paper.text().contains("Test Logo: Mode 1 - Raster"))
    }

    @Test
    fun purchaseReceiptCarriesSupplierItemsAndDebt() = runBlocking {
        // A received order worth 300000, which matches its single line of 10 × 30000.
        val order = PurchaseOrder(poNumber = "PO-0003", supplierId = 1, orderDate = 1_700_000_000_000L, status = "RECEIVED", totalAmount = 300000.0)
        val items = listOf(
            PurchaseOrderItem(purchaseOrderId = 1, productId = 1, productName = "Kampas Rem", quantity = 10.0, unitPrice = 30000.0, subtotal = 300000.0),
        )
        // Of the numbers passed, 100000 + 200000 equal the order total, and 200000 must appear
        // printed as "Rp 200.000".
        ReceiptPrinter(context).printPurchaseReceipt(order, items, "CV Sumber Part", 100000.0, 200000.0, "Tunai", 0.0, emptyList())
            .getOrThrow()
        val text = paper.text()
        listOf("PO-0003", "CV Sumber Part", "Kampas Rem", "Rp 300.000", "Rp 200.000")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun consignmentSettlementCarriesSoldAndPayable() = runBlocking {
        // Six of the ten items received were sold at 15000 each (90000) and four were returned
        // (60000). The net payable is the sold amount, 90000.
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
}
