/*
 * Builds thermal-printer documents (sales receipts, work orders, purchase and settlement slips,
 * shift and product-sales reports, customer order notes, QRIS slips and barcode labels) and sends
 * them to the saved Bluetooth printer. Most print entry points move to Dispatchers.IO and read
 * ReceiptSettings through loadSettings. A build…ThermalText method then produces text with
 * [L]/[C]/[R] and <b> markup, sized by EscPosUtils.charsPerLine, and hands it to printText.
 * printText goes through printToSavedPrinter, which borrows a socket from PrinterConnectionPool,
 * sends the body through printTextOrImage and then tailFeedBytes, and releases the socket in a
 * finally block. The preferences behind prefs hold the saved printer, the tail feed and the
 * receipt settings, and they are read again on each print.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem
import id.selberel.bengkel.data.entity.CustomerOrder
import id.selberel.bengkel.data.entity.CustomerOrderItem
import id.selberel.bengkel.data.entity.CustomerOrderPayment
import id.selberel.bengkel.data.entity.PurchaseOrder
import id.selberel.bengkel.data.entity.PurchaseOrderItem
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import id.selberel.bengkel.data.entity.formatMechanicNames
import id.selberel.bengkel.data.model.OrderType
import id.selberel.bengkel.data.model.PaymentBreakdownItem
import id.selberel.bengkel.util.DiscountLabelFormatter
import id.selberel.bengkel.util.QuantityFormatter
import id.selberel.bengkel.util.TaxSettings
import id.selberel.bengkel.util.WorkDetailsFormatter
import id.selberel.bengkel.util.WorkOrderPaymentSummary
import id.selberel.bengkel.util.WorkOrderUnitResolver
import id.selberel.bengkel.util.getTaxRate
import id.selberel.bengkel.util.getIntSafe
import java.io.IOException
import java.io.OutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.PermissionCheck

/**
 * The context is kept for the object's lifetime. It opens preferences, the Bluetooth system
 * service in testPrintLogo, the tax label lookup and PermissionCheck.getNote.
 */
class ReceiptPrinter(val context: Context) {

    /**
     * The preferences file named selberel_settings is opened once per instance. It holds the saved
     * printer address and name, the tail-feed line count and every key read by loadSettings.
     * buildReceiptThermalText opens the same file again by name to read the tax rate.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)

    /**
     * One formatter is shared by buildProductSalesText and buildReceiptThermalText. The other
     * builders create their own formatter on each call. The pattern gives day, short month name,
     * year and 24-hour time.
     */
    val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    /**
     * Chunking and pause constants used by the raster, chunked and batched writers below.
     */
    companion object {
        /** Ukuran potongan saat menulis data raster ke printer. */
        private const val CHUNK_SIZE = 128

        /** Jeda antar potongan (ms). */
        private const val CHUNK_DELAY_MS = 15L

        /** Jumlah maksimal baris per batch cetak. */
        private const val LINES_PER_BATCH = 5

        /** Jeda antar batch (ms). */
        private const val BATCH_DELAY_MS = 200L

        /** Memecah teks per baris lalu word-wrap sesuai lebar karakter; kata yang terlalu panjang dipotong. */
        fun wrapText(width: Int, text: String): ArrayList<String> {
            // Collects one entry per printed line, and every entry is at most width characters
            // long.
            val result = ArrayList<String>()
            // Hard line breaks are kept: each newline-separated segment is wrapped on its own, so
            // two lines of an address never merge into one.
            for (rawLine in text.split("\n")) {
                val line = rawLine.trim()
                // Blank or whitespace-only segments are dropped. Blank lines in notes or footers
                // disappear, and all-blank text returns an empty list, so callers append nothing.
                if (line.isEmpty()) {
                    continue
                }
                // A segment that already fits is kept as trimmed, with its inner runs of spaces.
                // Only longer segments are re-flowed word by word.
                if (line.length <= width) {
                    result.add(line)
                    continue
                }
                // Splitting on single spaces and then dropping the empty pieces collapses runs of
                // spaces in re-flowed lines.
                val words = line.split(" ").filter { it.isNotEmpty() }
                var current = StringBuilder()
                for (word in words) {
                    // An over-long word first closes the line in progress and is then cut into
                    // width-sized pieces, each on its own line. With width 5, "abcdefghijk"
                    // becomes "abcde", "fghij" and "k". The short last piece is not joined with
                    // the next word.
                    if (word.length > width) {
                        if (current.isNotEmpty()) {
                            result.add(current.toString().trim())
                            current = StringBuilder()
                        }
                        for (piece in word.chunked(width)) {
                            result.add(piece)
                        }
                        continue
                    }
                    // The space before a word counts only when the line already has text.
                    val separator = if (current.isEmpty()) 0 else 1
                    // When the word does not fit, the current line is emitted and the word starts
                    // a new one. With width 10, "hello" plus "world" needs 5 + 5 + 1 = 11
                    // characters, so "hello" goes out and "world" begins the next line.
                    if (current.length + word.length + separator > width) {
                        if (current.isNotEmpty()) {
                            result.add(current.toString().trim())
                        }
                        current = StringBuilder(word)
                        continue
                    }
                    if (current.isNotEmpty()) {
                        current.append(" ")
                    }
                    current.append(word)
                }
                // Flushes the last partial line of the segment before moving to the next segment.
                if (current.isNotEmpty()) {
                    result.add(current.toString().trim())
                }
            }
            return result
        }
    }

    /**
     * Borrows a socket from PrinterConnectionPool with the keep-alive preference as read at this
     * moment. Both callers here hand it back through PrinterConnectionPool.release in a finally
     * block, again passing keepAlive().
     */
    suspend fun connect(device: BluetoothDevice): BluetoothSocket =
        PrinterConnectionPool.acquire(device, keepAlive(), 3)

    // ── Penulisan ke printer ────────────────────────────────────────────────

    fun writeBarcodeLabel(stream: OutputStream, item: BarcodeLabelItem, paperSize: String) {
        // Prints one label. First comes the barcode image for item.code, scaled to the paper by
        // fitToPaper and turned into raster bytes. Then the code, the name and, when it is
        // positive, the price follow as centered text lines.
        val barcode = BarcodeGenerator.barcodeBitmap(item.code, paperSize)
        val scaled = EscPosUtils.fitToPaper(barcode, paperSize)
        stream.write(byteArrayOf())
        stream.write(byteArrayOf())
        val raster = EscPosUtils.bitmapToRaster(scaled)
        // Raster bytes go out in CHUNK_SIZE slices with no flush, pause or connection check,
        // unlike writeChunked. A 300-byte raster is written as 128, 128 and 44 bytes.
        var offset = 0
        while (offset < raster.size) {
            val end = min(offset + CHUNK_SIZE, raster.size)
            stream.write(raster, offset, end - offset)
            offset = end
        }
        stream.write(byteArrayOf())
        // Text is centered within the paper's character count, which is computed separately from
        // the bitmap's pixel width.
        val width = EscPosUtils.charsPerLine(paperSize)
        stream.write(EscPosUtils.center(width, item.code).toByteArray())
        stream.write(byteArrayOf())
        stream.write(EscPosUtils.center(width, item.name).toByteArray())
        stream.write(byteArrayOf())
        // A zero or negative price prints no price line.
        if (item.price > 0.0) {
            stream.write(byteArrayOf())
            stream.write(EscPosUtils.center(width, EscPosUtils.formatMoney(item.price)).toByteArray())
            stream.write(byteArrayOf())
            stream.write(byteArrayOf())
        }
        stream.write(byteArrayOf())
        // fitToPaper can hand back its input unchanged. The scaled copy is recycled only when it
        // is a different bitmap, and the original barcode is recycled last, after all bytes are
        // written.
        if (scaled != barcode) {
            scaled.recycle()
        }
        barcode.recycle()
    }

    /** Dua label barcode berdampingan dalam satu baris cetak. */
    fun writeBarcodeLabelPair(
        stream: OutputStream,
        leftItem: BarcodeLabelItem,
        rightItem: BarcodeLabelItem,
        paperSize: String,
    ) {
        // Both barcodes use the compact generator so that two fit on one canvas. That canvas is
        // then scaled, rasterized and written in slices exactly like the single label.
        val left = BarcodeGenerator.compactBarcodeBitmap(leftItem.code, paperSize)
        val right = BarcodeGenerator.compactBarcodeBitmap(rightItem.code, paperSize)
        // The canvas width is one of two fixed pixel widths chosen from paperSize. Its height is
        // that of the taller barcode.
        val canvasWidth = if (paperSize == "") 560 else 420
        val height = max(left.height, right.height)
        val combined = Bitmap.createBitmap(canvasWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combined)
        // -1 is opaque white in ARGB. Filling the canvas first keeps the uncovered area from
        // staying transparent when it is converted to raster.
        canvas.drawColor(-1)
        val half = canvasWidth / 2
        // The left barcode ends 10 px before the center and the right one starts 10 px after it.
        // With a 420 px canvas and a 150 px wide left barcode, half is 210 and leftX is 50. A left
        // barcode wider than 200 px is clamped to x = 0.
        val leftX = (half - left.width - 10).coerceAtLeast(0)
        val rightX = half + 10
        // Each barcode is centered vertically. A 100 px canvas with an 80 px left barcode gives
        // leftY 10.
        val leftY = (height - left.height) / 2
        val rightY = (height - right.height) / 2
        canvas.drawBitmap(left, leftX.toFloat(), leftY.toFloat(), null)
        canvas.drawBitmap(right, rightX.toFloat(), rightY.toFloat(), null)
        val scaled = EscPosUtils.fitToPaper(combined, paperSize)
        stream.write(byteArrayOf())
        stream.write(byteArrayOf())
        val raster = EscPosUtils.bitmapToRaster(scaled)
        var offset = 0
        while (offset < raster.size) {
            val end = min(offset + CHUNK_SIZE, raster.size)
            stream.write(raster, offset, end - offset)
            offset = end
        }
        stream.write(byteArrayOf())
        // The text rows below use two columns, each half the line's character count. If
        // charsPerLine were 32, columnWidth would be 16 and cellWidth 15. The left cell is then
        // cut to 15 characters and padded to 16, which leaves at least one space before the right
        // cell.
        val columnWidth = EscPosUtils.charsPerLine(paperSize) / 2
        val cellWidth = columnWidth - 1
        val codes = leftItem.code.take(cellWidth).padEnd(columnWidth) + rightItem.code.take(cellWidth)
        stream.write(codes.toByteArray())
        stream.write(byteArrayOf())
        val names = leftItem.name.take(cellWidth).padEnd(columnWidth) + rightItem.name.take(cellWidth)
        stream.write(names.toByteArray())
        stream.write(byteArrayOf())
        // The price row appears when either item has a positive price, and the other cell is left
        // blank.
        if (leftItem.price > 0.0 || rightItem.price > 0.0) {
            stream.write(byteArrayOf())
            val leftPrice = if (leftItem.price > 0.0) EscPosUtils.formatMoney(leftItem.price) else ""
            val rightPrice = if (rightItem.price > 0.0) EscPosUtils.formatMoney(rightItem.price) else ""
            val prices = leftPrice.take(cellWidth).padEnd(columnWidth) + rightPrice.take(cellWidth)
            stream.write(prices.toByteArray())
            stream.write(byteArrayOf())
            stream.write(byteArrayOf())
        }
        stream.write(byteArrayOf())
        stream.write(byteArrayOf())
        // Both source barcodes are recycled. scaled is recycled only when fitToPaper created a new
        // bitmap, so combined is not recycled twice.
        left.recycle()
        right.recycle()
        if (scaled != combined) {
            scaled.recycle()
        }
        combined.recycle()
    }

