package id.selberel.bengkel.util.printer

suspend fun ReceiptPrinter.printReceipt(
    printerAddress: String? = null,
    settings: PrinterSettings? = null,
    store: Store,
    transaction: Transaction,
    items: List<TransactionItem>,
    vehicle: Vehicle?,
    mechanic: Mechanic?,
    customer: Customer?
): Result<String> {
    return printReceiptInternal(
        printerAddress = printerAddress,
        settingsOverride = settings,
        store = store,
        transaction = transaction,
        items = items,
        vehicle = vehicle,
        mechanic = mechanic,
        customer = customer
    )
}
