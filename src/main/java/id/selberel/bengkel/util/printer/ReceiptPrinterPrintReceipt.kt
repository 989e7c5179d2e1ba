/*
 * Prints a sales receipt to a Bluetooth thermal printer as an extension of ReceiptPrinter. It
 * first resolves the printer address, the settings, the cashier and customer names and the loyalty
 * points, and it queries the local database only in standalone mode. Next it builds the receipt
 * text and fills the name placeholders. Only then does it open a pooled socket and send an
 * optional reset, logo, body, review QR, feed and cut. The socket is released in a finally block,
 * and exceptions become a Result.failure with a readable message.
 */
package id.selberel.bengkel.util.printer

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.sync.MultiKasirManager
import id.selberel.bengkel.util.GoogleReviewLink
import id.selberel.bengkel.util.ReceiptRefundStatus

/**
 * Mencetak struk penjualan ke printer tertentu.
 */
@SuppressLint("MissingPermission")
suspend fun ReceiptPrinter.printReceiptOnDevice(
    printerAddress: String?,
    serverKasirName: String?,
    transaction: Transaction,
    loyaltyPointsInfo: LoyaltyPointsInfo?,
    items: List<TransactionItem>,
    paymentMethodName: String? = null,
    debtInfo: TransactionDebtInfo? = null,
    stampPromoInfo: StampPromoInfo? = null,
    splitPayments: List<SplitPaymentPrintInfo> = emptyList()
): Result<String> {
    return try {
        // An address from the caller takes priority over the saved one. If both are null, the
        // function returns a failure before touching the database or Bluetooth.
        val printerAddr = printerAddress ?: savedPrinterAddress() ?: return Result.failure(Exception("Tidak ada printer yang dipilih"))
        val settings = loadSettings()

        // Ambil nama kasir & pelanggan sebelum koneksi ke printer; kegagalan query tidak menggagalkan cetak.
        val isMultiKasir = MultiKasirManager.getInstance(context).getMode() != MultiKasirManager.Mode.STANDALONE
        // In multi-cashier modes the caller supplies the name. In standalone mode it is looked up
        // by userId, and any query exception gives null, which later drops the cashier line.
        val kasirName = if (isMultiKasir) serverKasirName else try {
            transaction.userId?.let { SelberelDatabase.PROVIDER.getDatabase(context).userDao().getUserById(it)?.fullName }
        } catch (e: Exception) { null }
        val customerName = if (isMultiKasir) transaction.customerName else try {
            // Uses the name stored on the transaction when there is no customerId, no matching
            // row, or the query throws.
            transaction.customerId?.let { SelberelDatabase.PROVIDER.getDatabase(context).customerDao().getCustomerById(it)?.name } ?: transaction.customerName
        } catch (e: Exception) { transaction.customerName }

        // Hitung info loyalty dari database; caller yang tahu membawanya langsung tidak perlu query ulang.
        val finalLoyaltyPointsInfo = if (isMultiKasir) {
            // In multi-cashier mode the value passed in is used as it is, even null, and no local
            // lookup is made.
            loyaltyPointsInfo
        } else if (loyaltyPointsInfo != null) {
            loyaltyPointsInfo
        } else {
            try {
                val db = SelberelDatabase.PROVIDER.getDatabase(context)
                val loyaltySettings = db.loyaltySettingsDao().getSettingsOnce()
                if (loyaltySettings != null && loyaltySettings.isEnabled) {
                    val loyaltyHistories = db.loyaltyPointsHistoryDao().getHistoryByTransactionId(transaction.id)
                    if (loyaltyHistories.isNotEmpty()) {
                        // Example: histories EARNED 10, EARNED 5 and REDEEMED -20 give 15 earned
                        // and 20 redeemed, because abs makes redeemed points positive whatever
                        // their stored sign.
                        val pointsEarned = loyaltyHistories.filter { it.pointsType == "EARNED" }
                            .sumOf { it.pointsAmount }
                        val pointsRedeemed = loyaltyHistories.filter { it.pointsType == "REDEEMED" }
                            .sumOf { Math.abs(it.pointsAmount) }
                        // The balance comes from the entry with the latest createdAt.
                        val latestBalance = loyaltyHistories.maxByOrNull { it.createdAt }?.balanceAfter ?: 0L
                        // The redeem value is computed only when some points were redeemed;
                        // otherwise it is 0.0.
                        val pointsValue = if (pointsRedeemed > 0) loyaltySettings.calculateRedeemValue(pointsRedeemed) else 0.0
                        LoyaltyPointsInfo(pointsEarned, pointsRedeemed, pointsValue, latestBalance)
                    } else null
                } else null
            } catch (e: Exception) { null }
        }

        // Rangkai teks struk sebelum socket printer dibuka.
        val refundStatus = ReceiptRefundStatus.refundLabelFor(context, transaction)
        val receiptText = buildReceiptThermalText(
            tx = transaction,
            items = items,
            paymentMethodName = paymentMethodName.orEmpty(),
            settings = settings,
            debtInfo = debtInfo,
            loyaltyInfo = finalLoyaltyPointsInfo,
            stampPromoInfo = stampPromoInfo,
            splitPayments = splitPayments,
            refundNote = refundStatus
        )

        // Nama kasir & pelanggan disisipkan tepat menggantikan baris "{{KASIR_NAME}}"/"{{CUSTOMER_NAME}}".
        val textWithKasir = if (settings.showCashier && !kasirName.isNullOrBlank()) {
            // The placeholder is matched together with its trailing newline, so the removal branch
            // deletes the whole line instead of leaving a blank one.
            receiptText.replace("{{KASIR_NAME}}\n", "[L]Kasir[R]$kasirName\n")
        } else {
            receiptText.replace("{{KASIR_NAME}}\n", "")
        }

        // Same rule as the cashier line: the customer line appears only when the setting is on and
        // the name is not blank.
        val textWithBuyer = if (settings.showCustomer && !customerName.isNullOrBlank()) {
            textWithKasir.replace("{{CUSTOMER_NAME}}\n", "[L]Pelanggan[R]$customerName\n")
        } else {
            textWithKasir.replace("{{CUSTOMER_NAME}}\n", "")
        }

        // Koneksi dan cetak; socket selalu dikembalikan ke pool setelahnya.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // A malformed address makes getRemoteDevice throw IllegalArgumentException, which the
        // outer catch turns into a "Gagal mencetak" failure.
        val printerDevice = bluetoothManager.adapter.getRemoteDevice(printerAddr)

        return try {
            // If connect throws, there is no socket to release. That is why the try/finally with
            // the release starts only after this line.
            val printerSocket = connect(printerDevice)

            val outputStream = printerSocket.outputStream

            if (settings.printerKanjiReset) {
                // Errors from the init command are swallowed so that a failed reset does not stop
                // the print.
                try { outputStream.write(PrinterConstants.initCommand()); outputStream.flush() } catch (_: Exception) {}
            }

            // The line width depends on the paper size and is passed to printTextInBatches.
            val charsPerLine = EscPosUtils.charsPerLine(settings.paperSize)

            try {
                // Cetak logo bitmap
                if (settings.showLogo && !settings.logoPath.isNullOrEmpty()) {
                    // Any failure while decoding, converting or writing the logo is swallowed, so
                    // the receipt text still prints without it.
                    try {
                        val originalBitmap = BitmapFactory.decodeFile(settings.logoPath)
                        if (originalBitmap != null) {
                            val scaledBitmap = EscPosUtils.fitToPaper(originalBitmap, settings.paperSize)
                            val imageBytes = if (settings.logoPrintMode == "bitimage") {
                                EscPosUtils.toBitImage(scaledBitmap)
                            } else {
                                EscPosUtils.bitmapToRaster(scaledBitmap)
                            }
                            writeAll(outputStream, printerSocket, imageBytes)
                            outputStream.write("\n".toByteArray())
                            // fitToPaper may return the same bitmap, so the scaled copy is
                            // recycled only when it is a different object, which avoids recycling
                            // twice.
                            if (scaledBitmap != originalBitmap) scaledBitmap.recycle()
                            originalBitmap.recycle()
                        }
                    } catch (_: Exception) {}
                }

                // Cetak teks badan struk
                val bodyOk = printTextInBatches(
                    outputStream, printerSocket, textWithBuyer, charsPerLine, settings.paperSize,
                    settings.compactMode, settings.printerKanjiReset
                )
                // A false result becomes an exception whose message contains "terputus". The QR
                // handler below rethrows it because of that word, and the catch clauses then
                // report it as a failure.
                if (!bodyOk) throw Exception("Koneksi printer terputus saat mencetak")

                // QR Code ulasan Google
                if (settings.reviewQrEnabled && !settings.reviewUrl.isNullOrBlank()) {
                    try {
                        // The QR is 576 pixels wide for 80mm paper and 384 for any other paper
                        // size.
                        val qrWidthPixels = if (settings.paperSize == "80mm") 576 else 384
                        val qrBitmap = GoogleReviewLink.buildQrBitmap(
                            qrWidthPixels, settings.reviewUrl, settings.reviewText
                        )
                        val qrBytes = EscPosUtils.bitmapToRaster(qrBitmap)
                        qrBitmap.recycle()
                        // This message also contains "terputus", so the catch below rethrows it
                        // instead of only logging it.
                        if (!writeAll(outputStream, printerSocket, qrBytes)) throw Exception("Koneksi printer terputus saat mencetak")
                        outputStream.write("\n".toByteArray())
                    } catch (e: Exception) {
                        // Koneksi yang putus dilempar ulang; selain itu struk tetap dicetak tanpa QR.
                        if (e.message?.contains("terputus") == true) throw e
                        // Any other QR error is only logged, and printing continues with the feed
                        // and cut.
                        Log.w("ReceiptPrinter", "QR ulasan gagal digambar, struk tetap dicetak", e)
                    }
                }

                // KODE FEED & POTONG
                outputStream.write(tailFeedBytes())

                // Adds a newline before the cut command, and sends the cut only when autoCut is
                // enabled.
                if (settings.autoCut) {
                    outputStream.write("\n".toByteArray())
                    val cutCommand = PrinterConstants.cutCommand()
                    outputStream.write(cutCommand)
                }

                outputStream.flush()
                // Blocks the current thread for 300 ms after the flush, before the socket goes
                // back to the pool.
                Thread.sleep(300)
            } finally {
                // Runs even when the body or the QR throws. keepAlive() is passed to the pool
                // together with the socket.
                PrinterConnectionPool.release(printerSocket, keepAlive())
            }

            Result.success("Struk berhasil dicetak")
        } catch (e: SecurityException) {
            // This catch sits before the generic one, so a missing Bluetooth permission gets its
            // own message.
            Result.failure(Exception("Izin Bluetooth tidak diberikan"))
        } catch (e: Exception) {
            Result.failure(Exception("Gagal mencetak: ${e.message}"))
        }
    } catch (e: SecurityException) {
        // Because the inner try returns its own Result, these outer catches handle only failures
        // before the connection, such as loading the settings, building the text, or getting the
        // Bluetooth service.
        Result.failure(Exception("Izin Bluetooth tidak diberikan"))
    } catch (e: Exception) {
        Result.failure(Exception("Gagal mencetak: ${e.message}"))
    }
}