    /** Menulis data per potongan kecil dengan jeda; berhenti bila koneksi putus. */
    fun writeChunked(stream: OutputStream, socket: BluetoothSocket, bytes: ByteArray): Boolean {
        // Returns false as soon as the socket reports a disconnect before a slice, and the earlier
        // slices have already been sent. Returns true once every byte is written. A 1000-byte
        // payload goes out as seven 128-byte slices and one of 104, each followed by a flush and a
        // CHUNK_DELAY_MS pause.
        var offset = 0
        while (offset < bytes.size) {
            if (!socket.isConnected) {
                return false
            }
            val end = min(offset + CHUNK_SIZE, bytes.size)
            // An IOException from write reaches the caller. Failures of flush or of the pause are
            // caught and ignored, and the loop moves on to the next slice.
            stream.write(bytes, offset, end - offset)
            try {
                stream.flush()
                Thread.sleep(CHUNK_DELAY_MS)
            } catch (e: Exception) {
            }
            offset = end
        }
        return true
    }

    /**
     * Sends the whole payload in one write and flush, then pauses 50 ms. Only the connection check
     * before writing yields false; exceptions from write or flush propagate to the caller.
     */
    fun writeAll(stream: OutputStream, socket: BluetoothSocket, bytes: ByteArray): Boolean {
        if (!socket.isConnected) {
            return false
        }
        stream.write(bytes)
        stream.flush()
        try {
            Thread.sleep(50L)
        } catch (e: Exception) {
        }
        return true
    }

    /** Cetak sebagai gambar bila diaktifkan; jika gagal dirender, jatuh ke mode teks. */
    fun printTextOrImage(
        stream: OutputStream,
        socket: BluetoothSocket,
        text: String,
        charWidth: Int,
        settings: ReceiptSettings,
    ): Boolean {
        // Image mode renders the whole text into one bitmap. An exception from rendering, or a
        // null bitmap, falls through to the text path below instead of failing the print.
        if (settings.printAsImage) {
            var bitmap: Bitmap? = null
            try {
                bitmap = EscPosUtils.renderTextAsBitmap(text, charWidth, settings.paperSize, settings.compactMode)
            } catch (e: Exception) {
            }
            if (bitmap != null) {
                // The bitmap is recycled as soon as its raster bytes exist, before the send.
                val bytes = EscPosUtils.bitmapToRaster(bitmap)
                bitmap.recycle()
                // Raster output is sent in a single writeAll rather than in slices.
                return writeAll(stream, socket, bytes)
            }
        }
        // Text mode encodes with the compact and kanji-reset settings and sends the bytes through
        // writeChunked.
        return writeChunked(
            stream, socket,
            EscPosUtils.encodeText(text, charWidth, settings.paperSize, settings.compactMode, settings.printerKanjiReset),
        )
    }

    fun printTextInBatches(
        stream: OutputStream,
        socket: BluetoothSocket,
        text: String,
        charWidth: Int,
        paperSize: String,
        compactMode: Boolean,
        kanjiReset: Boolean,
    ): Boolean {
        // Lines are grouped LINES_PER_BATCH at a time. Each group is encoded, written and flushed,
        // then followed by a BATCH_DELAY_MS pause. Twelve lines give batches of 5, 5 and 2, and
        // only the first batch passes true for the index == 0 argument of encodeTextBatch. The
        // connection is checked before each batch, so a false result can come after some batches
        // have already printed.
        for ((index, batch) in text.split("\n").chunked(LINES_PER_BATCH).withIndex()) {
            if (!socket.isConnected) {
                return false
            }
            val chunk = batch.joinToString("\n")
            stream.write(EscPosUtils.encodeTextBatch(chunk, charWidth, paperSize, compactMode, index == 0, kanjiReset))
            stream.flush()
            try {
                Thread.sleep(BATCH_DELAY_MS)
            } catch (e: Exception) {
            }
        }
        return true
    }

    private suspend fun printToSavedPrinter(write: (OutputStream, BluetoothSocket) -> Boolean): Boolean {
        // Throws IOException when no printer has been saved, before any Bluetooth call is made.
        // The device is looked up on the default adapter by the stored address.
        val address = savedPrinterAddress() ?: throw IOException("Printer belum dipilih")
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        val socket = connect(device)
        // The socket is released even when write throws. release receives keepAlive() as read
        // again at that point.
        return try {
            write(socket.outputStream, socket)
        } finally {
            PrinterConnectionPool.release(socket, keepAlive())
        }
    }

    private suspend fun printText(text: String, settings: ReceiptSettings): Boolean =
        printToSavedPrinter { stream, socket ->
            val charWidth = EscPosUtils.charsPerLine(settings.paperSize)
            // && short-circuits: the tail feed is sent only after the body reported success, and a
            // failed body makes the whole call return false.
            printTextOrImage(stream, socket, text, charWidth, settings) && writeAll(stream, socket, tailFeedBytes())
        }

    // ── Penyusun teks struk ─────────────────────────────────────────────────

    fun appendWorkOrderItem(
        builder: StringBuilder,
        item: WorkOrderItem,
        width: Int,
        mechanics: List<String>,
        unitsOfMeasure: Map<Long, String?>,
    ) {
        // Appends one work-order item: the wrapped display name, an optional mechanic line, a row
        // with quantity, unit and unit price on the left and the subtotal on the right, and the
        // wrapped work details.
        for (line in wrapText(width, item.displayName)) {
            builder.append("" + line + "\n")
        }
        // The mechanic line appears only when formatMechanicNames returns non-null. With three
        // names the prefix reads "  Mekanik (3): ", otherwise just "  Mekanik: ". The prefix and
        // names are wrapped together, so long name lists continue on the following lines.
        val mechanicNames = formatMechanicNames(item.mechanicName, mechanics)
        if (mechanicNames != null) {
            val prefix = if (mechanics.size > 1) "  Mekanik (" + mechanics.size + "): " else "  Mekanik: "
            for (line in wrapText(width, prefix + mechanicNames)) {
                builder.append("" + line + "\n")
            }
        }
        // The unit text comes from WorkOrderUnitResolver, using the unitsOfMeasure map passed in
        // by the caller.
        val unitOfMeasure = WorkOrderUnitResolver.formatItemUnit(item, unitsOfMeasure)
        val qtyPrice = "  " + unitOfMeasure + "" + EscPosUtils.formatMoney(item.productPrice)
        builder.append("" + EscPosUtils.formatRow(width, qtyPrice, EscPosUtils.formatMoney(item.subtotal)) + "\n")
        // Rincian pengerjaan — pisah per baris lalu word-wrap
        val detailLines = WorkDetailsFormatter.splitDetails(item.workDetails)
        if (detailLines.isNotEmpty()) {
            builder.append("[L]  Rincian:\n")
            for (detail in detailLines) {
                // Work details wrap two characters narrower than the item lines.
                for (line in wrapText(width - 2, detail)) {
                    builder.append("" + line + "\n")
                }
            }
        }
    }

    /** Word-wrap dengan awalan berbeda untuk baris lanjutan. */
    fun appendWrapped(builder: StringBuilder, width: Int, text: String, continuationPrefix: String) {
        // The prefix is added after wrapping, so only the first wrapped line starts at the left
        // edge. The stamp-promo section passes 12 spaces so that later lines sit under the text
        // that follows labels such as "Pelanggan : ".
        wrapText(width, text).forEachIndexed { index, line ->
            if (index == 0) {
                builder.append("" + line + "\n")
            } else {
                builder.append("" + continuationPrefix + line + "\n")
            }
        }
    }

