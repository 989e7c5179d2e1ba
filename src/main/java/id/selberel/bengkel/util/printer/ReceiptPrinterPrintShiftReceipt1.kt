/*
 * Public entry point for printing a shift closing slip. Every argument is forwarded by name to
 * printShiftReceiptInternal, and its Result is returned unchanged.
 */
package id.selberel.bengkel.util.printer

suspend fun ReceiptPrinter.printShiftReceipt(
        printerAddress: String? = null,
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
        // Amounts arrive in mixed forms and none is converted here: startingBalance, income,
        // cashInDrawer and difference are Double, expectedAmount and expenses are String, and
        // actualAmount is a nullable String.
        return printShiftReceiptInternal(
            printerAddress = printerAddress,
            outletName = outletName,
            cashierName = cashierName,
            startDate = startDate,
            startingBalance = startingBalance,
            expectedAmount = expectedAmount,
            income = income,
            expenses = expenses,
            cashInDrawer = cashInDrawer,
            actualAmount = actualAmount,
            difference = difference
        )
    }
