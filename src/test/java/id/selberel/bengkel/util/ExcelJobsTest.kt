/*
 * Stores one sale, one customer debt payment and one expense at a fixed time, runs
 * CashFlowWorkbookJob over a two-hour window around that time with the summary figures passed in,
 * and reads the written workbook back cell by cell. The summary sheet shows the passed-in totals.
 * The detail, daily and payment-method sheets are filled from the stored rows in the window.
 * openWithPaymentMethods waits for the default payment methods the rows refer to, and close()
 * clears the shared database instance after the test.
 */
package id.selberel.bengkel.util

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.CustomerDebtPayment
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.Transaction
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CashFlowWorkbookJob
import unnamed.ReportRepository
import java.io.File

/**
 * The Excel jobs, started where the screens start them (behind their licence checks): the cash
 * flow export writes a workbook whose cells hold the figures the test gives and the rows it stores.
 */
@RunWith(RobolectricTestRunner::class)
class ExcelJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Polls up to 50 times, 100 ms apart, and returns the database even if no payment method has
     * appeared yet.
     */
    private suspend fun openWithPaymentMethods(): SelberelDatabase {
        val db = SelberelDatabase.PROVIDER.getDatabase(context)
        // The callback fills the default payment methods in the background.
        repeat(50) {
            if (db.paymentMethodDao().getAll().isNotEmpty()) return db
            delay(100)
        }
        return db
    }

    @Test
    fun cashFlowExportWritesTheFiguresItIsGiven() = runBlocking {
        val db = openWithPaymentMethods()
        // All three rows use this one method, so every amount is grouped under a single method
        // name.
        val method = db.paymentMethodDao().getAll().first()
        val day = 1_773_136_800_000L // a day in March 2026
        db.transactionDao().insert(
            Transaction(
                totalAmount = 150000.0, paymentMethodId = method.id, paymentAmount = 150000.0, changeAmount = 0.0,
                discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
                customerId = null, shiftId = null, createdAt = day, notes = null, deviceId = null,
                documentNumber = "TRX-1", isSplitPayment = false, updatedAt = day
            )
        )
        val customerId = db.customerDao().insert(Customer(name = "Budi", phone = "0812", isActive = true))
        // The debt's remaining amount is 80000 − 50000 = 30000, matching the one 50000 payment
        // recorded below.
        val debtId = db.customerDebtDao().insertDebt(
            CustomerDebt(
                customerId = customerId, transactionId = null, debtAmount = 80000.0, paidAmount = 50000.0,
                remainingAmount = 30000.0, dueDate = null, isPaid = false, paidAt = null, notes = null,
                createdAt = day, updatedAt = day, deviceId = null, documentNumber = null
            )
        )
        // The payment comes one minute after the sale, and the expense two minutes after it; both
        // fall inside the export window.
        db.customerDebtPaymentDao().insert(
            CustomerDebtPayment(
                debtId = debtId, amount = 50000.0, paymentDate = day + 60_000, paymentMethod = method.name,
                paymentMethodId = method.id, notes = null, recordedBy = null, createdAt = day, deviceId = null,
                shiftId = null, updatedAt = day
            )
        )
        db.expenseDao().insert(
            Expense(
                date = day + 120_000, name = "Listrik", notes = "", amount = 20000.0, categoryId = null, userId = null,
                createdAt = day, deviceId = null, documentNumber = null, isNonCash = false, receiptPath = null,
                paymentMethodId = method.id, shiftId = null, updatedAt = day
            )
        )

        // The window runs from one hour before to one hour after the sale. Cash in is 150000 +
        // 50000 = 200000, cash out is 20000, and net is 200000 − 20000 = 180000. The refund total
        // is left null.
        val file = CashFlowWorkbookJob(
            ReportRepository(db), day - 3_600_000, day + 3_600_000, context,
            totalCashIn = 200000.0, totalCashOut = 20000.0, netCashFlow = 180000.0,
            startDate = "10 Mar 2026", endDate = "10 Mar 2026",
            cashInSales = mutableStateOf(150000.0), cashInDebtPayments = mutableStateOf(50000.0),
            cashInPreorder = mutableStateOf(0.0), expenseTotal = mutableStateOf(20000.0),
            cashOutSupplierDebt = mutableStateOf(0.0), cashOutPurchases = mutableStateOf(0.0),
            refundTotal = mutableStateOf(null)
        ).invoke() as File?
        assertNotNull(file)

        // text() reads a cell by sheet name and zero-based row and column through
        // ExcelImportHelper.getCellText.
        XSSFWorkbook(file!!).use { book ->
            fun text(sheet: String, row: Int, col: Int) = ExcelImportHelper.getCellText(book.getSheet(sheet).getRow(row).getCell(col))

            assertEquals("Periode: 10 Mar 2026 - 10 Mar 2026", text("Ringkasan", 1, 0))
            // Rows 4, 5 and 7 of column 1 hold sales, debt payments and total cash in, exactly as
            // passed in.
            assertEquals("Rp 150.000", text("Ringkasan", 4, 1))
            assertEquals("Rp 50.000", text("Ringkasan", 5, 1))
            assertEquals("Rp 200.000", text("Ringkasan", 7, 1))
            assertEquals("Rp 20.000", text("Ringkasan", 10, 1))
            // A null refund total is shown as 0.
            assertEquals("Rp 0", text("Ringkasan", 13, 1))
            assertEquals("Rp 20.000", text("Ringkasan", 14, 1))
            // With the positive net of 180000, the label reads SURPLUS.
            assertEquals("SURPLUS", text("Ringkasan", 17, 0))
            assertEquals("Rp 180.000", text("Ringkasan", 17, 1))

            // The sale is listed as TRX-000001, not under its stored document number TRX-1.
            assertEquals("TRX-000001", text("Detail Penjualan", 3, 2))
            assertEquals(method.name, text("Detail Penjualan", 3, 3))
            assertEquals("Rp 150.000", text("Detail Penjualan", 3, 4))

            // The payment row shows the customer's name, which the job reaches through the debt.
            assertEquals("Budi", text("Pembayaran Piutang", 3, 2))
            assertEquals("Rp 50.000", text("Pembayaran Piutang", 3, 3))

            assertEquals("Listrik", text("Detail Pengeluaran", 3, 2))
            assertEquals(method.name, text("Detail Pengeluaran", 3, 3))
            assertEquals("Rp 20.000", text("Detail Pengeluaran", 3, 4))

            // One day with both sales and expenses: 150.000 in, 20.000 out.
            assertEquals("Rp 150.000", text("Arus Kas Harian", 3, 1))
            assertEquals("Rp 20.000", text("Arus Kas Harian", 3, 2))
            // The daily row counts the sale but not the 50000 debt payment, so the net is 150000 −
            // 20000 = 130000.
            assertEquals("Rp 130.000", text("Arus Kas Harian", 3, 3))
            assertEquals("Surplus", text("Arus Kas Harian", 3, 4))

            assertEquals(method.name, text("Metode Pembayaran", 3, 0))
            assertEquals("Rp 150.000", text("Metode Pembayaran", 3, 2))
            // The TOTAL row's column 1 holds 1, the count of the single sale.
            assertEquals("TOTAL", text("Metode Pembayaran", 4, 0))
            assertEquals("1", text("Metode Pembayaran", 4, 1))
        }
    }
}
