/*
 * Public entry point for printing a transaction receipt. Every argument is forwarded to
 * printReceiptInternal unchanged, with printerAddress and settings defaulting to null.
 */
package id.selberel.bengkel.util.printer

import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.TransactionItem
import id.selberel.bengkel.data.entity.Vehicle

suspend fun ReceiptPrinter.printReceipt(
    printerAddress: String? = null,
    settings: ReceiptSettings? = null,
    store: Store,
    transaction: Transaction,
    items: List<TransactionItem>,
    vehicle: Vehicle?,
    mechanic: Employee?,
    customer: Customer?
): Result<String> {
    // Only the name changes here: settings is passed on as settingsOverride.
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
