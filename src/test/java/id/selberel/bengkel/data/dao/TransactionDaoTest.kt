/*
 * One Robolectric test saves two sales and a refund of the first through transactionDao. It then
 * checks the refund label that ReceiptRefundStatus builds for each row and the net summary over a
 * window around them. @After closes the instance and sets SelberelDatabase.instance back to null.
 */
package id.selberel.bengkel.data.dao

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.util.ReceiptRefundStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Transactions: a sale, its refund, and the day's net sales that the reports read. */
@RunWith(RobolectricTestRunner::class)
class TransactionDaoTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        SelberelDatabase.instance?.close()
        SelberelDatabase.instance = null
    }

    /**
     * Payment equals total and every extra amount is zero, so only total, type, number, refund
     * link and time differ.
     */
    private fun transaction(total: Double, type: String, number: String?, refundOf: Long?, at: Long) = Transaction(
        totalAmount = total, paymentMethodId = 1, paymentAmount = total, changeAmount = 0.0,
        discountAmount = 0.0, taxAmount = 0.0, additionalFee = 0.0, deliveryFee = 0.0, userId = null,
        customerId = null, shiftId = null, type = type, refundedTransactionId = refundOf, createdAt = at,
        notes = null, deviceId = null, documentNumber = number, isSplitPayment = false
    )

    @Test
    fun aRefundIsNamedOnItsSaleAndTakenOffTheDaysSales() = runBlocking {
        val dao = SelberelDatabase.PROVIDER.getDatabase(context).transactionDao()
        val at = 1_736_650_000_000L
        val saleId = dao.saveTransaction(transaction(100000.0, "SALE", "TRX-001", null, at))
        dao.saveTransaction(transaction(50000.0, "SALE", "TRX-002", null, at + 1000))
        // The refund links back to the first sale and has no document number.
        val refundId = dao.saveTransaction(transaction(30000.0, "REFUND", null, saleId, at + 2000))

        val label = ReceiptRefundStatus.refundLabelFor(context, dao.findById(saleId)!!)
        // The sale's label starts with the refund's id padded to four digits, e.g. id 3 gives
        // "#0003, ". The label also serves as the failure message.
        assertTrue(label, label!!.startsWith("#%04d, ".format(refundId)))
        // The refund itself gets no label.
        assertNull(ReceiptRefundStatus.refundLabelFor(context, dao.findById(refundId)!!))

        // A window of 60000 on either side covers all three rows.
        val day = dao.observeTransactionSummary(at - 60_000, at + 60_000).first()!!
        // The two sales are counted; the refund is not.
        assertEquals(2, day.transactionCount)
        // 100000 + 50000 - 30000 = 120000, and 120000 / 2 gives the 60000 average below.
        assertEquals(120000.0, day.totalSales, 0.0)
        assertEquals(60000.0, day.avgTransactionValue, 0.0)
    }
}
