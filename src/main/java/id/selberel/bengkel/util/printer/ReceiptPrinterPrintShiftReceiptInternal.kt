/*
 * Prints a shift closing slip as plain receipt lines through printRawTextInternal. The line width
 * in characters follows the saved paper size: 48 on 80 mm paper, 32 otherwise. The outlet name is
 * wrapped and centred in bold, and label and value rows follow, padded by formatRow. Some amounts
 * arrive already formatted as strings and are printed as given.
 */
package id.selberel.bengkel.util.printer

/** A short shift closing slip: the amounts as the closing screen shows them. */
suspend fun ReceiptPrinter.printShiftReceiptInternal(
    printerAddress: String?,
    outletName: String,
    cashierName: String,
    startDate: String,
    startingBalance: Double,
    expectedAmount: String,
    income: Double,
    expenses: String,
    cashInDrawer: Double,
    actualAmount: String?,
    difference: Double
): Result<String> {
    val width = EscPosUtils.charsPerLine(loadSettings().paperSize)
    val text = buildString {
        for (line in ReceiptPrinter.wrapText(width, outletName)) append("[C]<b>$line</b>\n")
        append("[C]LAPORAN TUTUP SHIFT\n")
        append("-".repeat(width) + "\n")
        append(EscPosUtils.formatRow(width, "Kasir", cashierName) + "\n")
        append(EscPosUtils.formatRow(width, "Mulai", startDate) + "\n")
        append("-".repeat(width) + "\n")
        append(EscPosUtils.formatRow(width, "Saldo Awal", EscPosUtils.formatMoney(startingBalance)) + "\n")
        append(EscPosUtils.formatRow(width, "Pemasukan", EscPosUtils.formatMoney(income)) + "\n")
        append(EscPosUtils.formatRow(width, "Pengeluaran", expenses) + "\n")
        append(EscPosUtils.formatRow(width, "Uang di Laci", EscPosUtils.formatMoney(cashInDrawer)) + "\n")
        append(EscPosUtils.formatRow(width, "Seharusnya", expectedAmount) + "\n")
        // A missing actual amount prints as "-".
        append(EscPosUtils.formatRow(width, "Aktual", actualAmount ?: "-") + "\n")
        // The sign is written by hand and the amount is formatted from its absolute value, so
        // -15000 prints "-Rp 15.000" and zero gets no sign.
        val sign = if (difference > 0.0) "+" else if (difference < 0.0) "-" else ""
        append(EscPosUtils.formatRow(width, "Selisih", sign + EscPosUtils.formatMoney(Math.abs(difference))) + "\n")
        append("-".repeat(width) + "\n")
    }
    return printRawTextInternal(printerAddress, text)
}
