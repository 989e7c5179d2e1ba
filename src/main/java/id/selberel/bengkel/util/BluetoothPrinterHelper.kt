package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.util.printer.LoyaltyPointsInfo
import id.selberel.bengkel.util.printer.ReceiptPrinter
import id.selberel.bengkel.util.printer.SplitPaymentPrintInfo
import id.selberel.bengkel.util.printer.StampPromoInfo
import id.selberel.bengkel.util.printer.TransactionDebtInfo
import id.selberel.bengkel.util.printer.printReceiptOnDevice
import id.selberel.bengkel.util.printer.testPrint as printTestPage

/** The screens' way to the Bluetooth receipt printer. */
class BluetoothPrinterHelper(private val context: Context) {

    /**
     * Prints a sale's receipt on the selected printer. [cashierName] is printed in multi-kasir mode,
     * where the local user table is not read; [staffNames] are not printed on the receipt.
     */
    suspend fun printReceipt(
        transaction: Transaction,
        items: List<TransactionItem>,
        cashierName: String,
        debtInfo: TransactionDebtInfo?,
        loyaltyInfo: LoyaltyPointsInfo?,
        stampPromoInfo: StampPromoInfo?,
        staffNames: List<String>,
        splitPayments: List<SplitPaymentPrintInfo>?,
    ): Result<String> = ReceiptPrinter(context).printReceiptOnDevice(
        printerAddress = null,
        serverKasirName = cashierName,
        transaction = transaction,
        loyaltyPointsInfo = loyaltyInfo,
        items = items,
        debtInfo = debtInfo,
        stampPromoInfo = stampPromoInfo,
        splitPayments = splitPayments ?: emptyList(),
    )

    /** A test page on the printer at [address] (the test-page extension: ReceiptPrinter's own testPrint prints a text as given). */
    suspend fun testPrint(address: String): Result<String> = ReceiptPrinter(context).printTestPage(address)

    companion object {
        /**
         * Makes the printer copy of a store logo from the picture at [sourcePath] (white background,
         * at most 192x160 dots, black and white) and returns the new file's path.
         */
        @JvmStatic
        fun prepareLogo(sourcePath: String, context: Context): Result<String> =
            optimizeLogoForThermalPrinter(sourcePath, context)
    }
}
