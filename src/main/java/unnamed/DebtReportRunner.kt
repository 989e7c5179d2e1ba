package unnamed

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.util.CurrencyFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A customer's debt report as a message (DebtReportState keeps its locals across each debt's payment read). */
object DebtReportRunner {
    /**
     * The store's name, then [customerName] (and [phone]) and the unpaid [debts], numbered: document, date, due date,
     * amount, what was paid (and how many payments) and what remains; then the totals and, when set,
     * the [creditLimit].
     */
    @JvmStatic
    suspend fun g(context: Context, customerName: String, phone: String?, debts: List<CustomerDebt>, creditLimit: Double): String {
        val payments = SelberelDatabase.PROVIDER.getDatabase(context).customerDebtPaymentDao()
        val store = context.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE).getString("store_name", "") ?: ""
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"))
        val builder = StringBuilder()
        if (store.isNotBlank()) builder.append(store).append('\n')
        builder.append("Tagihan Piutang ").append(customerName)
        if (!phone.isNullOrBlank()) builder.append(" (").append(phone).append(')')
        builder.append('\n')
        var total = 0.0
        var remaining = 0.0
        debts.filter { !it.isPaid }.forEachIndexed { index, debt ->
            val paid = payments.getPaymentsForDebt(debt.id)
            builder.append('\n').append(index + 1).append(". ").append(debt.documentNumber ?: "#${debt.id}")
                .append(" (").append(dateFormat.format(Date(debt.createdAt))).append(")\n")
            debt.dueDate?.let { builder.append("   Jatuh tempo: ").append(dateFormat.format(Date(it))).append('\n') }
            builder.append("   Total: ").append(CurrencyFormatter.format(debt.debtAmount)).append('\n')
            if (paid.isNotEmpty()) builder.append("   Dibayar: ").append(CurrencyFormatter.format(debt.paidAmount)).append(" (").append(paid.size).append("x)\n")
            builder.append("   Sisa: ").append(CurrencyFormatter.format(debt.remainingAmount)).append('\n')
            total += debt.debtAmount
            remaining += debt.remainingAmount
        }
        builder.append("\nTotal Piutang: ").append(CurrencyFormatter.format(total))
        builder.append("\nSisa Piutang: ").append(CurrencyFormatter.format(remaining))
        if (creditLimit > 0.0) builder.append("\nLimit Kredit: ").append(CurrencyFormatter.format(creditLimit))
        return builder.toString()
    }
}
