/*
 * Builds a multi-sheet Excel cash-flow report for one time window and passes the finished workbook
 * to ExcelExporter.saveWorkbook. The constructor supplies the window bounds, the precomputed
 * totals and the per-category amounts. invoke then queries the repository for detail rows, writes
 * a fixed summary sheet, and adds one detail sheet for each non-empty result set. All styles and
 * the date formatter are created once per call and shared by every sheet, so changing a style
 * changes the whole workbook. Summary figures come from the constructor values while detail sheets
 * come from the queries, and nothing here checks that the two agree.
 */
package unnamed

import android.content.Context

import id.selberel.bengkel.data.dao.DebtPaymentWithCustomer
import id.selberel.bengkel.data.dao.PurchaseOrderWithSupplier
import id.selberel.bengkel.data.dao.SupplierDebtPaymentWithSupplier
import id.selberel.bengkel.data.dao.TransactionWithPaymentMethod
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.util.CurrencyFormatter
import id.selberel.bengkel.util.ExcelExporter

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.apache.poi.ss.usermodel.CellStyle
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/**
 * startTime and endTime bound each repository query, while startDate and endDate are only printed
 * in the period line. The three totals are written as given, not summed from the category amounts.
 */
class CashFlowWorkbookJob(
    private val repository: ReportRepository,
    private val startTime: Long,
    private val endTime: Long,
    private val context: Context,
    private val totalCashIn: Double,
    private val totalCashOut: Double,
    private val netCashFlow: Double,
    private val startDate: String,
    private val endDate: String,
    private val cashInSales: CartGroup<Double>,
    private val cashInDebtPayments: CartGroup<Double>,
    private val cashInPreorder: CartGroup<Double>,
    private val expenseTotal: CartGroup<Double?>,
    private val cashOutSupplierDebt: CartGroup<Double>,
    private val cashOutPurchases: CartGroup<Double>,
    private val refundTotal: CartGroup<Double?>
) {
    /**
     * All ten repository reads run one after another before the workbook is touched, so a failing
     * query stops the export before any sheet exists.
     */
    suspend fun invoke(): Any? {
        val sales = repository.transactionDao.getTransactionsWithPaymentMethod(startTime, endTime)
        val debtPayments = repository.debtPaymentDao.getDebtPaymentsWithCustomer(startTime, endTime)
        val expenses = repository.expenseDao.getExpensesBetween(startTime, endTime)
        val supplierDebtPayments = repository.supplierDebtPaymentDao.getPaymentsWithSupplier(startTime, endTime)
        val purchaseOrders = repository.purchaseOrderDao.getPurchaseOrdersWithSupplier(startTime, endTime)
        val salesByDate = repository.transactionDao.getDailySalesReport(startTime, endTime)
        val expensesByDate = repository.expenseDao.getDailyExpenseReport(startTime, endTime)
        val paymentMethodSales = repository.transactionDao.getPaymentMethodSalesReport(startTime, endTime)
        val paymentMethodNames = repository.getPaymentMethodNames()
        val transactionMethodNames = repository.getTransactionPaymentMethodNames(startTime, endTime)

        // Only the value of each CartGroup is read. The two nullable groups fall back to 0.0, so a
        // missing expense or refund total prints as zero instead of failing.
        val salesAmount = cashInSales.value
        val debtPaymentAmount = cashInDebtPayments.value
        val preorderAmount = cashInPreorder.value
        val expenseAmount = expenseTotal.value ?: 0.0
        val supplierDebtAmount = cashOutSupplierDebt.value
        val purchaseAmount = cashOutPurchases.value
        val refundAmount = refundTotal.value ?: 0.0

        // Styles belong to this workbook and are created from it. Every sheet below reuses these
        // same five style objects.
        val workbook = XSSFWorkbook()
        val headerTitleStyle = ExcelExporter.createTitleStyle(workbook)
        val headerStyle = ExcelExporter.createHeaderStyle(workbook)
        val cellStyle = ExcelExporter.createDataStyle(workbook)
        val currencyStyle = ExcelExporter.createDataStyle(workbook)
        // This right-aligned variant is derived from currencyStyle and is used for the running
        // "No" column and for transaction counts.
        val numberStyle = CellStyleHelpers.createAlignedStyle(
            currencyStyle,
            HorizontalAlignment.RIGHT,
            workbook,
            HorizontalAlignment.RIGHT
        )
        // Formats epoch milliseconds as day/month/year hours:minutes in the JVM default time zone
        // with Indonesian locale conventions. A new instance is made on every call.
        val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.forLanguageTag("id-ID"))
        val summarySheet = workbook.createSheet("Ringkasan")

        // Label in column 0, formatted amount in column 1.
        fun createSummaryRow(
            rowIndex: Int,
            label: String,
            labelStyle: CellStyle,
            amount: Double,
            amountStyle: CellStyle
        ) {
            // createLabelAndNext writes the label into column 0 of the new row and returns the
            // cell for column 1, which then receives the formatted amount as text.
            val cell = ExcelUtils.createLabelAndNext(summarySheet.createRow(rowIndex), 0, label, labelStyle, 1)
            cell.setCellValue(CurrencyFormatter.format(amount))
            cell.setCellStyle(amountStyle)
        }

        // The summary layout is fixed by row index: title at 0, period at 1, cash-in block at 3–7,
        // cash-out block at 9–14 and net block at 16–17. Rows 2, 8 and 15 stay empty as spacers.
        with(summarySheet.createRow(0).createCell(0)) {
            setCellValue("LAPORAN ARUS KAS - LENGKAP")
            setCellStyle(headerTitleStyle)
        }
        // The title is merged across columns 0 and 1 so it spans both the label and amount
        // columns.
        ExcelUtils.mergeCells(0, 0, 0, 1, summarySheet)

        summarySheet.createRow(1).createCell(0).setCellValue("Periode: $startDate - $endDate")
        ExcelUtils.mergeCells(1, 1, 0, 1, summarySheet)

        with(summarySheet.createRow(3).createCell(0)) {
            setCellValue("A. KAS MASUK (Cash In)")
            setCellStyle(headerStyle)
        }
        ExcelUtils.mergeCells(3, 3, 0, 1, summarySheet)

        // The sales row goes through setCurrencyValue with currencyStyle rather than
        // createSummaryRow. Every other line in both blocks uses the local helper.
        val salesAmountCell =
            ExcelUtils.createLabelAndNext(summarySheet.createRow(4), 0, "   Penjualan", cellStyle, 1)
        CellStyleHelpers.setCurrencyValue(CurrencyFormatter, salesAmount, salesAmountCell, currencyStyle)
        createSummaryRow(5, "   Pembayaran Piutang", cellStyle, debtPaymentAmount, currencyStyle)
        createSummaryRow(6, "   Pembayaran Pre-order", cellStyle, preorderAmount, currencyStyle)
        // This row shows the constructor's totalCashIn, not the sum of rows 4–6. Both of its cells
        // use headerStyle.
        createSummaryRow(7, "   Total Kas Masuk", headerStyle, totalCashIn, headerStyle)

        with(summarySheet.createRow(9).createCell(0)) {
            setCellValue("B. KAS KELUAR (Cash Out)")
            setCellStyle(headerStyle)
        }
        ExcelUtils.mergeCells(9, 9, 0, 1, summarySheet)

        createSummaryRow(10, "   Pengeluaran Operasional", cellStyle, expenseAmount, currencyStyle)
        createSummaryRow(11, "   Pembayaran Hutang Supplier", cellStyle, supplierDebtAmount, currencyStyle)
        createSummaryRow(12, "   Pembelian Barang", cellStyle, purchaseAmount, currencyStyle)
        createSummaryRow(13, "   Pengembalian Dana (Refund)", cellStyle, refundAmount, currencyStyle)
        // totalCashOut is likewise written as passed in, independent of rows 10–13.
        createSummaryRow(14, "   Total Kas Keluar", headerStyle, totalCashOut, headerStyle)

        with(summarySheet.createRow(16).createCell(0)) {
            setCellValue("C. ARUS KAS BERSIH")
            setCellStyle(headerStyle)
        }
        ExcelUtils.mergeCells(16, 16, 0, 1, summarySheet)

        val netRow = summarySheet.createRow(17)
        // Zero counts as a surplus. A netCashFlow of 0.0 gives SURPLUS, and only a strictly
        // negative value gives DEFISIT.
        val netLabel = if (netCashFlow >= 0.0) "   SURPLUS" else "   DEFISIT"
        // fillAndCreateNext writes the label into the given cell and returns a cell at column 1 of
        // netRow, which holds the net amount.
        val netCell = ExcelUtils.fillAndCreateNext(netRow.createCell(0), netLabel, headerStyle, netRow, 1)
        netCell.setCellValue(CurrencyFormatter.format(netCashFlow))
        netCell.setCellStyle(headerStyle)

        // POI column widths are in 1/256 of a character. So 8960 is 35 characters for labels and
        // 6400 is 25 for amounts.
        summarySheet.setColumnWidth(0, 8960)
        summarySheet.setColumnWidth(1, 6400)

        // Each detail sheet is created only when its list has rows. A period with no sales gets no
        // "Detail Penjualan" sheet, and the later sheets simply move up in tab order.
        if (sales.isNotEmpty()) {
            val salesSheet = workbook.createSheet("Detail Penjualan")
            with(salesSheet.createRow(0).createCell(0)) {
                setCellValue("DETAIL TRANSAKSI PENJUALAN")
                setCellStyle(headerTitleStyle)
            }
            // The merge spans columns 0–4, matching the five header columns written below.
            ExcelUtils.mergeCells(0, 0, 0, 4, salesSheet)

            // Headers sit in row 2 and data starts at row 3, which leaves row 1 blank under the
            // title. The innermost call writes "No" first, each outer call adds the next header,
            // and the outermost returns the column 4 cell used for "Jumlah".
            val headerRow = salesSheet.createRow(2)
            val totalCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.fillAndCreateNext(
                        ExcelUtils.createLabelAndNext(headerRow, 0, "No", headerStyle, 1),
                        "Tanggal", headerStyle, headerRow, 2
                    ),
                    "No. Invoice", headerStyle, headerRow, 3
                ),
                "Metode Bayar", headerStyle, headerRow, 4
            )
            totalCell.setCellValue("Jumlah")
            totalCell.setCellStyle(headerStyle)

            // row tracks the sheet row, while index gives the 1-based running number. The first
            // sale lands in row 3 numbered 1.
            var row = 3
            sales.forEachIndexed { index: Int, sale: TransactionWithPaymentMethod ->
                // Prefer the resolved method name, then the stored one, then cash.
                val paymentMethod = transactionMethodNames[sale.id] ?: sale.paymentMethodName
                    .ifBlank { "Cash" }
                val rowData = salesSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue((index + 1).toDouble()) }
                    .setCellStyle(numberStyle)
                rowData.createCell(1)
                    .apply { setCellValue(dateFormat.format(Date(sale.createdAt))) }
                    .setCellStyle(cellStyle)
                rowData.createCell(2)
                    .apply { setCellValue("TRX-" + String.format("%06d", sale.id)) }
                    .setCellStyle(cellStyle)
                rowData.createCell(3)
                    .apply { setCellValue(paymentMethod) }
                    .setCellStyle(cellStyle)
                CellStyleHelpers.setCurrencyValue(CurrencyFormatter, sale.total, rowData.createCell(4), currencyStyle)
            }

            // In 1/256-character units these are 8, 20, 18, 15 and 20 characters.
            salesSheet.setColumnWidth(0, 2048)
            salesSheet.setColumnWidth(1, 5120)
            salesSheet.setColumnWidth(2, 4608)
            salesSheet.setColumnWidth(3, 3840)
            salesSheet.setColumnWidth(4, 5120)
        }

        // This sheet uses the same layout as the sales sheet but has four columns, so the title
        // merge stops at column 3.
        if (debtPayments.isNotEmpty()) {
            val debtSheet = workbook.createSheet("Pembayaran Piutang")
            with(debtSheet.createRow(0).createCell(0)) {
                setCellValue("DETAIL PEMBAYARAN PIUTANG PELANGGAN")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 3, debtSheet)

            val headerRow = debtSheet.createRow(2)
            val totalCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.createLabelAndNext(headerRow, 0, "No", headerStyle, 1),
                    "Tanggal Bayar", headerStyle, headerRow, 2
                ),
                "Pelanggan", headerStyle, headerRow, 3
            )
            totalCell.setCellValue("Jumlah")
            totalCell.setCellStyle(headerStyle)

            var row = 3
            debtPayments.forEachIndexed { index: Int, debtPayment: DebtPaymentWithCustomer ->
                val rowData = debtSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue((index + 1).toDouble()) }
                    .setCellStyle(numberStyle)
                rowData.createCell(1)
                    .apply { setCellValue(dateFormat.format(Date(debtPayment.paymentDate))) }
                    .setCellStyle(cellStyle)
                // A null customer name prints as "-". The call returns the column 3 cell that then
                // receives the payment amount.
                val amountCell = ExcelUtils.fillAndCreateNext(
                    rowData.createCell(2),
                    debtPayment.customerName ?: "-",
                    cellStyle,
                    rowData,
                    3
                )
                CellStyleHelpers.setCurrencyValue(CurrencyFormatter, debtPayment.amount, amountCell, currencyStyle)
            }

            debtSheet.setColumnWidth(0, 2048)
            debtSheet.setColumnWidth(1, 5120)
            debtSheet.setColumnWidth(2, 6400)
            debtSheet.setColumnWidth(3, 5120)
        }

        if (expenses.isNotEmpty()) {
            val expenseSheet = workbook.createSheet("Detail Pengeluaran")
            with(expenseSheet.createRow(0).createCell(0)) {
                setCellValue("DETAIL PENGELUARAN OPERASIONAL")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 4, expenseSheet)

            val headerRow = expenseSheet.createRow(2)
            val totalCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.fillAndCreateNext(
                        ExcelUtils.createLabelAndNext(headerRow, 0, "No", headerStyle, 1),
                        "Tanggal", headerStyle, headerRow, 2
                    ),
                    "Keterangan", headerStyle, headerRow, 3
                ),
                "Metode Pembayaran", headerStyle, headerRow, 4
            )
            totalCell.setCellValue("Jumlah")
            totalCell.setCellStyle(headerStyle)

            var row = 3
            expenses.forEachIndexed { index: Int, expense: Expense ->
                val paymentMethodName = expense.paymentMethodId?.let { paymentMethodNames[it.toLong()] }
                    ?: "Cash"
                val rowData = expenseSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue((index + 1).toDouble()) }
                    .setCellStyle(numberStyle)
                rowData.createCell(1)
                    .apply { setCellValue(dateFormat.format(Date(expense.date))) }
                    .setCellStyle(cellStyle)
                rowData.createCell(2)
                    .apply { setCellValue(expense.name) }
                    .setCellStyle(cellStyle)
                val amountCell = ExcelUtils.fillAndCreateNext(
                    rowData.createCell(3),
                    paymentMethodName,
                    cellStyle,
                    rowData,
                    4
                )
                CellStyleHelpers.setCurrencyValue(CurrencyFormatter, expense.amount, amountCell, currencyStyle)
            }

            expenseSheet.setColumnWidth(0, 2048)
            expenseSheet.setColumnWidth(1, 5120)
            // Column 2 is 35 characters wide for the description, and column 3 is 22 characters
            // wide for the method name.
            expenseSheet.setColumnWidth(2, 8960)
            expenseSheet.setColumnWidth(3, 5632)
            expenseSheet.setColumnWidth(4, 5120)
        }

        // This sheet mirrors the customer debt sheet, with the supplier name in column 2 and "-"
        // when that name is null.
        if (supplierDebtPayments.isNotEmpty()) {
            val supplierDebtSheet = workbook.createSheet("Bayar Hutang Supplier")
            with(supplierDebtSheet.createRow(0).createCell(0)) {
                setCellValue("DETAIL PEMBAYARAN HUTANG SUPPLIER")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 3, supplierDebtSheet)

            val headerRow = supplierDebtSheet.createRow(2)
            val totalCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.createLabelAndNext(headerRow, 0, "No", headerStyle, 1),
                    "Tanggal Bayar", headerStyle, headerRow, 2
                ),
                "Supplier", headerStyle, headerRow, 3
            )
            totalCell.setCellValue("Jumlah")
            totalCell.setCellStyle(headerStyle)

            var row = 3
            supplierDebtPayments.forEachIndexed { index: Int, debtPayment: SupplierDebtPaymentWithSupplier ->
                val rowData = supplierDebtSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue((index + 1).toDouble()) }
                    .setCellStyle(numberStyle)
                rowData.createCell(1)
                    .apply { setCellValue(dateFormat.format(Date(debtPayment.paymentDate))) }
                    .setCellStyle(cellStyle)
                val amountCell = ExcelUtils.fillAndCreateNext(
                    rowData.createCell(2),
                    debtPayment.supplierName ?: "-",
                    cellStyle,
                    rowData,
                    3
                )
                CellStyleHelpers.setCurrencyValue(CurrencyFormatter, debtPayment.amount, amountCell, currencyStyle)
            }

            supplierDebtSheet.setColumnWidth(0, 2048)
            supplierDebtSheet.setColumnWidth(1, 5120)
            supplierDebtSheet.setColumnWidth(2, 6400)
            supplierDebtSheet.setColumnWidth(3, 5120)
        }

        // The five columns are the running number, order date, poNumber as stored, supplier name
        // or "-", and totalAmount.
        if (purchaseOrders.isNotEmpty()) {
            val purchaseSheet = workbook.createSheet("Detail Pembelian")
            with(purchaseSheet.createRow(0).createCell(0)) {
                setCellValue("DETAIL PEMBELIAN BARANG")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 4, purchaseSheet)

            val headerRow = purchaseSheet.createRow(2)
            val totalCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.fillAndCreateNext(
                        ExcelUtils.createLabelAndNext(headerRow, 0, "No", headerStyle, 1),
                        "Tanggal", headerStyle, headerRow, 2
                    ),
                    "No. PO", headerStyle, headerRow, 3
                ),
                "Supplier", headerStyle, headerRow, 4
            )
            totalCell.setCellValue("Jumlah")
            totalCell.setCellStyle(headerStyle)

            var row = 3
            purchaseOrders.forEachIndexed { index: Int, purchaseOrder: PurchaseOrderWithSupplier ->
                val rowData = purchaseSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue((index + 1).toDouble()) }
                    .setCellStyle(numberStyle)
                rowData.createCell(1)
                    .apply { setCellValue(dateFormat.format(Date(purchaseOrder.orderDate))) }
                    .setCellStyle(cellStyle)
                rowData.createCell(2)
                    .apply { setCellValue(purchaseOrder.poNumber) }
                    .setCellStyle(cellStyle)
                val amountCell = ExcelUtils.fillAndCreateNext(
                    rowData.createCell(3),
                    purchaseOrder.supplierName ?: "-",
                    cellStyle,
                    rowData,
                    4
                )
                CellStyleHelpers.setCurrencyValue(
                    CurrencyFormatter,
                    purchaseOrder.totalAmount,
                    amountCell,
                    currencyStyle
                )
            }

            purchaseSheet.setColumnWidth(0, 2048)
            purchaseSheet.setColumnWidth(1, 5120)
            purchaseSheet.setColumnWidth(2, 4608)
            purchaseSheet.setColumnWidth(3, 6400)
            purchaseSheet.setColumnWidth(4, 5120)
        }

        // The daily sheet appears when either daily list has data. A date found in only one list
        // still gets a row, with the other side counted as 0.0.
        if (salesByDate.isNotEmpty() || expensesByDate.isNotEmpty()) {
            val dailySheet = workbook.createSheet("Arus Kas Harian")
            with(dailySheet.createRow(0).createCell(0)) {
                setCellValue("ARUS KAS HARIAN")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 4, dailySheet)

            val headerRow = dailySheet.createRow(2)
            val statusCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.fillAndCreateNext(
                        ExcelUtils.createLabelAndNext(headerRow, 0, "Tanggal", headerStyle, 1),
                        "Kas Masuk", headerStyle, headerRow, 2
                    ),
                    "Kas Keluar", headerStyle, headerRow, 3
                ),
                "Arus Kas Bersih", headerStyle, headerRow, 4
            )
            statusCell.setCellValue("Status")
            statusCell.setCellStyle(headerStyle)

            // associateBy keeps the last entry when two rows share a date. In that case only the
            // last row's total is shown for that day.
            val salesMap = salesByDate.associateBy { it.date }
            val expenseMap = expensesByDate.associateBy { it.date }
            // The union of both key sets drops duplicate dates. sorted() then orders them as
            // strings, so rows follow the text order of the date values.
            val allDates = (salesMap.keys + expenseMap.keys).sorted()

            var row = 3
            allDates.forEach { date: String ->
                val dailySales = salesMap[date]?.total ?: 0.0
                val dailyExpenses = expenseMap[date]?.total ?: 0.0
                // The net is only daily sales minus daily expenses; debt payments, supplier
                // payments, purchases and refunds are not part of it. For example, sales of 500000
                // and expenses of 200000 give 300000 and "Surplus", and an exact 0.0 also reads
                // "Surplus".
                val dailyNet = dailySales - dailyExpenses
                val rowData = dailySheet.createRow(row++)
                // The date text goes in column 0, and the returned column 1 cell receives the
                // daily sales.
                val salesCell = ExcelUtils.createLabelAndNext(rowData, 0, date, cellStyle, 1)
                CellStyleHelpers.setCurrencyValue(CurrencyFormatter, dailySales, salesCell, currencyStyle)
                // Expenses and net are stored as text from CurrencyFormatter.format rather than
                // through setCurrencyValue.
                rowData.createCell(2)
                    .apply { setCellValue(CurrencyFormatter.format(dailyExpenses)) }
                    .setCellStyle(currencyStyle)
                rowData.createCell(3)
                    .apply { setCellValue(CurrencyFormatter.format(dailyNet)) }
                    .setCellStyle(currencyStyle)
                rowData.createCell(4)
                    .apply { setCellValue(if (dailyNet >= 0.0) "Surplus" else "Defisit") }
                    .setCellStyle(cellStyle)
            }

            dailySheet.setColumnWidth(0, 3840)
            dailySheet.setColumnWidth(1, 5120)
            dailySheet.setColumnWidth(2, 5120)
            dailySheet.setColumnWidth(3, 5120)
            dailySheet.setColumnWidth(4, 3072)
        }

        if (paymentMethodSales.isNotEmpty()) {
            val paymentMethodSheet = workbook.createSheet("Metode Pembayaran")
            with(paymentMethodSheet.createRow(0).createCell(0)) {
                setCellValue("BREAKDOWN METODE PEMBAYARAN")
                setCellStyle(headerTitleStyle)
            }
            ExcelUtils.mergeCells(0, 0, 0, 3, paymentMethodSheet)

            val headerRow = paymentMethodSheet.createRow(2)
            val percentageCell = ExcelUtils.fillAndCreateNext(
                ExcelUtils.fillAndCreateNext(
                    ExcelUtils.createLabelAndNext(headerRow, 0, "Metode Pembayaran", headerStyle, 1),
                    "Jumlah Transaksi", headerStyle, headerRow, 2
                ),
                "Total", headerStyle, headerRow, 3
            )
            percentageCell.setCellValue("Persentase")
            percentageCell.setCellStyle(headerStyle)

            // grandTotal is the sum of every method's totalAmount and serves as the base for each
            // row's share.
            val grandTotal = paymentMethodSales.sumOf { it.totalAmount }
            var row = 3
            paymentMethodSales.forEach { stats ->
                val percentage = if (grandTotal > 0.0) stats.totalAmount / grandTotal * 100.0 else 0.0
                val rowData = paymentMethodSheet.createRow(row++)
                rowData.createCell(0)
                    .apply { setCellValue(stats.paymentMethodName) }
                    .setCellStyle(cellStyle)
                rowData.createCell(1)
                    .apply { setCellValue(stats.transactionCount.toDouble()) }
                    .setCellStyle(numberStyle)
                CellStyleHelpers.setCurrencyValue(
                    CurrencyFormatter,
                    stats.totalAmount,
                    rowData.createCell(2),
                    currencyStyle
                )
                // String.format with "%.1f" uses the default locale, so the decimal separator may
                // print as a comma.
                rowData.createCell(3)
                    .apply { setCellValue(String.format("%.1f%%", percentage)) }
                    .setCellStyle(cellStyle)
            }

            // The total row comes directly after the last data row, because row was advanced once
            // per payment method.
            val totalRow = paymentMethodSheet.createRow(row)
            val countCell = ExcelUtils.createLabelAndNext(totalRow, 0, "TOTAL", headerStyle, 1)
            // The transaction counts are summed and then written as a numeric cell.
            val totalTransactions = paymentMethodSales.sumOf { it.transactionCount }
            countCell.setCellValue(totalTransactions.toDouble())
            countCell.setCellStyle(headerStyle)
            CellStyleHelpers.setCurrencyValue(CurrencyFormatter, grandTotal, totalRow.createCell(2), headerStyle)
            val shareCell = totalRow.createCell(3)
            // The share column in the total row is the fixed text "100%" and is not computed from
            // the rows above.
            shareCell.setCellValue("100%")
            shareCell.setCellStyle(headerStyle)

            paymentMethodSheet.setColumnWidth(0, 5120)
            paymentMethodSheet.setColumnWidth(1, 4608)
            paymentMethodSheet.setColumnWidth(2, 5120)
            paymentMethodSheet.setColumnWidth(3, 3072)
        }

        // The workbook is saved under this base name, and the result of saveWorkbook is returned
        // to the caller unchanged.
        return ExcelExporter.saveWorkbook(context, workbook, "Laporan_Arus_Kas_Lengkap")
    }
}
