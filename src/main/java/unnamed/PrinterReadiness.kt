package unnamed

import android.content.Context
import id.selberel.bengkel.util.printer.ReceiptPrinter

/** Whether a print may start: a receipt printer has been chosen (StockExportTask's variant 0 asks first). */
object PrinterReadiness {
    @JvmStatic
    fun isReady(context: Context): Boolean = ReceiptPrinter(context).savedPrinterAddress() != null
}