    fun buildPurchaseThermalText(
        order: PurchaseOrder,
        items: List<PurchaseOrderItem>,
        supplierName: String,
        settings: ReceiptSettings,
        paidAmount: Double,
        remainingDebt: Double,
        paymentMethodName: String?,
        returnAmount: Double,
        adjustments: List<Pair<String, Double>>,
    ): String {
        // Sections follow a fixed order: store header, title and order data, items, item count,
        // TOTAL, optional bill adjustments, optional supplier return, the payment or status block,
        // notes and a closing line. Separators are width characters long, and width comes from the
        // paper size.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()
        // A new formatter is created per call, independent of the shared dateTimeFormat field.
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        // The address prints only when it is enabled in settings and not blank.
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[C]<b>STRUK PEMBELIAN</b>\n")
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("" + order.poNumber + "\n")
        builder.append("[L]Tanggal[R]" + format.format(Date(order.orderDate)) + "\n")
        builder.append("[L]Supplier[R]" + supplierName + "\n")
        builder.append("[L]Status[R]<b>" + order.status + "")
        // Consignment orders get an extra type row.
        if (order.isConsignment) {
            builder.append("[L]Tipe[R]Konsinyasi\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]<b>ITEM PEMBELIAN</b>\n")
        builder.append("" + "-".repeat(width) + "\n")
        for (item in items) {
            for (line in wrapText(width, item.productName)) {
                builder.append("" + line + "\n")
            }
            val variantName = item.variantName
            // A variant row is added only for a non-null, non-blank variant name.
            if (variantName != null && !variantName.isBlank()) {
                builder.append("[L]  Varian: " + variantName + "\n")
            }
            val qty = QuantityFormatter.format(item.quantity)
            builder.append(
                "" + EscPosUtils.formatRow(
                    width, qty + "" + EscPosUtils.formatMoney(item.unitPrice),
                    EscPosUtils.formatMoney(item.subtotal),
                ) + "\n"
            )
        }
        builder.append("" + "-".repeat(width) + "\n")
        if (settings.showTotalItems) {
            // Each item counts as its quantity truncated to an integer, but at least 1. Quantities
            // 2.5, 0.3 and 3 give 2 + 1 + 3 = 6 items.
            val totalItemCount = items.sumOf { it.quantity.toInt().coerceAtLeast(1) }
            builder.append("" + EscPosUtils.formatRow(width, "Total Item", "$totalItemCount item") + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "TOTAL", EscPosUtils.formatMoney(order.totalAmount)) + "")
        // Adjustments are signed amounts. A negative one prints with "-" and its absolute value; a
        // positive or zero one prints with "+".
        if (adjustments.isNotEmpty()) {
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>BIAYA & POTONGAN NOTA</b>\n")
            for ((label, amount) in adjustments) {
                val sign = if (amount < 0.0) "-" else "+"
                builder.append("" + EscPosUtils.formatRow(width, label, sign + EscPosUtils.formatMoney(abs(amount))) + "\n")
            }
            // The bill total adds every adjustment to the order total: 100,000 with +15,000 and
            // −5,000 gives 110,000.
            val billTotal = order.totalAmount + adjustments.sumOf { it.second }
            builder.append("" + EscPosUtils.formatRow(width, "TOTAL TAGIHAN", EscPosUtils.formatMoney(billTotal)) + "")
        }
        // Returns of 0.01 or less count as none. The net purchase subtracts the return from total
        // plus adjustments and is floored at zero: 110,000 − 20,000 = 90,000, while a 150,000
        // return yields 0.
        if (returnAmount > 0.01) {
            val netPurchase = (order.totalAmount + adjustments.sumOf { it.second } - returnAmount).coerceAtLeast(0.0)
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("")
            builder.append(
                "" + EscPosUtils.formatRow(width, "Retur ke Supplier", "-" + EscPosUtils.formatMoney(returnAmount)) + "\n"
            )
            builder.append("" + EscPosUtils.formatRow(width, "NET PEMBELIAN", EscPosUtils.formatMoney(netPurchase)) + "")
        }
        // With nothing paid and no debt, only DRAFT and SUBMITTED orders get a status label; other
        // statuses print no payment block at all.
        if (!(paidAmount > 0.0) && !(remainingDebt > 0.0)) {
            val statusLabel = when (order.status) {
                "DRAFT" -> "DRAFT"
                "SUBMITTED" -> "MENUNGGU"
                else -> null
            }
            if (statusLabel != null) {
                builder.append("" + "-".repeat(width) + "\n")
                builder.append("" + statusLabel + "")
            }
        } else {
            // Status rule: no payment means full debt, debt of at most 0.01 means paid in full,
            // and anything else is a partial payment. Paid 50,000 with 60,000 still owed prints
            // BAYAR SEBAGIAN.
            val paymentStatus = if (paidAmount <= 0.0) "HUTANG PENUH" else if (remainingDebt <= 0.01) "LUNAS" else "BAYAR SEBAGIAN"
            builder.append("" + "-".repeat(width) + "\n")
            if (paidAmount > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Sudah Dibayar", EscPosUtils.formatMoney(paidAmount)) + "\n")
            }
            if (remainingDebt > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Sisa Hutang", EscPosUtils.formatMoney(remainingDebt)) + "\n")
            }
            // The payment method is shown only when something was actually paid.
            if (paymentMethodName != null && !paymentMethodName.isBlank() && paidAmount > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Metode", paymentMethodName) + "\n")
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("" + paymentStatus + "")
        }
        val notes = order.notes
        if (notes != null && !notes.isBlank()) {
            builder.append("[L]\n[L]Catatan:\n")
            for (line in wrapText(width, notes)) {
                builder.append("" + line + "\n")
            }
        }
        return builder.append("" + "-".repeat(width) + "\n")
            .append("[C]Dokumen ini adalah\n[C]bukti pembelian\n")
            .toString()
    }

    fun buildSettlementThermalText(
        settlement: ConsignmentSettlement,
        items: List<ConsignmentSettlementItem>,
        supplierName: String,
        periodLabel: String,
        settings: ReceiptSettings,
    ): String {
        // Lays out a consignment settlement: header, settlement data with status, per-item
        // received, sold, returned and remaining counts with the sold value, totals, the amount
        // payable to the supplier, notes and a closing line.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[C]<b>BUKTI SETTLEMENT KONSINYASI</b>\n")
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("" + settlement.settlementNumber + "\n")
        builder.append("[L]Tanggal[R]" + format.format(Date(settlement.createdAt)) + "\n")
        builder.append("[L]Supplier[R]" + supplierName + "\n")
        builder.append("" + periodLabel + "\n")
        // The status depends only on whether completedAt is set.
        builder.append("[L]Status[R]<b>" + (if (settlement.completedAt != null) "Selesai" else "Draft") + "")
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]<b>DETAIL ITEM</b>\n")
        builder.append("" + "-".repeat(width) + "\n")
        for (item in items) {
            for (line in wrapText(width, item.productName)) {
                builder.append("" + line + "\n")
            }
            builder.append("" + EscPosUtils.formatMoney(item.unitPrice) + "\n")
            // Quantities are truncated with toInt, so 2.7 received prints as 2.
            builder.append(
                "" + EscPosUtils.formatRow(
                    width, "  Diterima: " + item.quantityReceived.toInt(), "Terjual: " + item.quantitySold.toInt(),
                ) + "\n"
            )
            // When something was returned, the row pairs the returned and remaining counts;
            // otherwise the remaining count stands alone.
            if (item.quantityReturned > 0.0) {
                builder.append(
                    "" + EscPosUtils.formatRow(
                        width, "  Diretur: " + item.quantityReturned.toInt(), "Sisa: " + item.quantityRemaining.toInt(),
                    ) + "\n"
                )
            } else {
                builder.append("[L]  Sisa: " + item.quantityRemaining.toInt() + "\n")
            }
            builder.append("" + EscPosUtils.formatRow(width, "  Nilai Terjual", EscPosUtils.formatMoney(item.soldAmount)) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "Total Diterima", settlement.totalReceived.toInt().toString() + " item") + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "Terjual", settlement.totalSold.toInt().toString() + " item") + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "Nilai Terjual", EscPosUtils.formatMoney(settlement.totalSoldAmount)) + "\n")
        // The returned and remaining totals print only when positive. Received, sold and sold
        // value always print.
        if (settlement.totalReturned > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Diretur", settlement.totalReturned.toInt().toString() + " item") + "\n")
        }
        if (settlement.totalRemaining > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Sisa di Toko", settlement.totalRemaining.toInt().toString() + " item") + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]<b>BAYAR KE SUPPLIER</b>\n")
        builder.append("" + EscPosUtils.formatMoney(settlement.netPayableAmount) + "")
        val notes = settlement.notes
        if (notes != null && !notes.isBlank()) {
            builder.append("[L]\n[L]Catatan:\n")
            for (line in wrapText(width, notes)) {
                builder.append("" + line + "\n")
            }
        }
        return builder.append("" + "-".repeat(width) + "\n")
            .append("[C]Dokumen ini adalah\n[C]bukti settlement konsinyasi\n")
            .toString()
    }

    fun buildShiftThermalText(
        shift: Shift,
        cashierName: String,
        settings: ReceiptSettings,
        salesBreakdown: List<PaymentBreakdownItem>?,
        receivablePayments: List<PaymentBreakdownItem>?,
        receivableCash: Double,
        downPayments: List<PaymentBreakdownItem>?,
        downPaymentCash: Double,
        expenses: List<PaymentBreakdownItem>?,
        cashExpenses: Double,
        supplierDebtPayments: List<PaymentBreakdownItem>?,
        bonSales: Double,
    ): String {
        // Lays out the shift report. It starts with the header, cashier, times, opening balance
        // and sales by method. Then come the optional receivable, down-payment, supplier-debt and
        // expense sections, the expected-cash computation, counted cash, variance and closing
        // notes. An optional section disappears when its list is null or empty or its total is not
        // positive.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
            builder.append("\n")
        }
        builder.append("[C]<b>LAPORAN SHIFT</b>\n")
        builder.append("" + "-".repeat(width) + "\n\n")
        builder.append("[L]<b>Kasir: " + cashierName + "")
        builder.append("" + "-".repeat(width) + "\n")
        val format = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        builder.append("[L]Dibuka  : " + format.format(Date(shift.openedAt)) + "\n")
        val closedAt = shift.closedAt
        if (closedAt != null) {
            builder.append("[L]Ditutup : " + format.format(Date(closedAt)) + "\n")
        }
        // A null duration prints as "-".
        builder.append("[L]Durasi  : " + (shift.duration ?: "-") + "\n")
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("")
        builder.append("" + EscPosUtils.formatMoney(shift.openingBalance) + "\n")
        val notes = shift.openingNotes
        if (notes != null && !notes.isBlank()) {
            builder.append("[L]Catatan: " + notes + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]\n[L]<b>PENJUALAN</b>\n")
        builder.append("" + EscPosUtils.formatRow(width, "Total Transaksi", shift.transactionCount.toString() + "") + "\n")
        builder.append("" + "-".repeat(width) + "\n")
        // A non-empty breakdown lists one row per method. Otherwise the Shift's cash and non-cash
        // totals are printed in their place.
        if (salesBreakdown != null && !salesBreakdown.isEmpty()) {
            for (breakdown in salesBreakdown) {
                builder.append("" + EscPosUtils.formatRow(width, breakdown.methodName, EscPosUtils.formatMoney(breakdown.amount)) + "\n")
            }
        } else {
            builder.append("" + EscPosUtils.formatRow(width, "Penjualan Tunai", EscPosUtils.formatMoney(shift.totalCashSales)) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Penjualan Non-Tunai", EscPosUtils.formatMoney(shift.totalNonCashSales)) + "\n")
        }
        // Credit sales print whenever they are non-zero, negative values included.
        if (bonSales != 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Penjualan Bon", EscPosUtils.formatMoney(bonSales)) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        // The total uses the Shift's cash and non-cash figures plus bonSales, not the breakdown
        // rows printed above.
        val totalSales = shift.totalNonCashSales + shift.totalCashSales + bonSales
        builder.append("" + EscPosUtils.formatRow(width, "TOTAL PENJUALAN", EscPosUtils.formatMoney(totalSales)) + "")
        builder.append("" + "-".repeat(width) + "\n")
        // A section needs a non-empty list and a positive sum. Its count row is the number of list
        // entries.
        if (receivablePayments != null && !receivablePayments.isEmpty()) {
            val total = receivablePayments.sumOf { it.amount }
            if (total > 0.0) {
                builder.append("[L]\n[L]<b>PENERIMAAN PIUTANG</b>\n")
                builder.append("" + EscPosUtils.formatRow(width, "Jml Pembayaran", receivablePayments.size.toString() + "") + "\n")
                builder.append("" + "-".repeat(width) + "\n")
                for (breakdown in receivablePayments) {
                    builder.append("" + EscPosUtils.formatRow(width, breakdown.methodName, EscPosUtils.formatMoney(breakdown.amount)) + "\n")
                }
                builder.append("" + "-".repeat(width) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "TOTAL PIUTANG", EscPosUtils.formatMoney(total)) + "")
                builder.append("" + "-".repeat(width) + "\n")
            }
        }
        // Down payments follow the same non-empty and positive-sum rule.
        if (downPayments != null && !downPayments.isEmpty()) {
            val total = downPayments.sumOf { it.amount }
            if (total > 0.0) {
                builder.append("")
                builder.append("" + EscPosUtils.formatRow(width, "Jml Pembayaran", downPayments.size.toString() + "") + "\n")
                builder.append("" + "-".repeat(width) + "\n")
                for (breakdown in downPayments) {
                    builder.append("" + EscPosUtils.formatRow(width, breakdown.methodName, EscPosUtils.formatMoney(breakdown.amount)) + "\n")
                }
                builder.append("" + "-".repeat(width) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "TOTAL DP", EscPosUtils.formatMoney(total)) + "")
                builder.append("" + "-".repeat(width) + "\n")
            }
        }
        // Supplier debt payments follow the same rule.
        if (supplierDebtPayments != null && !supplierDebtPayments.isEmpty()) {
            val total = supplierDebtPayments.sumOf { it.amount }
            if (total > 0.0) {
                builder.append("[L]\n[L]<b>BAYAR HUTANG SUPPLIER</b>\n")
                builder.append("" + EscPosUtils.formatRow(width, "Jml Pembayaran", supplierDebtPayments.size.toString() + "") + "\n")
                builder.append("" + "-".repeat(width) + "\n")
                for (breakdown in supplierDebtPayments) {
                    builder.append("" + EscPosUtils.formatRow(width, breakdown.methodName, EscPosUtils.formatMoney(breakdown.amount)) + "\n")
                }
                builder.append("" + "-".repeat(width) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "TOTAL BAYAR HUTANG", EscPosUtils.formatMoney(total)) + "")
                builder.append("" + "-".repeat(width) + "\n")
            }
        }
        // The expense section depends on shift.totalExpenses, not on the list. With a non-empty
        // list, the count row sums each entry's count and the total shown is still
        // shift.totalExpenses. Without a list, only the amount prints.
        if (shift.totalExpenses > 0.0) {
            builder.append("[L]\n[L]<b>PENGELUARAN</b>\n")
            if (expenses != null && !expenses.isEmpty()) {
                val expenseCount = expenses.sumOf { it.count }
                builder.append("" + EscPosUtils.formatRow(width, "Jml Pengeluaran", expenseCount.toString() + "") + "\n")
                builder.append("" + "-".repeat(width) + "\n")
                for (breakdown in expenses) {
                    builder.append("" + EscPosUtils.formatRow(width, breakdown.methodName, EscPosUtils.formatMoney(breakdown.amount)) + "\n")
                }
                builder.append("" + "-".repeat(width) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "TOTAL PENGELUARAN", EscPosUtils.formatMoney(shift.totalExpenses)) + "")
            } else {
                builder.append("" + EscPosUtils.formatMoney(shift.totalExpenses) + "\n")
            }
            builder.append("" + "-".repeat(width) + "\n")
        }
        // Cash out takes the cashExpenses argument when it is positive. Otherwise it uses
        // shift.totalExpensesCash, or shift.totalExpenses when that is null.
        var cashOut = cashExpenses
        if (!(cashOut > 0.0)) {
            cashOut = shift.totalExpensesCash ?: shift.totalExpenses
        }
        // Null supplier payments and null cash purchases count as zero.
        val supplierDebtPaid = shift.totalSupplierPaymentCash ?: 0.0
        val cashPurchases = shift.totalCashPurchases ?: 0.0
        // Expected cash = opening + cash sales + receivable cash + down-payment cash − supplier
        // debt paid − cash purchases − cash out. Opening 500,000, sales 1,200,000, receivable
        // 100,000, supplier 200,000 and cash out 50,000 give 1,550,000.
        val expectedCash = shift.totalCashSales + shift.openingBalance + receivableCash + downPaymentCash -
            supplierDebtPaid - cashPurchases - cashOut
        builder.append("[L]\n[L]<b>HITUNGAN SISTEM</b>\n")
        // The opening balance and cash sales rows always print. Every other addition or deduction
        // row appears only when positive.
        builder.append("" + EscPosUtils.formatRow(width, "", EscPosUtils.formatMoney(shift.openingBalance)) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "+ Penjualan Tunai", EscPosUtils.formatMoney(shift.totalCashSales)) + "\n")
        if (receivableCash > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "+ Piutang (Cash)", EscPosUtils.formatMoney(receivableCash)) + "\n")
        }
        if (downPaymentCash > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "", EscPosUtils.formatMoney(downPaymentCash)) + "\n")
        }
        if (supplierDebtPaid > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "- Bayar Hutang Sup.", EscPosUtils.formatMoney(supplierDebtPaid)) + "\n")
        }
        if (cashPurchases > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "- Pembelian Tunai", EscPosUtils.formatMoney(cashPurchases)) + "\n")
        }
        if (cashOut > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "- Pengeluaran (Cash)", EscPosUtils.formatMoney(cashOut)) + "\n")
        }
        builder.append("" + "=".repeat(width) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "", EscPosUtils.formatMoney(expectedCash)) + "")
        builder.append("" + "-".repeat(width) + "\n")
        // Counted cash prints only once the shift has a closing balance.
        val actualCash = shift.closingBalance
        if (actualCash != null) {
            builder.append("[L]\n[L]<b>UANG AKTUAL (DIHITUNG)</b>\n")
            builder.append("" + EscPosUtils.formatMoney(actualCash) + "\n")
            builder.append("" + "-".repeat(width) + "\n")
        }
        // Variance is taken from the Shift as stored, zero when null. It is not recomputed from
        // the counted and expected figures printed above it.
        val variance = shift.variance ?: 0.0
        builder.append("[L]\n[L]<b>SELISIH (VARIANCE)</b>\n")
        val countedCash = shift.closingBalance
        if (countedCash != null) {
            builder.append("" + EscPosUtils.formatRow(width, "Uang Aktual", EscPosUtils.formatMoney(countedCash)) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Hitungan Sistem", EscPosUtils.formatMoney(expectedCash)) + "\n")
            builder.append("" + "=".repeat(width) + "\n")
        }
        // The label follows the sign and the amount prints as an absolute value, so −25,000 shows
        // as 25,000 with the KURANG label.
        val varianceLabel = if (variance > 0.0) {
            "Uang di laci LEBIH"
        } else if (variance < 0.0) {
            "Uang di laci KURANG"
        } else {
            "PAS (sesuai hitungan)"
        }
        builder.append("" + EscPosUtils.formatMoney(abs(variance)) + "")
        builder.append("" + varianceLabel + "")
        builder.append("" + "-".repeat(width) + "\n")
        val closingNotes = shift.closingNotes
        if (closingNotes != null && !closingNotes.isBlank()) {
            builder.append("[L]\n[L]<b>CATATAN PENUTUPAN</b>\n")
            for (line in wrapText(width, closingNotes)) {
                builder.append("" + line + "\n")
            }
            builder.append("" + "-".repeat(width) + "\n")
        }
        // The printed time is the moment of building, not the shift's closing time.
        return builder.append("")
            .append("[C]Dicetak: " + SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("")).format(Date()) + "\n")
            .append("")
            .toString()
    }

    fun buildProductSalesText(
        shift: Shift,
        cashierName: String,
        lines: List<ProductSaleLine>,
        settings: ReceiptSettings,
        width: Int,
    ): String {
        // Lists the products sold in a shift, with quantity and total per line, then a summary.
        // width comes from the caller; printSimpleReport derives it from the paper size.
        val builder = StringBuilder()
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
            builder.append("\n")
        }
        builder.append("[C]<b>PRODUK TERJUAL</b>\n")
        builder.append("" + "-".repeat(width) + "\n\n")
        builder.append("[L]<b>Kasir: " + cashierName + "")
        builder.append("[L]Dibuka  : " + dateTimeFormat.format(Date(shift.openedAt)) + "\n")
        val closedAt = shift.closedAt
        if (closedAt != null) {
            builder.append("[L]Ditutup : " + dateTimeFormat.format(Date(closedAt)) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        // An empty list prints a notice and skips the summary entirely.
        if (lines.isEmpty()) {
            builder.append("[L]\n[C]Tidak ada produk terjual\n")
        } else {
            for (sale in lines) {
                // Blank variant names are ignored. Otherwise product and variant are joined with "
                // - ", for example "Oli - 1L".
                val variantName = sale.variantName?.takeIf { !it.isBlank() }
                val label = listOfNotNull(sale.productName, variantName).joinToString(" - ")
                for (line in wrapText(width, label)) {
                    builder.append("" + line + "\n")
                }
                val qtyLabel = "  " + QuantityFormatter.format(sale.quantity) + ""
                builder.append("" + EscPosUtils.formatRow(width, qtyLabel, EscPosUtils.formatMoney(sale.total)) + "\n")
            }
            // Line totals and discounts are summed separately. The subtotal and discount rows
            // appear only when the discount sum is positive, and the final figure is total minus
            // discount: 250,000 with 10,000 discount gives 240,000.
            val total = lines.sumOf { it.total }
            val discount = lines.sumOf { it.discount }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Jenis Produk", lines.size.toString()) + "")
            // Quantities are summed as numbers first and formatted once by QuantityFormatter.
            val totalQty = lines.sumOf { it.quantity }
            builder.append("" + EscPosUtils.formatRow(width, "Total Qty", QuantityFormatter.format(totalQty)) + "")
            if (discount > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Subtotal", EscPosUtils.formatMoney(total)) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "Diskon Nota", "-" + EscPosUtils.formatMoney(discount)) + "\n")
            }
            builder.append("" + EscPosUtils.formatRow(width, "Total Penjualan", EscPosUtils.formatMoney(total - discount)) + "")
            builder.append("" + "-".repeat(width) + "\n")
        }
        return builder.append("").append("[C]Dicetak: " + dateTimeFormat.format(Date()) + "\n").toString()
    }

    fun buildCustomerOrderThermalText(
        order: CustomerOrder,
        items: List<CustomerOrderItem>,
        settings: ReceiptSettings,
        payments: List<CustomerOrderPayment>,
        loyaltyInfo: LoyaltyPointsInfo?,
    ): String {
        // Lays out a customer order note. It contains the header, order number with creation and
        // pickup dates, customer, items with discounts and TOTAL. Payment details, outstanding
        // amount, change, paid status and loyalty points follow, then notes, footer and an
        // optional tag line.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()
        // The pickup date prints without a time, and the creation date with one.
        val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))
        val dateTimeFmt: DateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("" + "=".repeat(width) + "\n")
        builder.append("[C]<b>NOTA PESANAN</b>\n")
        builder.append("" + "=".repeat(width) + "\n")
        builder.append("" + order.orderNumber + "\n")
        builder.append("" + dateTimeFmt.format(Date(order.createdAt)) + "\n")
        builder.append("" + dateFormat.format(Date(order.pickupDate)) + "\n")
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]Pelanggan[R]" + order.customerName + "\n")
        val phone = order.customerPhone
        // The phone line is skipped when the phone is missing or blank.
        if (phone != null && !phone.isBlank()) {
            builder.append("" + phone + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        for (item in items) {
            for (line in wrapText(width, item.productName)) {
                builder.append("" + line + "\n")
            }
            val notes = item.notes
            if (notes != null && !notes.isBlank()) {
                // Item notes wrap four characters narrower than the page.
                wrapText(width - 4, notes).forEachIndexed { index, line ->
                    if (index == 0) {
                        builder.append("" + line + "\n")
                    } else {
                        builder.append("" + line + "\n")
                    }
                }
            }
            val qty = QuantityFormatter.format(item.quantity)
            val qtyPrice = qty + "" + EscPosUtils.formatMoney(item.productPrice)
            // The row shows the amount before the item discount, which is the discount plus the
            // subtotal. A subtotal of 90,000 with 10,000 off prints 100,000. A −10,000 row follows
            // when DiscountLabelFormatter.shouldShow agrees.
            builder.append("" + EscPosUtils.formatRow(width, qtyPrice, EscPosUtils.formatMoney(item.itemDiscountAmount + item.subtotal)) + "\n")
            if (DiscountLabelFormatter.shouldShow(item.itemDiscountAmount, item.itemDiscountType)) {
                val discLabel = DiscountLabelFormatter.label(item.itemDiscountValue, item.itemDiscountType)
                builder.append(
                    "" + EscPosUtils.formatRow(width, "  " + discLabel, "-" + EscPosUtils.formatMoney(item.itemDiscountAmount)) + "\n"
                )
            }
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "TOTAL", EscPosUtils.formatMoney(order.totalAmount)) + "")
        // Payment details print only when something has been paid.
        if (order.paidAmount > 0.0) {
            // Tanpa riwayat pembayaran, tampilkan satu baris dari data pesanan
            val shownPayments = if (payments.isNotEmpty()) {
                payments
            } else {
                // This single row is built from the order's own paid amount and method, with id 0
                // and the order creation time. A null method name becomes "Cash".
                listOf(
                    CustomerOrderPayment(
                        id = 0L,
                        orderId = order.id,
                        amount = order.paidAmount,
                        paymentMethodId = order.paymentMethodId,
                        paymentMethodName = order.paymentMethodName ?: "Cash",
                        createdAt = order.createdAt,
                    )
                )
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[C]<b>RINCIAN PEMBAYARAN</b>\n")
            builder.append("" + "-".repeat(width) + "\n")
            // Payment timestamps use a numeric day/month/year format, unlike the header dates.
            val paymentDateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag(""))
            for (payment in shownPayments) {
                // A null method name prints as "Cash".
                val method = payment.paymentMethodName ?: "Cash"
                builder.append("" + EscPosUtils.formatRow(width, method, EscPosUtils.formatMoney(payment.amount)) + "\n")
                builder.append("" + paymentDateFormat.format(Date(payment.createdAt)) + "\n")
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Total Dibayar", EscPosUtils.formatMoney(order.paidAmount)) + "")
        }
        if (order.remainingAmount > 0.0) {
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Sisa Bayar", EscPosUtils.formatMoney(order.remainingAmount)) + "")
        }
        // Change is the larger of the recorded change sum and the overpayment, with a negative
        // overpayment counted as zero. A total of 100,000 paid with 120,000 and no recorded change
        // gives 20,000 change and 120,000 received.
        val recordedChange = payments.sumOf { it.changeAmount }
        val overpaid = order.paidAmount - order.totalAmount
        val change = max(recordedChange, if (overpaid < 0.0) 0.0 else overpaid)
        if (change > 0.0) {
            // The cash received is derived as total plus change, not read from paidAmount.
            builder.append("" + EscPosUtils.formatRow(width, "Uang Diterima", EscPosUtils.formatMoney(order.totalAmount + change)) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Kembalian", EscPosUtils.formatMoney(change)) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")
        // The paid status depends only on whether remainingAmount is positive.
        builder.append("" + (if (order.remainingAmount > 0.0) "BELUM LUNAS" else "LUNAS") + "")
        // The loyalty block needs points earned or redeemed; a balance alone is not printed.
        // printCustomerOrderReceipt passes null, so the block never appears from there.
        if (loyaltyInfo != null && (loyaltyInfo.earnedPoints > 0L || loyaltyInfo.redeemedPoints > 0L)) {
            builder.append("")
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>POIN LOYALTY</b>\n")
            if (loyaltyInfo.redeemedPoints > 0L) {
                builder.append("" + EscPosUtils.formatRow(width, "Poin Ditukar", "-" + loyaltyInfo.redeemedPoints + " poin") + "\n")
                if (loyaltyInfo.discountValue > 0.0) {
                    builder.append(
                        "" + EscPosUtils.formatRow(width, "Diskon Poin", EscPosUtils.formatMoney(loyaltyInfo.discountValue)) + "\n"
                    )
                }
            }
            if (loyaltyInfo.earnedPoints > 0L) {
                builder.append("" + EscPosUtils.formatRow(width, "Poin Didapat", "+" + loyaltyInfo.earnedPoints + " poin") + "\n")
            }
            builder.append("" + EscPosUtils.formatRow(width, "Saldo Poin", loyaltyInfo.balance.toString() + " poin") + "\n")
        }
        val notes = order.notes
        if (notes != null && !notes.isBlank()) {
            builder.append("[L]\n[L]Catatan:\n")
            for (line in wrapText(width, notes)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[C]Harap simpan nota ini\n[C]sebagai bukti pesanan\n")
        // The footer text is wrapped, and a blank footer prints nothing.
        if (!settings.footerText.isBlank()) {
            builder.append("")
            for (line in wrapText(width, settings.footerText)) {
                builder.append("" + line + "\n")
            }
        }
        // Any non-null value from PermissionCheck.getNote is appended as the last line.
        val printTag = PermissionCheck.getNote(context)
        if (printTag != null) {
            builder.append("" + printTag + "\n")
        }
        return builder.toString()
    }

    fun buildReceiptThermalText(
        tx: Transaction,
        items: List<TransactionItem>,
        paymentMethodName: String,
        settings: ReceiptSettings,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        stampPromoInfo: StampPromoInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        refundNote: String?,
    ): String {
        // Lays out a sales receipt. It opens with the header, date, optional transaction number,
        // cashier and customer markers, order type, items, price summary and TOTAL. Payment,
        // loyalty, stamp promo, notes, installment history, paid or refund status with due date,
        // footer and tag follow. Most sections depend on a show… flag in settings.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()

        // Nama Toko
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }

        // Alamat
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
            builder.append("\n")
        }

        builder.append("" + "-".repeat(width) + "\n")
        // documentNumber is used when present. Otherwise the number is built from the transaction
        // id with a "#" prefix.
        val txNumber = tx.documentNumber ?: ("#" + String.format("", tx.id))
        builder.append("[L]Tanggal[R]" + dateTimeFormat.format(Date(tx.createdAt)) + "\n")
        if (settings.showTransactionNumber) {
            builder.append("[L]No. Transaksi[R]" + txNumber + "\n")
        }

        // Kasir & pelanggan ditandai placeholder agar bisa diganti sebelum dicetak
        builder.append("{{KASIR_NAME}}\n{{CUSTOMER_NAME}}\n")
        val orderType = tx.orderType
        // Null or empty order types are skipped; others are rendered through
        // OrderType.toDisplayName.
        if (orderType != null && orderType.length != 0) {
            builder.append("[L]Tipe Pesanan[R]" + OrderType.toDisplayName(orderType) + "\n")
        }

        builder.append("" + "-".repeat(width) + "\n")
        builder.append("[L]<b>ITEM PEMBELIAN</b>\n")
        builder.append("" + "-".repeat(width) + "\n")

        // Items
        for (item in items) {
            val variantCode = item.unitName
            // Only a non-blank unitName other than "-" can add an uppercased suffix in parentheses
            // after the product name, for example "Oli (BOTOL)".
            val variantLabel = if (variantCode != null && !variantCode.isBlank() && variantCode != "-") {
                if (variantCode.lowercase(Locale.ROOT) != "") {
                    " (" + variantCode.uppercase(Locale.ROOT) + ")"
                } else {
                    ""
                }
            } else {
                ""
            }
            for (line in wrapText(width, item.productName + variantLabel)) {
                builder.append("" + line + "\n")
            }
            val variantName = item.variantName
            if (variantName != null && !variantName.isBlank()) {
                builder.append("[L]  Varian: " + variantName + "\n")
            }
            val qtyStr = QuantityFormatter.format(item.quantity)
            // unitPrice is used when set, and productPrice otherwise.
            val qtyPrice = "  " + qtyStr + "" + EscPosUtils.formatMoney(item.unitPrice ?: item.productPrice)
            // As on the order note, the row shows the subtotal plus the item discount, and the
            // discount row below subtracts it again.
            builder.append("" + EscPosUtils.formatRow(width, qtyPrice, EscPosUtils.formatMoney(item.itemDiscountAmount + item.subtotal)) + "\n")
            if (DiscountLabelFormatter.shouldShow(item.itemDiscountAmount, item.itemDiscountType)) {
                val discLabel = DiscountLabelFormatter.label(item.itemDiscountValue, item.itemDiscountType)
                builder.append(
                    "" + EscPosUtils.formatRow(width, "  " + discLabel, "-" + EscPosUtils.formatMoney(item.itemDiscountAmount)) + "\n"
                )
            }
            // Catatan produk dipecah per baris lalu word-wrap
            val noteLines = WorkDetailsFormatter.splitDetails(item.workDetails)
            // Work details are split by WorkDetailsFormatter and wrapped two characters narrower
            // than the page.
            if (noteLines.isNotEmpty()) {
                builder.append("[L]  Rincian:\n")
                for (detail in noteLines) {
                    for (line in wrapText(width - 2, detail)) {
                        builder.append("" + line + "\n")
                    }
                }
            }
        }

        builder.append("" + "-".repeat(width) + "\n")

        // Total item
        if (settings.showTotalItems) {
            val totalItemCount = items.sumOf { it.quantity.toInt().coerceAtLeast(1) }
            builder.append("" + EscPosUtils.formatRow(width, "Total Item", "$totalItemCount item") + "\n")
        }

        // Ringkasan harga
        val subtotal = items.sumOf { it.subtotal }
        // The subtotal sums the item subtotals, which are already after item discounts. It is not
        // read from the transaction.
        builder.append("" + EscPosUtils.formatRow(width, "Subtotal", EscPosUtils.formatMoney(subtotal)) + "\n")
        if (settings.showDiscount && tx.discountAmount > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Diskon", "-" + EscPosUtils.formatMoney(tx.discountAmount)) + "\n")
        }
        if (settings.showTax && tx.taxAmount > 0.0) {
            // The tax label is built from the rate returned by getTaxRate, called with 11.0f,
            // through TaxSettings.getLabel. The amount itself comes from the transaction.
            val taxPref = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
            val taxRate = taxPref.getTaxRate(11.0f)
            val taxLabel = TaxSettings.getLabel(context, taxRate)
            builder.append("" + EscPosUtils.formatRow(width, taxLabel, EscPosUtils.formatMoney(tx.taxAmount)) + "\n")
        }
        if (settings.showAdditionalFee && tx.additionalFee > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Biaya Tambahan", EscPosUtils.formatMoney(tx.additionalFee)) + "\n")
        }
        if (settings.showDeliveryFee && tx.deliveryFee > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Biaya Ongkir", EscPosUtils.formatMoney(tx.deliveryFee)) + "\n")
        }
        // Rounding prints with an explicit sign and its magnitude, so −300 shows as "-" followed
        // by the formatted 300.
        if (settings.showRounding && tx.roundingAmount != 0.0) {
            val roundLabel = if (tx.roundingAmount > 0.0) {
                "+" + EscPosUtils.formatMoney(tx.roundingAmount)
            } else {
                "-" + EscPosUtils.formatMoney(-tx.roundingAmount)
            }
            builder.append("" + EscPosUtils.formatRow(width, "Pembulatan", roundLabel) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")

        // The large-font option prints the amount alone, centered in bold big type, instead of a
        // TOTAL row.
        if (settings.largeTotalFont) {
            builder.append("")
            builder.append("[C]<font size='big'><b>" + EscPosUtils.formatMoney(tx.totalAmount) + "</b></font>\n")
        } else {
            builder.append("" + EscPosUtils.formatRow(width, "TOTAL", EscPosUtils.formatMoney(tx.totalAmount)) + "")
        }
        builder.append("" + "-".repeat(width) + "\n")

        // Pembayaran
        if (settings.showPaymentMethod || settings.showPaymentAmount) {
            // More than one split payment lists each method, then the summed paid amount and
            // change. A list of one entry, or none, takes the single-payment branch.
            if (splitPayments != null && !splitPayments.isEmpty() && splitPayments.size > 1) {
                builder.append("[L]<b>Pembayaran (" + splitPayments.size + "")
                for (payment in splitPayments) {
                    builder.append(
                        "" + EscPosUtils.formatRow(width - 2, payment.methodName, EscPosUtils.formatMoney(payment.amount)) + "\n"
                    )
                }
                builder.append("" + "-".repeat(width) + "\n")
                val totalPaid = splitPayments.sumOf { it.paid }
                builder.append("" + EscPosUtils.formatRow(width, "Total Bayar", EscPosUtils.formatMoney(totalPaid)) + "\n")
                val totalChange = splitPayments.sumOf { it.change }
                if (totalChange > 0.0) {
                    builder.append("" + EscPosUtils.formatRow(width, "Kembali", EscPosUtils.formatMoney(totalChange)) + "\n")
                }
            } else {
                val primaryPayment = splitPayments?.firstOrNull()
                // A positive tx.paymentAmount decides the branch: amount and change come from the
                // transaction, and the method is the paymentMethodName argument. Otherwise the
                // first split payment supplies all three. With no split payment either, amount and
                // change are 0 under the paymentMethodName argument.
                val amount = if (tx.paymentAmount > 0.0) tx.paymentAmount else primaryPayment?.amount ?: 0.0
                val change = if (tx.paymentAmount > 0.0) {
                    tx.changeAmount
                } else if (primaryPayment != null) {
                    primaryPayment.change
                } else {
                    0.0
                }
                val method = if (!(tx.paymentAmount > 0.0) && primaryPayment != null) primaryPayment.methodName else paymentMethodName
                if (settings.showPaymentMethod) {
                    builder.append("" + EscPosUtils.formatRow(width, "Metode Bayar", method) + "\n")
                }
                if (settings.showPaymentAmount) {
                    builder.append("" + EscPosUtils.formatRow(width, "", EscPosUtils.formatMoney(amount)) + "\n")
                    if (change > 0.0) {
                        builder.append("" + EscPosUtils.formatRow(width, "Kembali", EscPosUtils.formatMoney(change)) + "\n")
                    }
                }
            }
            // The outstanding debt sits inside the payment block, so hiding both method and amount
            // also hides it.
            if (tx.debtAmount > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Sisa Bayar", EscPosUtils.formatMoney(tx.debtAmount)) + "\n")
            }
        }

        // Poin Loyalty
        if (settings.showLoyaltyPoints && loyaltyInfo != null &&
            (loyaltyInfo.earnedPoints > 0L || loyaltyInfo.redeemedPoints > 0L)
        ) {
            // Compact mode drops the spacer before each optional section.
            if (!settings.compactMode) {
                builder.append("")
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>POIN LOYALTY</b>\n")
            if (loyaltyInfo.redeemedPoints > 0L) {
                builder.append("" + EscPosUtils.formatRow(width, "Poin Ditukar", "-" + loyaltyInfo.redeemedPoints + " poin") + "\n")
                if (loyaltyInfo.discountValue > 0.0) {
                    builder.append(
                        "" + EscPosUtils.formatRow(width, "Diskon Poin", EscPosUtils.formatMoney(loyaltyInfo.discountValue)) + "\n"
                    )
                }
            }
            if (loyaltyInfo.earnedPoints > 0L) {
                builder.append("" + EscPosUtils.formatRow(width, "Poin Didapat", "+" + loyaltyInfo.earnedPoints + " poin") + "\n")
            }
            builder.append("" + EscPosUtils.formatRow(width, "Saldo Poin", loyaltyInfo.balance.toString() + " poin") + "\n")
        }

        // Promo Stamp — nama pelanggan panjang di-wrap dengan indentasi
        if (stampPromoInfo != null) {
            builder.append("")
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>PROMO STAMP</b>\n")
            appendWrapped(builder, width, "Pelanggan : " + stampPromoInfo.customerName, "            ")
            // A completed card notes the cycle reset; otherwise bonus stamps show as "(+n)", so
            // 8/10 with 2 bonus reads "8/10 (+2)".
            val stampLine = if (stampPromoInfo.isCompleted) {
                "Stamp     : " + stampPromoInfo.stampCount + "/" + stampPromoInfo.stampTarget + " (reset siklus)"
            } else if (stampPromoInfo.bonusCount > 0) {
                "Stamp     : " + stampPromoInfo.stampCount + "/" + stampPromoInfo.stampTarget +
                    " (+" + stampPromoInfo.bonusCount + ")"
            } else {
                "Stamp     : " + stampPromoInfo.stampCount + "/" + stampPromoInfo.stampTarget
            }
            appendWrapped(builder, width, stampLine, "            ")
            appendWrapped(builder, width, "Promo     : " + stampPromoInfo.promoName, "            ")
            // The redeemable and available reward lists each print only when non-empty. Every
            // reward is wrapped with a two-space continuation.
            if (!stampPromoInfo.redeemable.isEmpty()) {
                builder.append("[L]Tukar     :\n")
                for (reward in stampPromoInfo.redeemable) {
                    appendWrapped(builder, width, "- " + reward, "  ")
                }
            }
            if (!stampPromoInfo.available.isEmpty()) {
                builder.append("[L]Bisa tukar:\n")
                for (reward in stampPromoInfo.available) {
                    appendWrapped(builder, width, "- " + reward, "  ")
                }
            }
            val nextReward = stampPromoInfo.nextLockedReward
            if (nextReward != null) {
                appendWrapped(builder, width, "Butuh " + nextReward.stampsNeeded + " stamp lagi: " + nextReward.name, "  ")
            }
        }

        // Catatan
        val notes = tx.notes
        if (notes != null && !notes.isBlank()) {
            if (!settings.compactMode) {
                builder.append("")
            }
            builder.append("[L]Catatan:\n")
            for (line in wrapText(width, notes)) {
                builder.append("" + line + "\n")
            }
        }

        // Riwayat pembayaran cicilan
        if (debtInfo != null && !debtInfo.payments.isEmpty()) {
            // The installment history needs a debtInfo with at least one payment. Each payment
            // gives a date and amount row and, when its method is set, a "via" line.
            val payFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))
            if (!settings.compactMode) {
                builder.append("")
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>RIWAYAT PEMBAYARAN</b>\n")
            builder.append("" + "-".repeat(width) + "\n")
            for (payment in debtInfo.payments) {
                val datePart = payFormat.format(Date(payment.paymentDate))
                val amountPart = EscPosUtils.formatMoney(payment.amount)
                builder.append("" + EscPosUtils.formatRow(width, datePart, amountPart) + "\n")
                val method = payment.paymentMethod
                if (method != null && !method.isBlank()) {
                    builder.append("[L]  via " + method + "\n")
                }
            }
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("" + EscPosUtils.formatRow(width, "Total Dibayar", EscPosUtils.formatMoney(debtInfo.totalPaid)) + "\n")
            if (debtInfo.remaining > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Sisa Tagihan", EscPosUtils.formatMoney(debtInfo.remaining)) + "\n")
            }
        }

        // Status pelunasan & jatuh tempo
        builder.append("" + "-".repeat(width) + "\n")
        // Status precedence: a REFUND transaction first, then any refundNote, then unpaid, else
        // paid. Only the paid branch can add a paid date, and only when debtInfo says paid and
        // carries a date.
        val isRefund = tx.type == "REFUND"
        // With debtInfo, its isPaid flag decides; without it, debt above 0.01 counts as unpaid.
        val isUnpaid = if (debtInfo != null) !debtInfo.isPaid else tx.debtAmount > 0.01
        if (isRefund) {
            builder.append("[C]<b>***** REFUND *****</b>\n")
        } else if (refundNote != null) {
            builder.append("[C]<b>***** DIREFUND *****</b>\n")
            builder.append("" + refundNote + ")\n")
        } else if (isUnpaid) {
            builder.append("[C]<b>***** BELUM LUNAS *****</b>\n")
        } else {
            builder.append("")
            val paidDate = debtInfo?.paidDate
            if (debtInfo != null && debtInfo.isPaid && paidDate != null) {
                builder.append(
                    "" + SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("")).format(Date(paidDate.toLong())) + ")\n"
                )
            }
        }
        val dueDate = debtInfo?.dueDate
        // The due date prints only for unpaid transactions whose debtInfo carries one.
        if (isUnpaid && dueDate != null) {
            builder.append(
                "[C]<b>Jatuh Tempo: " +
                    SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("")).format(Date(dueDate.toLong())) + ""
            )
        }

        // Footer
        if (!settings.footerText.isBlank()) {
            builder.append("" + "-".repeat(width) + "\n")
            for (line in wrapText(width, settings.footerText)) {
                builder.append("" + line + "\n")
            }
        }

        // Same tag line as on the customer order note.
        val printTag = PermissionCheck.getNote(context)
        if (printTag != null) {
            builder.append("" + printTag + "\n")
        }

        return builder.append("").toString()
    }

    /** Struk Work Order — judul dokumen mengikuti status WO. */
    fun buildWorkOrderThermalText(
        order: WorkOrder,
        items: List<WorkOrderItem>,
        settings: ReceiptSettings,
        paymentSummary: WorkOrderPaymentSummary?,
        mechanicsMap: Map<Long, List<String>>,
        unitsOfMeasure: Map<Long, String?>,
    ): String {
        // Lays out a work-order document whose title, payment section and closing line depend on
        // order.status. After the header and title come the WO data, customer and vehicle,
        // complaint and diagnosis, service and part items, and the price summary. Then either the
        // down payment or the payment summary follows, then the next-service target, status line
        // and footer.
        val width = EscPosUtils.charsPerLine(settings.paperSize)
        val builder = StringBuilder()
        val dateFmt = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag(""))
        val dateOnly: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag(""))

        // Unknown statuses fall back to a generic title.
        val title = when (order.status) {
            "DRAFT_ESTIMATE", "ESTIMATE_SENT" -> "ESTIMASI PERBAIKAN"
            "APPROVED", "WAITING_PART", "IN_PROGRESS", "DONE" -> "SURAT PERINTAH KERJA"
            "DELIVERED" -> "NOTA SERVICE"
            "CANCELLED" -> "WO DIBATALKAN"
            "REFUNDED" -> "NOTA SERVICE (DIREFUND)"
            else -> "WORK ORDER"
        }

        // ── Header: nama + alamat toko ──
        for (line in wrapText(width, settings.storeName)) {
            builder.append("" + line + "")
        }
        if (settings.showAddress && !settings.storeAddress.isBlank()) {
            for (line in wrapText(width, settings.storeAddress)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("\n")

        // ── Judul dokumen ──
        builder.append("" + title + "")
        builder.append("" + "-".repeat(width) + "\n")

        // ── Info WO ──
        builder.append("" + EscPosUtils.formatRow(width, "", order.woNumber) + "\n")
        builder.append("" + EscPosUtils.formatRow(width, "Tanggal", dateFmt.format(Date(order.createdAt))) + "\n")
        order.estimatedCompletionDate?.let {
            builder.append("" + EscPosUtils.formatRow(width, "Est. Selesai", dateOnly.format(Date(it))) + "\n")
        }
        order.serviceAdvisorName?.takeIf { !it.isBlank() }?.let {
            builder.append("" + EscPosUtils.formatRow(width, "", it) + "\n")
        }
        builder.append("" + "-".repeat(width) + "\n")

        // ── Pelanggan & Kendaraan ──
        builder.append("" + EscPosUtils.formatRow(width, "Pelanggan", order.customerName) + "\n")
        order.customerPhone?.takeIf { !it.isBlank() }?.let {
            builder.append("" + EscPosUtils.formatRow(width, "", it) + "\n")
        }
        builder.append("" + EscPosUtils.formatRow(width, "Plat", order.plateNumber) + "\n")
        // Brand and model are joined with nulls dropped, and a blank result skips the row. A year
        // is appended in parentheses, so brand "X", model "Y" and year 2020 give "X Y (2020)".
        listOfNotNull(order.vehicleBrand, order.vehicleModel).joinToString(" ").takeIf { !it.isBlank() }?.let {
            val vehicleYear = order.vehicleYear
            val vehicleLabel = if (vehicleYear != null) "$it ($vehicleYear)" else it
            builder.append("" + EscPosUtils.formatRow(width, "Kendaraan", vehicleLabel) + "\n")
        }
        order.kmIn?.let {
            builder.append("" + EscPosUtils.formatRow(width, "KM Masuk", it.toString()) + "\n")
        }

        // ── Keluhan & Diagnosis ──
        order.customerComplaint?.takeIf { !it.isBlank() }?.let {
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("[L]<b>Keluhan:</b>\n")
            for (line in wrapText(width, it)) {
                builder.append("" + line + "\n")
            }
        }
        order.diagnosis?.takeIf { !it.isBlank() }?.let {
            builder.append("[L]<b>Diagnosis:</b>\n")
            for (line in wrapText(width, it)) {
                builder.append("" + line + "\n")
            }
        }
        builder.append("" + "-".repeat(width) + "\n")

        // ── Item WO ──
        val services = items.filter { it.isService }
        val parts = items.filter { it.isPart }
        if (services.isNotEmpty()) {
            builder.append("[L]<b>JASA SERVICE</b>\n")
            for (item in services) {
                // Mechanic names are looked up by item id for service items only; parts always
                // pass an empty list.
                val mechanics = mechanicsMap[item.id] ?: emptyList()
                appendWorkOrderItem(builder, item, width, mechanics, unitsOfMeasure)
            }
        }
        if (parts.isNotEmpty()) {
            if (services.isNotEmpty()) {
                builder.append("")
            }
            builder.append("[L]<b>SPAREPART</b>\n")
            for (item in parts) {
                appendWorkOrderItem(builder, item, width, emptyList(), unitsOfMeasure)
            }
        }
        builder.append("" + "-".repeat(width) + "\n")

        // ── Ringkasan harga ──
        val isRefunded = order.status == "REFUNDED"
        // Payment details belong only to delivered or refunded orders. Every other status shows
        // the down payment instead.
        val showPayment = order.status == "DELIVERED" || isRefunded
        builder.append("" + EscPosUtils.formatRow(width, "Subtotal", EscPosUtils.formatMoney(order.subtotalAmount)) + "\n")
        if (order.discountAmount > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Diskon", "-" + EscPosUtils.formatMoney(order.discountAmount)) + "\n")
        }
        if (order.taxAmount > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Pajak", EscPosUtils.formatMoney(order.taxAmount)) + "\n")
        }
        if (order.additionalFee > 0.0) {
            builder.append("" + EscPosUtils.formatRow(width, "Biaya Tambahan", EscPosUtils.formatMoney(order.additionalFee)) + "\n")
        }
        builder.append("" + EscPosUtils.formatRow(width, "TOTAL", EscPosUtils.formatMoney(order.totalAmount)) + "")

        if (!showPayment) {
            if (order.downPayment > 0.0) {
                val methodName = order.downPaymentMethodName
                val dpLabel = if (methodName != null && !methodName.isBlank()) "" + methodName + ")" else ""
                builder.append("" + EscPosUtils.formatRow(width, dpLabel, "-" + EscPosUtils.formatMoney(order.downPayment)) + "\n")
                // The remainder after the down payment is clamped at zero: a total of 500,000 with
                // 200,000 down leaves 300,000, and a 600,000 down payment leaves 0.
                val remaining = order.totalAmount - order.downPayment
                builder.append(
                    "" + EscPosUtils.formatRow(
                        width, "Sisa Bayar", EscPosUtils.formatMoney(if (remaining < 0.0) 0.0 else remaining),
                    ) + ""
                )
            }
        } else if (paymentSummary != null) {
            // With a null paymentSummary, which printWorkOrderReceipt passes, the delivered and
            // refunded branch adds nothing.
            builder.append("" + "-".repeat(width) + "\n")
            // Split summaries list every line and the total paid. Otherwise the first line's
            // method and paid amount are shown.
            if (paymentSummary.isSplit) {
                builder.append("[L]<b>Pembayaran (" + paymentSummary.lines.size + "")
                for (line in paymentSummary.lines) {
                    builder.append("" + EscPosUtils.formatRow(width - 2, line.methodName, EscPosUtils.formatMoney(line.amount)) + "\n")
                }
                builder.append("" + EscPosUtils.formatRow(width, "Total Bayar", EscPosUtils.formatMoney(paymentSummary.totalPaid)) + "\n")
            } else {
                val line = paymentSummary.lines.first()
                builder.append("" + EscPosUtils.formatRow(width, "Metode Bayar", line.methodName) + "\n")
                builder.append("" + EscPosUtils.formatRow(width, "", EscPosUtils.formatMoney(line.paidAmount)) + "\n")
            }
            if (paymentSummary.changeTotal > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Kembali", EscPosUtils.formatMoney(paymentSummary.changeTotal)) + "\n")
            }
            if (paymentSummary.debtAmount > 0.0) {
                builder.append("" + EscPosUtils.formatRow(width, "Sisa Hutang", EscPosUtils.formatMoney(paymentSummary.debtAmount)) + "")
            }
            val refundInfo = paymentSummary.refundInfo
            if (refundInfo != null) {
                builder.append("" + EscPosUtils.formatRow(width, "Direfund", "-" + EscPosUtils.formatMoney(refundInfo.amount)) + "")
                builder.append(
                    "" + EscPosUtils.formatRow(width, "  " + refundInfo.reference, dateFmt.format(Date(refundInfo.date))) + "\n"
                )
            }
        }

        // ── Target servis berikutnya, kecuali REFUNDED ──
        if (showPayment && !isRefunded && (order.nextServiceDate != null || order.nextServiceKm != null)) {
            // Next-service targets print for delivered orders that have a date or a km value.
            builder.append("" + "-".repeat(width) + "\n")
            builder.append("")
            order.nextServiceDate?.let {
                builder.append("" + EscPosUtils.formatRow(width, "Tanggal", dateOnly.format(Date(it))) + "\n")
            }
            order.nextServiceKm?.let {
                // Commas in the formatted km number are replaced with dots.
                val kmStr = String.format("", it).replace(',', '.')
                builder.append("" + EscPosUtils.formatRow(width, "Target KM", kmStr) + "\n")
            }
        }

        // ── Status & timestamps ──
        builder.append("" + "-".repeat(width) + "\n")
        // Statuses not listed here add no status line.
        when (order.status) {
            "DELIVERED" -> {
                // The outstanding amount uses the summary's debt when a summary exists, and the
                // order's remainingAmount otherwise.
                val outstanding = paymentSummary?.debtAmount ?: order.remainingAmount
                builder.append(if (outstanding > 0.0) "[C]<b>** BELUM LUNAS **</b>\n" else "")
                order.actualCompletionDate?.let {
                    builder.append("[C]Diambil: " + dateFmt.format(Date(it)) + "\n")
                }
            }
            "CANCELLED" -> {
                builder.append("[C]<b>** DIBATALKAN **</b>\n")
            }
            "DRAFT_ESTIMATE", "ESTIMATE_SENT" -> {
                builder.append("[C]<b>** ESTIMASI BELUM DISETUJUI **</b>\n")
            }
            "REFUNDED" -> {
                builder.append("[C]<b>** DIREFUND **</b>\n")
            }
            "APPROVED", "WAITING_PART", "IN_PROGRESS", "DONE" -> {
                // The approval time prints only when set, and the approver line also needs a
                // non-blank name.
                val approvedAt = order.approvedAt
                if (approvedAt != null) {
                    builder.append("[C]Disetujui " + dateFmt.format(Date(approvedAt)) + "\n")
                    order.approvedBy?.takeIf { !it.isBlank() }?.let {
                        builder.append("[C]oleh " + it + "\n")
                    }
                }
            }
        }

        // ── Footer ──
        builder.append("")
        builder.append("[C]Dicetak: " + dateFmt.format(Date()) + "\n")
        // Unlike most builders, this one appends the footer as a single unwrapped line.
        if (!settings.footerText.isBlank()) {
            builder.append("" + settings.footerText + "\n")
        }
        val printTag = PermissionCheck.getNote(context)
        if (printTag != null) {
            builder.append("" + printTag + "\n")
        }
        return builder.toString()
    }

    // ── Pengaturan printer ───────────────────────────────────────────────────

    /** Alamat & nama printer terakhir disimpan untuk sambung ulang. */
    fun savePrinter(device: BluetoothDevice) {
        // device.name can throw SecurityException when the Bluetooth connect permission is
        // missing. The exception is caught before apply runs, so neither key changes in that case.
        try {
            prefs.edit()
                .putString("saved_printer_address", device.address)
                .putString("saved_printer_name", device.name)
                .apply()
        } catch (e: SecurityException) {
        }
    }

    /**
     * Removes both keys, so the next printToSavedPrinter call throws because no address remains.
     */
    fun clearSavedPrinter() {
        prefs.edit().remove("saved_printer_address").remove("saved_printer_name").apply()
    }

    fun keepAlive(): Boolean = PrinterConnectionPool.isKeepAliveEnabled(context, "printer_struk_keep_alive")

    fun savedPrinterAddress(): String? = prefs.getString("saved_printer_address", null)

    fun savedPrinterName(): String? = prefs.getString("saved_printer_name", null)

    /** Baris kosong (LF) di akhir struk, dibatasi 0..8. */
    fun tailFeedBytes(): ByteArray {
        // The receipt-specific key wins, then the cut variant, otherwise 2 lines. The value is
        // clamped to 0..8, so a stored 12 gives 8 and −1 gives 0.
        var lines = 2
        if (prefs.contains("tail_feed_struk")) {
            lines = prefs.getIntSafe("tail_feed_struk", 2)
        } else if (prefs.contains("tail_feed_struk_cut")) {
            lines = prefs.getIntSafe("tail_feed_struk_cut", 2)
        }
        val count = lines.coerceIn(0, 8)
        // Each byte is 10, the line-feed code, one per blank line.
        return ByteArray(count) { 10 }
    }

    fun loadSettings(): ReceiptSettings {
        // Every setting is re-read from prefs on each call. The print entry points call this once
        // each, so changes apply from the next print.
        val showLogo = prefs.getBoolean("receipt_show_logo", true)
        val showAddress = prefs.getBoolean("receipt_show_address", true)
        val showTransactionNumber = prefs.getBoolean("receipt_show_transaction_number", true)
        // Missing string values become empty strings rather than null, except the two logo paths,
        // which stay nullable.
        val paperSize = prefs.getString("receipt_paper_size", "") ?: ""
        val footerText = prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: ""
        val showDiscount = prefs.getBoolean("receipt_show_discount", true)
        val showTax = prefs.getBoolean("receipt_show_tax", true)
        val showAdditionalFee = prefs.getBoolean("receipt_show_additional_fee", true)
        val showDeliveryFee = prefs.getBoolean("receipt_show_delivery_fee", true)
        val showRounding = prefs.getBoolean("receipt_show_rounding", true)
        val showPaymentMethod = prefs.getBoolean("receipt_show_payment_method", true)
        val showPaymentAmount = prefs.getBoolean("receipt_show_payment_amount", true)
        val showCustomer = prefs.getBoolean("receipt_show_customer", true)
        val storeName = prefs.getString("store_name", "") ?: ""
        val storeAddress = prefs.getString("store_address", "") ?: ""
        val logoPath = prefs.getString("store_logo_path", null)
        val logoPrinterPath = prefs.getString("store_logo_printer_path", null)
        val openCashDrawer = prefs.getBoolean("receipt_open_cash_drawer", false)
        val autoCut = prefs.getBoolean("receipt_auto_cut", false)
        val showLoyaltyPoints = prefs.getBoolean("receipt_show_loyalty_points", true)
        val showTotalItems = prefs.getBoolean("receipt_show_total_items", true)
        val showCashier = prefs.getBoolean("receipt_show_cashier", true)
        val logoPrintMode = prefs.getString("receipt_logo_print_mode", "raster") ?: "raster"
        val largeTotalFont = prefs.getBoolean("receipt_large_total_font", false)
        val compactMode = prefs.getBoolean("receipt_compact_mode", false)
        val printAsImage = prefs.getBoolean("receipt_print_as_image", false)
        val printerKanjiReset = prefs.getBoolean("receipt_printer_kanji_reset", false)
        val reviewQrEnabled = prefs.getBoolean("receipt_review_qr_enabled", false)
        val reviewUrl = prefs.getString("receipt_review_url", "") ?: ""
        val storedReviewText = prefs.getString("receipt_review_text", "Bantu kami dengan ulasan di Google")
        // A stored but blank review text falls back to the default text.
        val reviewText = if (storedReviewText != null && !storedReviewText.isBlank()) {
            storedReviewText
        } else {
            "Bantu kami dengan ulasan di Google"
        }
        // The arguments are positional, so their order must match the ReceiptSettings constructor.
        return ReceiptSettings(
            showLogo, showAddress, showTransactionNumber, paperSize, footerText, showDiscount, showTax,
            showAdditionalFee, showDeliveryFee, showRounding, showPaymentMethod, showPaymentAmount, showCustomer,
            storeName, storeAddress, logoPath, logoPrinterPath, openCashDrawer, autoCut, showLoyaltyPoints,
            showTotalItems, showCashier, logoPrintMode, largeTotalFont, compactMode, printAsImage,
            printerKanjiReset, reviewQrEnabled, reviewUrl, reviewText,
        )
    }

    // ── Cetak ───────────────────────────────────────────────────────────────

    suspend fun openCashDrawer() = withContext(Dispatchers.IO) {
        // Sends only the drawer command through the saved-printer path, with no text and no tail
        // feed. The runCatching Result carries any error, such as the IOException for a missing
        // printer.
        runCatching {
            printToSavedPrinter { stream, socket -> writeAll(stream, socket, PrinterConstants.openDrawerCommand()) }
        }
    }

    suspend fun printBarcodeLabel(code: String, name: String, price: Double) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            // The barcode writer reports no status, so the lambda returns true after flushing and
            // only an exception marks a failure.
            printToSavedPrinter { stream, _ ->
                writeBarcodeLabel(stream, BarcodeLabelItem(code = code, name = name, price = price), settings.paperSize)
                stream.flush()
                true
            }
        }
    }

    suspend fun printCustomerOrderReceipt(
        order: CustomerOrder,
        items: List<CustomerOrderItem>,
        payments: List<CustomerOrderPayment>,
    ): Boolean = withContext(Dispatchers.IO) {
        // getOrDefault turns any failure into false. No loyalty data is passed to the builder.
        runCatching {
            val settings = loadSettings()
            printText(buildCustomerOrderThermalText(order, items, settings, payments, null), settings)
        }.getOrDefault(false)
    }

    /**
     * Reuses printSimpleReport, which supplies the settings and the paper's character width.
     */
    suspend fun printProductSalesReport(shift: Shift, cashierName: String, lines: List<ProductSaleLine>) =
        printSimpleReport { settings, width -> buildProductSalesText(shift, cashierName, lines, settings, width) }

    suspend fun printPurchaseReceipt(
        order: PurchaseOrder,
        items: List<PurchaseOrderItem>,
        supplierName: String,
        paidAmount: Double,
        remainingDebt: Double,
        paymentMethodName: String?,
        returnAmount: Double,
        adjustments: List<Pair<String, Double>>,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            val text = buildPurchaseThermalText(
                order, items, supplierName, settings, paidAmount, remainingDebt, paymentMethodName, returnAmount,
                adjustments,
            )
            printText(text, settings)
        }
    }

    suspend fun printQrisSlip(
        amount: Double,
        title: String,
        merchantName: String,
        reference: String,
        showAmount: Boolean,
    ) = withContext(Dispatchers.IO) {
        // The title, merchant, reference and optional amount are each wrapped as plain lines
        // without alignment markup, then printed like any receipt with the tail feed.
        runCatching {
            val settings = loadSettings()
            val width = EscPosUtils.charsPerLine(settings.paperSize)
            val text = StringBuilder()
            for (line in wrapText(width, title)) {
                text.append(line + "\n")
            }
            for (line in wrapText(width, merchantName)) {
                text.append(line + "\n")
            }
            for (line in wrapText(width, reference)) {
                text.append(line + "\n")
            }
            if (showAmount) {
                text.append(EscPosUtils.formatMoney(amount) + "\n")
            }
            printText(text.toString(), settings)
        }
    }

    suspend fun printRawText(text: String) = withContext(Dispatchers.IO) {
        runCatching {
            // The text is sent as given, markup included, using the current settings.
            printText(text, loadSettings())
        }
    }

    suspend fun printReceipt(
        tx: Transaction,
        items: List<TransactionItem>,
        paymentMethodName: String,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        stampPromoInfo: StampPromoInfo?,
        splitPayments: List<SplitPaymentPrintInfo>?,
        refundNote: String?,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            val text = buildReceiptThermalText(
                tx, items, paymentMethodName, settings, debtInfo, loyaltyInfo, stampPromoInfo, splitPayments, refundNote,
            )
            printText(text, settings)
        }
    }

    suspend fun printSettlementReceipt(
        settlement: ConsignmentSettlement,
        items: List<ConsignmentSettlementItem>,
        supplierName: String,
        periodLabel: String,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            printText(buildSettlementThermalText(settlement, items, supplierName, periodLabel, settings), settings)
        }
    }

    suspend fun printShiftReceipt(
        shift: Shift,
        cashierName: String,
        salesBreakdown: List<PaymentBreakdownItem>?,
        receivablePayments: List<PaymentBreakdownItem>?,
        receivableCash: Double,
        downPayments: List<PaymentBreakdownItem>?,
        downPaymentCash: Double,
        expenses: List<PaymentBreakdownItem>?,
        cashExpenses: Double,
        supplierDebtPayments: List<PaymentBreakdownItem>?,
        bonSales: Double,
    ) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            val text = buildShiftThermalText(
                shift, cashierName, settings, salesBreakdown, receivablePayments, receivableCash, downPayments,
                downPaymentCash, expenses, cashExpenses, supplierDebtPayments, bonSales,
            )
            printText(text, settings)
        }
    }

    /**
     * The builder receives the loaded settings and charsPerLine for the configured paper.
     */
    suspend fun printSimpleReport(buildText: (ReceiptSettings, Int) -> String) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            val width = EscPosUtils.charsPerLine(settings.paperSize)
            printText(buildText(settings, width), settings)
        }
    }

    suspend fun printTailCalibration(label: String) = withContext(Dispatchers.IO) {
        runCatching {
            // Prints the label followed by the configured tail feed.
            printText(label, loadSettings())
        }
    }

    /** Print struk Work Order. */
    suspend fun printWorkOrderReceipt(order: WorkOrder, items: List<WorkOrderItem>) = withContext(Dispatchers.IO) {
        runCatching {
            val settings = loadSettings()
            // Passes no payment summary and empty mechanic and unit maps.
            val text = buildWorkOrderThermalText(order, items, settings, null, emptyMap(), emptyMap())
            printText(text, settings)
        }
    }

    /** Test print plain-text. */
    suspend fun testPrint(text: String) = withContext(Dispatchers.IO) {
        runCatching {
            printText(text, loadSettings())
        }
    }

    suspend fun testPrintLogo(settings: ReceiptSettings): Boolean = withContext(Dispatchers.IO) {
        // Returns false without connecting when no printer is saved or the logo path is null or
        // empty. Any exception during connect or printing also yields false.
        val address = savedPrinterAddress() ?: return@withContext false
        val logoPath = settings.logoPath ?: return@withContext false
        if (logoPath.isEmpty()) return@withContext false

        try {
            // Here the adapter comes from BluetoothManager, and a null adapter returns false;
            // printToSavedPrinter uses the default adapter instead.
            val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = manager.adapter ?: return@withContext false
            val device = adapter.getRemoteDevice(address) ?: return@withContext false
            val socket = connect(device)
            val output = socket.outputStream
            // The socket is released the same way as in printToSavedPrinter, even when printLogo
            // throws.
            try {
                printLogo(socket, output, settings, logoPath)
            } finally {
                PrinterConnectionPool.release(socket, keepAlive())
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun printLogo(
        socket: BluetoothSocket,
        output: OutputStream,
        settings: ReceiptSettings,
        logoPath: String
    ): Boolean {
        // A file that cannot be decoded returns false before anything is sent.
        val logoBitmap = BitmapFactory.decodeFile(logoPath) ?: return false
        val scaled = EscPosUtils.fitToPaper(logoBitmap, settings.paperSize)
        // The logoPrintMode value "bitimage" selects toBitImage, and any other value uses raster.
        val logoBytes = if (settings.logoPrintMode == "bitimage") {
            EscPosUtils.toBitImage(scaled)
        } else {
            EscPosUtils.bitmapToRaster(scaled)
        }
        // The logo bytes go through writeChunked and the test text follows in one writeAll. Both
        // must succeed for the result to be true.
        val logoWritten = writeChunked(output, socket, logoBytes)

        val modeName = if (settings.logoPrintMode == "bitimage") "Mode 2 - Bit Image" else "Mode 1 - Raster"
        val textWidth = EscPosUtils.charsPerLine(settings.paperSize)
        val headerLines = wrapText(textWidth, settings.storeName).joinToString("\n") { "[C]$it" }
        val testMsg = buildString {
            append("\n[C]Test Logo: $modeName\n")
            append(headerLines)
            append("\n\n\n")
        }
        // The test text is encoded with compact mode off, whatever the settings say.
        val testBytes = EscPosUtils.encodeText(testMsg, textWidth, settings.paperSize, false, kanjiReset = settings.printerKanjiReset)
        val textWritten = writeAll(output, socket, testBytes)

        // The bitmaps are recycled after both writes. scaled is recycled only when it differs from
        // the decoded logo.
        if (scaled !== logoBitmap) scaled.recycle()
        logoBitmap.recycle()
        return logoWritten && textWritten
    }
}
