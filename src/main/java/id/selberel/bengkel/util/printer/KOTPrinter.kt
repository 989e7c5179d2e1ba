/*
 * Turns transactions, cart contents and open orders into tagged text for a Bluetooth receipt
 * printer, then sends it. Each print method reads the saved printer address and a ReceiptSettings
 * snapshot from shared preferences. It calls one of the build methods to produce text carrying
 * alignment and style tags, converts that text with EscPosUtils.buildPrintData, and writes the
 * bytes to a socket obtained from PrinterConnectionPool. After the main data it writes the
 * tail-feed bytes, and a finally block hands the socket back to the pool. The build methods and
 * wrapText do no I/O, so they can be called without a printer.
 */
package id.selberel.bengkel.util.printer

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.model.CartItem
import id.selberel.bengkel.data.model.OrderType
import id.selberel.bengkel.util.getIntSafe
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the Context, and each getter below re-reads preferences, so settings changed
 * elsewhere take effect on the next print without recreating this object.
 */
class KOTPrinter(private val context: Context) {

    /**
     * This private preferences file holds every setting this class reads; the key strings below
     * are the only link to whatever writes those settings.
     */
    private val prefs = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
    /**
     * Used only by buildKotFromTransaction; buildOpenOrderText creates its own formatter with the
     * same pattern, and buildKotFromCart uses a numeric pattern instead.
     */
    private val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))

    /**
     * A null result means no printer was chosen, and each print method turns that into a failure
     * before touching Bluetooth.
     */
    fun getSavedPrinterAddress(): String? {
        return prefs.getString("saved_printer_address", null)
    }

    /**
     * The pool is queried on every access, so openSocket and the later release call each read the
     * keep-alive preference separately.
     */
    val isKeepAlive: Boolean get() = PrinterConnectionPool.isKeepAliveEnabled(context, "printer_struk_keep_alive")

    /**
     * A new ReceiptSettings is built on every access, and the print methods copy it into a local
     * once. Most show flags default to true, while openCashDrawer and printerKanjiReset default to
     * false. paperSize defaults to an empty string and is passed unchanged to EscPosUtils.
     */
    val receiptSettings: ReceiptSettings
        get() = ReceiptSettings(
            paperSize = prefs.getString("receipt_paper_size", "") ?: "",
            footerText = prefs.getString("receipt_footer_text", "Terima kasih atas kunjungan Anda") ?: "",
            showAddress = prefs.getBoolean("receipt_show_address", true),
            showLogo = prefs.getBoolean("receipt_show_logo", true),
            showDiscount = prefs.getBoolean("receipt_show_discount", true),
            showTax = prefs.getBoolean("receipt_show_tax", true),
            showAdditionalFee = prefs.getBoolean("receipt_show_additional_fee", true),
            showDeliveryFee = prefs.getBoolean("receipt_show_delivery_fee", true),
            showPaymentMethod = prefs.getBoolean("receipt_show_payment_method", true),
            showPaymentAmount = prefs.getBoolean("receipt_show_payment_amount", true),
            showCustomer = prefs.getBoolean("receipt_show_customer", true),
            storeName = prefs.getString("store_name", "") ?: "",
            storeAddress = prefs.getString("store_address", "") ?: "",
            logoPath = prefs.getString("store_logo_path", null),
            logoPrinterPath = prefs.getString("store_logo_printer_path", null),
            openCashDrawer = prefs.getBoolean("receipt_open_cash_drawer", false),
            showLoyaltyPoints = prefs.getBoolean("receipt_show_loyalty_points", true),
            showTotalItems = prefs.getBoolean("receipt_show_total_items", true),
            showCashier = prefs.getBoolean("receipt_show_cashier", true),
            printerKanjiReset = prefs.getBoolean("receipt_printer_kanji_reset", false),
        )

    /**
     * Gives the count of line feeds sent after the print data. It comes from tail_feed_struk, or
     * from tail_feed_struk_cut when only that key exists, or else 2, and is clamped to 0..8. For
     * example, a stored 12 yields 8 bytes and a stored -1 yields an empty array.
     */
    val tailFeedBytes: ByteArray
        get() {
            val legacyStruk = prefs.contains("tail_feed_struk_cut")
            val lines = (if (prefs.contains("tail_feed_struk")) {
                prefs.getIntSafe("tail_feed_struk", 2)
            } else if (legacyStruk) {
                prefs.getIntSafe("tail_feed_struk_cut", 2)
            } else {
                2
            }).coerceIn(0, 8)
            // Every byte is a line feed, so the printer advances one line per entry.
            return ByteArray(lines) { '\n'.code.toByte() }
        }

    /**
     * Gets a connected socket using the current keep-alive preference; the 3 is passed unchanged
     * to PrinterConnectionPool.acquire.
     */
    private suspend fun openSocket(device: BluetoothDevice): BluetoothSocket {
        return PrinterConnectionPool.acquire(device, isKeepAlive, 3)
    }

    /**
     * Print Kitchen Order Ticket (KOT) dengan tampilan besar untuk dapur/karyawan.
     * KOT ini berbeda dari struk customer - fokus pada item dan nomor meja.
     */
    suspend fun printKitchenOrderTicket(
        transaction: Transaction,
        items: List<TransactionItem>,
        customerName: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        // Settings reads, socket acquisition and writing all run inside this try, so any exception
        // becomes a Result.failure rather than escaping to the caller.
        try {
            val printerAddress = getSavedPrinterAddress()
            if (printerAddress == null) {
                return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            }

            // The settings are captured once so that content, character width and the cut setting
            // all come from the same snapshot.
            val settings = receiptSettings
            // Passing null for the table means the ticket only shows a table when the transaction
            // notes start with a Meja: line.
            val kotContent = buildKotFromTransaction(
                transaction = transaction,
                items = items,
                customerName = customerName,
                tableNumber = null,
                settings = settings
            )
            
            // getRemoteDevice throws IllegalArgumentException for a malformed stored address, and
            // the generic catch below reports it as a print failure.
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            val device = adapter.getRemoteDevice(printerAddress)
            
            // From this point the socket belongs to this call until the finally block releases it.
            val socket = openSocket(device)
            val outStream = socket.outputStream
            // The width in characters is derived from the paper size and passed along with the
            // paper size itself, so text layout and printer commands use the same paper.
            val printerWidth = EscPosUtils.charsPerLine(settings.paperSize)
            
            try {
                // openDrawer is fixed to false here, so the openCashDrawer setting is never passed
                // to the byte builder.
                val bytesToSend = EscPosUtils.buildPrintData(
                    kotContent,
                    printerWidth,
                    settings.paperSize,
                    openDrawer = false,
                    cutSetting = settings.autoCut
                )
                outStream.write(bytesToSend)
                // The main data is flushed before the tail feed is written, so it is sent to the
                // printer first.
                outStream.flush()
                
                outStream.write(tailFeedBytes)
                if (settings.openCashDrawer) {
                    outStream.write(byteArrayOf())
                    outStream.write(byteArrayOf())
                }
                
                outStream.flush()
                // Holds the connection for half a second after the final flush, so the release
                // below, which may close the socket when keep-alive is off, happens only after a
                // fixed delay.
                Thread.sleep(500)
            } finally {
                // Runs after both success and a write failure, so the pool gets the socket back
                // whether or not printing finished.
                PrinterConnectionPool.release(socket, isKeepAlive)
            }
            
            Result.success("KOT berhasil dicetak")
        } catch (e: SecurityException) {
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak KOT: ${e.message}"))
        }
    }

    /**
     * Cetak KOT dari daftar CartItem.
     */
    suspend fun printKOTFromCart(
        cartItems: List<CartItem>,
        tableNumber: String?,
        customerName: String?,
        kitchenInstructions: String?,
        orderType: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        // Uses the same connect, write, feed and release sequence as printKitchenOrderTicket; only
        // the content builder differs.
        try {
            val printerAddress = getSavedPrinterAddress()
            if (printerAddress == null) {
                return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            }

            val settings = receiptSettings
            
            // The caller passes the table, instructions and order type directly, whereas the
            // transaction path parses the table and instructions out of the notes.
            val kotContent = buildKotFromCart(
                cartItems = cartItems,
                tableNumber = tableNumber,
                customerName = customerName,
                kitchenInstructions = kitchenInstructions,
                orderType = orderType,
                settings = settings
            )
            
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            val device = adapter.getRemoteDevice(printerAddress)
            
            val socket = openSocket(device)
            val outStream = socket.outputStream
            val printerWidth = EscPosUtils.charsPerLine(settings.paperSize)
            
            try {
                val bytesToSend = EscPosUtils.buildPrintData(
                    kotContent,
                    printerWidth,
                    settings.paperSize,
                    openDrawer = false,
                    cutSetting = settings.autoCut
                )
                outStream.write(bytesToSend)
                outStream.flush()
                
                outStream.write(tailFeedBytes)
                if (settings.openCashDrawer) {
                    outStream.write(byteArrayOf())
                    outStream.write(byteArrayOf())
                }
                
                outStream.flush()
                Thread.sleep(500)
            } finally {
                PrinterConnectionPool.release(socket, isKeepAlive)
            }
            
            Result.success("KOT berhasil dicetak")
        } catch (e: Exception) {
            // This method has no separate SecurityException branch, so a permission error also
            // ends up here, with its message appended.
            Result.failure(Exception("Gagal mencetak KOT: ${e.message}"))
        }
    }

    /**
     * Prints an unpaid order slip for the customer. It uses the same send sequence as the KOT
     * methods, but a different builder and success message.
     */
    suspend fun printOpenOrderReceipt(
        orderId: Long,
        tableNumber: String?,
        customerName: String?,
        cartItems: List<CartItem>,
        totalAmount: Double,
        shopName: String,
        shopAddress: String,
        shopPhone: String,
        notes: String?
    ): Result<String> = withContext(Dispatchers.IO) {
        try {
            val printerAddress = getSavedPrinterAddress()
            if (printerAddress == null) {
                return@withContext Result.failure(Exception("Tidak ada printer yang dipilih"))
            }

            val settings = receiptSettings
            // A blank shop name or address from the caller falls back to the store values in
            // settings. shopPhone has no fallback, so a blank phone prints nothing.
            val effectiveShopName = if (shopName.isBlank()) settings.storeName else shopName
            val effectiveShopAddress = if (shopAddress.isBlank()) settings.storeAddress else shopAddress
            val receiptContent = buildOpenOrderText(
                orderId = orderId,
                tableNumber = tableNumber,
                customerName = customerName,
                cartItems = cartItems,
                totalAmount = totalAmount,
                shopName = effectiveShopName,
                shopAddress = effectiveShopAddress,
                shopPhone = shopPhone,
                notes = notes,
                settings = settings
            )
            
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val adapter = bluetoothManager.adapter
            val device = adapter.getRemoteDevice(printerAddress)
            
            val socket = openSocket(device)
            val outStream = socket.outputStream
            val printerWidth = EscPosUtils.charsPerLine(settings.paperSize)
            
            try {
                val bytesToSend = EscPosUtils.buildPrintData(
                    receiptContent,
                    printerWidth,
                    settings.paperSize,
                    openDrawer = false,
                    cutSetting = settings.autoCut
                )
                outStream.write(bytesToSend)
                outStream.flush()
                
                outStream.write(tailFeedBytes)
                if (settings.openCashDrawer) {
                    outStream.write(byteArrayOf())
                    outStream.write(byteArrayOf())
                }
                
                outStream.flush()
                Thread.sleep(500)
            } finally {
                PrinterConnectionPool.release(socket, isKeepAlive)
            }
            
            Result.success("Struk pesanan berhasil dicetak")
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak struk: ${e.message}"))
        }
    }

    /**
     * Build KOT dari data transaksi (TransactionItem).
     * Menggunakan data real: nama barang, qty, satuan, varian.
     * Catatan khusus diambil dari field notes yang dipisahkan oleh newline.
     */
    fun buildKotFromTransaction(
        transaction: Transaction,
        items: List<TransactionItem>,
        customerName: String?,
        tableNumber: String?,
        settings: ReceiptSettings
    ): String {
        val sb = StringBuilder()
        
        // The Date constructor reads createdAt as milliseconds since the epoch.
        val timeStr = dateTimeFormat.format(Date(transaction.createdAt))
        
        // The header lines carry alignment and bold tags inside the text itself, and those tags go
        // to EscPosUtils.buildPrintData together with the rest of the content.
        sb.append("[C]================================\n")
        sb.append("[C]<b>KITCHEN ORDER TICKET</b>\n")
        sb.append("[C]================================\n")
        sb.append("[L]\n")
        
        // Parse notes untuk dapatkan table number dan instructions (untuk dine-in)
        // Format notes dine-in: "Meja: A1\nCatatan tambahan"
        var finalTableNumber = tableNumber
        var kitchenInstructions: String? = null
        
        val notes = transaction.notes
        if (!notes.isNullOrBlank()) {
            // lines() splits on \n, \r\n or \r, so notes written with any of these line endings
            // parse the same way.
            val lines = notes.lines()
            val filteredInstructions = mutableListOf<String>()
            
            lines.forEachIndexed { index, line ->
                val trimmedLine = line.trim()
                // Only the first line can supply the table, and it then replaces the tableNumber
                // argument. For example, notes "Meja: A1\nNo chili" give table A1 and the single
                // instruction "No chili". A Meja: on any later line is kept as an instruction, and
                // blank lines are dropped.
                if (index == 0 && trimmedLine.startsWith("Meja:", ignoreCase = true)) {
                    // Extract table number from notes
                    finalTableNumber = trimmedLine.substringAfter("Meja:", "").trim()
                } else if (trimmedLine.isNotEmpty()) {
                    // Other lines are kitchen instructions
                    filteredInstructions.add(trimmedLine)
                }
            }
            
            kitchenInstructions = if (filteredInstructions.isNotEmpty()) {
                filteredInstructions.joinToString("\n")
            } else null
        }
        
        // === MEJA (tampil besar & bold) - Paling atas agar jelas untuk dine-in ===
        if (!finalTableNumber.isNullOrBlank()) {
            // When neither the argument nor the notes yield a non-blank table, the table line is
            // left out.
            sb.append("[C]<font size='big'><b>MEJA: $finalTableNumber</b></font>\n")
            sb.append("")
        }
        
        // === INFO TRANSAKSI ===
        sb.append("")
        if (!customerName.isNullOrBlank()) {
            sb.append("[L]Pelanggan[R]$customerName\n")
        }
        // A null or empty order type skips the line; any other value is printed through
        // OrderType.toDisplayName.
        val orderType = transaction.orderType
        if (!orderType.isNullOrEmpty()) {
            sb.append("[L]Tipe[R]${OrderType.toDisplayName(orderType)}\n")
        }
        sb.append("$timeStr\n")
        sb.append("")
        
        // === ITEM LIST (real data dari TransactionItem) ===
        items.forEach { item ->
            val qtyStr = if (item.quantity % 1.0 == 0.0) {
                item.quantity.toInt().toString()
            } else {
                item.quantity.toString()
            }
            
            // Format nama dengan kode produk jika ada
            val productName = item.productName
            // unitName is shown in parentheses after the product name unless it is null, blank or
            // "-". For example, Oil with unit Liter prints as "Oil (Liter)".
            val productCode = item.unitName
            val nameWithCode = if (!productCode.isNullOrBlank() && productCode != "-" && productCode != "") {
                "$productName ($productCode)"
            } else {
                productName
            }
            
            sb.append("$qtyStr$nameWithCode\n")
            
            // Varian (jika ada)
            item.variantName?.let { variant ->
                if (variant.isNotBlank()) {
                    // A variant that is null or blank produces no line.
                    sb.append("[L]   Varian: $variant\n")
                }
            }
        }
        
        // === TOTAL ITEM ===
        sb.append("")
        if (settings.showTotalItems) {
            // Each line counts as its quantity cut to an integer, but never less than 1. For
            // example, quantities 2, 0.5 and 1.7 add up to 2 + 1 + 1 = 4.
            val totalItems = items.sumOf { 
                val qty = it.quantity.toInt()
                if (qty < 1) 1 else qty
            }
            sb.append("[L]<b>Total Item: ${totalItems}")
        }
        
        // === CATATAN KHUSUS (jika ada instructions) ===
        if (!kitchenInstructions.isNullOrBlank()) {
            sb.append("")
            // The instructions are printed after the item list and totals, with each note line on
            // its own line.
            sb.append("${kitchenInstructions}\n")
        }
        
        // The closing footer is identical for both KOT builders.
        sb.append("[C]--------------------------------\n")
        sb.append("[C]<b>SEGERA PROSES</b>\n")
        sb.append("[C]================================")
        
        return sb.toString()
    }

    fun buildKotFromCart(
        cartItems: List<CartItem>,
        tableNumber: String?,
        customerName: String?,
        kitchenInstructions: String?,
        orderType: String?,
        settings: ReceiptSettings
    ): String {
        val sb = StringBuilder()
        
        // Stamps the current time rather than an order timestamp, using a numeric day/month/year
        // pattern unlike the transaction ticket.
        val timeStr = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("")).format(Date())
        
        sb.append("[C]================================\n")
        sb.append("[C]<b>KITCHEN ORDER TICKET</b>\n")
        sb.append("[C]================================\n")
        sb.append("[L]\n")
        
        // === MEJA (Hanya ditampilkan jika ada, agar tidak ada kosong untuk take away) ===
        if (!tableNumber.isNullOrBlank()) {
            sb.append("[C]<font size='big'><b>MEJA: $tableNumber</b></font>\n")
            sb.append("")
        }
        
        // === INFO TRANSAKSI ===
        sb.append("")
        if (!customerName.isNullOrBlank()) {
            sb.append("[L]Pelanggan[R]$customerName\n")
        }
        if (!orderType.isNullOrBlank()) {
            sb.append("[L]Tipe[R]${OrderType.toDisplayName(orderType)}\n")
        }
        sb.append("$timeStr\n")
        sb.append("")
        
        // === ITEM LIST ===
        cartItems.forEach { item ->
            val productName = item.product.name
            val qtyStr = if (item.product.allowDecimal) "".format(item.quantity) else item.quantity.toInt().toString()
            
            // Format satuan/kode
            val unitInfo = when {
                // The selected unit's name wins unless it is "-". Otherwise the product's base
                // unit is used unless it is blank or "-". A selected unit named "-" therefore
                // falls through to the product unit.
                item.selectedUnit != null && item.selectedUnit.unitName != "-" -> 
                    " (${item.selectedUnit.unitName})"
                item.product.unit.isNotBlank() && item.product.unit != "-" -> 
                    " (${item.product.unit})"
                else -> ""
            }
            
            // Varian digabung ke baris item
            var variantInfo = ""
            item.selectedVariant?.let { variant ->
                variantInfo = "${variant.name}"
            }
            
            // Semua dalam satu baris
            sb.append("$qtyStr$productName$unitInfo$variantInfo\n")
        }
        
        // === TOTAL ITEM ===
        sb.append("")
        if (settings.showTotalItems) {
            // Uses the same at-least-one counting rule as the transaction ticket, so fractional
            // cart quantities still count as one item each.
            val totalItems = cartItems.sumOf { 
                val qty = it.quantity.toInt()
                if (qty < 1) 1 else qty
            }
            sb.append("[L]<b>Total Item: ${totalItems}")
        }
        
        // === CATATAN KHUSUS (jika ada instructions) ===
        if (!kitchenInstructions.isNullOrBlank()) {
            sb.append("")
            // The caller's instructions are printed as given, without splitting or trimming.
            sb.append("$kitchenInstructions\n")
        }
        
        sb.append("[C]--------------------------------\n")
        sb.append("[C]<b>SEGERA PROSES</b>\n")
        sb.append("[C]================================")
        
        return sb.toString()
    }

    fun buildOpenOrderText(
        orderId: Long,
        tableNumber: String?,
        customerName: String?,
        cartItems: List<CartItem>,
        totalAmount: Double,
        shopName: String,
        shopAddress: String,
        shopPhone: String,
        notes: String?,
        settings: ReceiptSettings
    ): String {
        val sb = StringBuilder()
        // This local formatter shadows the class field of the same name and pattern, and it
        // formats the current time rather than an order timestamp.
        val dateTimeFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag(""))
        val formattedDate = dateTimeFormat.format(Date())
        val currency = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(""))
        // maxWidth is the line width for the chosen paper size, and only the shop name and address
        // are wrapped to it.
        val maxWidth = EscPosUtils.charsPerLine(settings.paperSize)

        if (!shopName.isBlank()) {
            wrapText(maxWidth, shopName).forEach { line ->
                sb.append("$line")
            }
        }
        if (!shopAddress.isBlank()) {
            // Each wrapped address line ends in a newline, so a long address prints across several
            // lines.
            wrapText(maxWidth, shopAddress).forEach { line ->
                sb.append("$line\n")
            }
        }
        if (!shopPhone.isBlank()) {
            sb.append("$shopPhone\n")
        }

        sb.append("[C]================================\n")
        sb.append("[C]<b>PESANAN TERBUKA</b>\n")
        sb.append("[C]================================\n")

        sb.append("[L]Tanggal[R]$formattedDate\n")
        // The order id is printed after a # sign so it can be matched to the order when paying.
        sb.append("[L]No. Pesanan[R]#$orderId\n")

        // Table and customer rows appear only when non-blank, so a take-away slip shows just the
        // date and order number.
        if (!tableNumber.isNullOrBlank()) {
            sb.append("[L]Meja[R]$tableNumber\n")
        }
        if (!customerName.isNullOrBlank()) {
            sb.append("[L]Pelanggan[R]$customerName\n")
        }

        sb.append("")

        cartItems.forEach { item ->
            val productName = item.product.name
            val qtyStr = if (item.product.allowDecimal) "".format(item.quantity) else item.quantity.toInt().toString()
            
            val unitInfo = when {
                // Uses the same unit priority as buildKotFromCart: the selected unit first, then
                // the product unit, skipping "-".
                item.selectedUnit != null && item.selectedUnit.unitName != "-" -> 
                    " (${item.selectedUnit.unitName})"
                item.product.unit.isNotBlank() && item.product.unit != "-" -> 
                    " (${item.product.unit})"
                else -> ""
            }
            
            // The unit price comes from effectivePrice and the line total from netTotal. The grand
            // total below uses the totalAmount argument and is not the sum of these.
            val priceStr = currency.format(item.effectivePrice).replace("", "")
            val totalStr = currency.format(item.netTotal).replace("", "")

            sb.append("$productName$unitInfo\n")
            // Unlike buildKotFromCart, the variant goes on its own line under the product name.
            item.selectedVariant?.let { variant ->
                sb.append("[L]  Varian: ${variant.name}\n")
            }
            sb.append("$qtyStr$priceStr\n")
            sb.append("$totalStr\n")
        }

        sb.append("")
        if (settings.showTotalItems) {
            // Uses the same at-least-one rule; for example, quantities 3 and 0.25 give 3 + 1,
            // printed as "4 item".
            val totalItems = cartItems.sumOf {
                val qty = it.quantity.toInt()
                if (qty < 1) 1 else qty
            }
            sb.append("[L]Total Item[R]${totalItems} item\n")
        }
        if (!notes.isNullOrBlank()) {
            sb.append("")
            // Notes are printed as given and are not wrapped to maxWidth.
            sb.append("$notes\n")
        }
        sb.append("")

        // The grand total is formatted from the caller's totalAmount, so it shows whatever the
        // caller computed, including any fees or discounts.
        val totalFormatted = currency.format(totalAmount)
        val cleanTotal = totalFormatted.replace("", "")
        sb.append("$cleanTotal")
        sb.append("[C]================================\n")
        sb.append("[L]\n")
        // The unpaid footer is fixed text and is the same for every open order.
        sb.append("[C]** BELUM DIBAYAR **\n")
        sb.append("[L]\n")
        sb.append("[C]Tunjukkan struk ini\n")
        sb.append("[C]saat pembayaran\n")
        sb.append("[L]\n")
        sb.append("[C]Terima kasih")

        return sb.toString()
    }

    // Pecah teks per baris agar muat dalam maxWidth karakter; kata yang terlalu panjang dipotong
    fun wrapText(maxWidth: Int, text: String): List<String> {
        val result = mutableListOf<String>()
        // Each input line is wrapped on its own, and lines that are empty after trimming are
        // dropped entirely.
        text.split("\n").forEach { rawLine ->
            var line = rawLine.trim()
            if (line.isEmpty()) return@forEach
            // A line that already fits is kept whole after trimming, inner spacing included. Only
            // longer lines are split into words, which collapses runs of spaces.
            if (line.length <= maxWidth) {
                result.add(line)
                return@forEach
            }
            val words = line.split(" ").filter { it.isNotEmpty() }
            var current = StringBuilder()
            words.forEach { word ->
                if (word.length > maxWidth) {
                    if (current.isNotEmpty()) {
                        result.add(current.toString().trim())
                        current = StringBuilder()
                    }
                    result.addAll(word.chunked(maxWidth))
                } else {
                    // Computes the length if the word were added, counting one separating space
                    // unless the line is empty. For example, at width 10, "nasi" plus "goreng"
                    // gives 4 + 6 + 1 = 11, so "nasi" is emitted and "goreng" starts a new line.
                    val nextLen = current.length + word.length + if (current.isEmpty()) 0 else 1
                    if (nextLen > maxWidth) {
                        if (current.isNotEmpty()) {
                            result.add(current.toString().trim())
                        }
                        current = StringBuilder(word)
                    } else {
                        if (current.isNotEmpty()) current.append(" ")
                        current.append(word)
                    }
                }
            }
            // Emits the last partial line of this input line before the next input line begins, so
            // words never join across newlines.
            if (current.isNotEmpty()) {
                result.add(current.toString().trim())
            }
        }
        return result
    }
}
