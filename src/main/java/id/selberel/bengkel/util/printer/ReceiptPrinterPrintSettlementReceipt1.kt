/*
 * Public entry point for printing a settlement slip. It forwards its arguments in order to
 * printSettlementReceiptInternal, and printerAddress defaults to null so the saved printer is
 * used.
 */
package id.selberel.bengkel.util.printer

import id.selberel.bengkel.data.entity.ConsignmentSettlement
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem

suspend fun ReceiptPrinter.printSettlementReceipt(
        printerAddress: String? = null,
        settlement: ConsignmentSettlement,
        items: List<ConsignmentSettlementItem>,
        supplierName: String,
        poNumber: String
    ): Result<String> {
        return printSettlementReceiptInternal(printerAddress, settlement, items, supplierName, poNumber)
    }
