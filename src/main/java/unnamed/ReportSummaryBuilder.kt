/*
 * Builds a per-shift SalesReport from several sources, each read by shiftId: sale and refund
 * transactions with their split payments, expenses, customer debt payments, customer order
 * payments, work order down payments, supplier debt payments and a goods-receiving total. One
 * default cash method id is resolved at the start, and each amount goes into a cash or non-cash
 * bucket by comparing its method id with it. A null method id on payments, expenses and orders
 * falls back to that id, so it counts as cash. Each category also yields per-method rows of count
 * and total, named from a single lookup of all payment methods and sorted by name.
 */
package unnamed

/** Builds the per-shift payment summary report. */
internal class ReportSummaryBuilder(
    private val source: ReportDataSource,
    private val shiftId: Long,
) {
    /**
     * Runs its DAO calls one after another and keeps no state between calls, so each call rebuilds
     * the whole report from current data.
     */
    suspend fun build(): SalesReport {
        val database = source.database
        val shiftDao = source.shiftDao
        val transactionDao = database.transactionDao()
        val paymentDao = database.transactionPaymentDao()
        val expenseDao = database.expenseDao()
        val paymentMethodDao = database.paymentMethodDao()

        val shift = shiftDao.getShiftById(shiftId)
        // A missing shift or a null opening time gives a start of 0, so the time filter below then
        // keeps every transaction of the shift.
        val shiftStart = shift?.openedAt ?: 0L

        // Keeps only transactions created at or after the shift opened. For example, with openedAt
        // 1000, a transaction with createdAt 999 is dropped and one with 1000 is kept.
        val shiftTransactions = transactionDao.getTransactionsByShift(shiftId)
            .filter { it.createdAt >= shiftStart }

        val paymentMethods = paymentMethodDao.getAllPaymentMethods()
        val paymentMethodsById = paymentMethods.associateBy { it.id }
        // Resolution order is the method named "Cash", then the first method the DAO returns, then
        // id 1 when neither exists.
        val cashMethod = paymentMethodDao.getPaymentMethodByName("Cash")
            ?: paymentMethodDao.getFirstPaymentMethod()
        val defaultCashMethodId = cashMethod?.id ?: 1L

        // Per payment method: (count, total)
        val paymentByMethod = mutableMapOf<Long, Pair<Int, Double>>()
        var cashSalesTotal = 0.0
        var nonCashSalesTotal = 0.0
        var totalChangeDue = 0.0
        var transactionCount = 0

        // Each call adds exactly one to the count. It is used only for non-split sales, where one
        // transaction maps to one method.
        fun addToMap(map: MutableMap<Long, Pair<Int, Double>>, methodId: Long, amount: Double) {
            val current = map[methodId] ?: Pair(0, 0.0)
            map[methodId] = Pair(current.first + 1, current.second + amount)
        }

        for (transaction in shiftTransactions) {
            // A null type counts as a sale. Types other than null, SALE and REFUND match neither
            // branch and leave every total and count untouched.
            val isSale =
                transaction.type == null ||
                    transaction.type == "SALE"
            val isRefund = transaction.type == "REFUND"
            // Change exists only when more was paid than owed. For example, total 80 with payment
            // 100 gives change of 20.
            val hasChange = transaction.totalAmount < transaction.paymentAmount

            if (isSale) {
                // Only sales raise transactionCount. Refunds never lower it.
                transactionCount++
                if (hasChange) {
                    totalChangeDue += transaction.paymentAmount - transaction.totalAmount
                }

                if (transaction.isSplitPayment) {
                    val payments = paymentDao.getPaymentsByTransaction(transaction.id)
                    // A split transaction is counted once, on its last payment that is not a down payment
                    val lastCounted = payments.lastOrNull { it.paymentMethodName.contains("DP WO") != true }
                    for (payment in payments) {
                        // Work order down payments are counted with the order payments
                        if (payment.paymentMethodName.contains("DP WO") == true) continue

                        val methodId = payment.paymentMethodId
                        val effectiveMethodId = methodId ?: defaultCashMethodId
                        val amount = payment.amount

                        // A split payment with a null method id counts as cash, and its amount
                        // goes fully into the cash or non-cash total.
                        if (effectiveMethodId == defaultCashMethodId) {
                            cashSalesTotal += amount
                        } else {
                            nonCashSalesTotal += amount
                        }

                        // Amounts go to every payment's method, but the count goes only to the
                        // last counted one. For example, cash 30 followed by card 70 adds 30 and
                        // 70 to the two totals but raises only the card count. A method that only
                        // ever appears in non-last payments keeps count 0, and its row is removed
                        // by the count filter below.
                        val isLast = payment == lastCounted
                        val current = paymentByMethod[effectiveMethodId] ?: Pair(0, 0.0)
                        paymentByMethod[effectiveMethodId] = Pair(
                            current.first + if (isLast) 1 else 0,
                            current.second + amount,
                        )
                    }
                } else {
                    // With change, only the total is booked, because the rest was handed back. For
                    // example, total 80 paid 100 books 80. Otherwise the payment amount is booked,
                    // which for total 80 paid 50 is 50.
                    val saleAmount =
                        if (hasChange) transaction.totalAmount else transaction.paymentAmount
                    val methodId = transaction.paymentMethodId

                    if (methodId == defaultCashMethodId) {
                        cashSalesTotal += saleAmount
                    } else {
                        nonCashSalesTotal += saleAmount
                    }
                    addToMap(paymentByMethod, methodId, saleAmount)
                }
            } else if (isRefund) {
                if (hasChange) {
                    // A refund with change lowers totalChangeDue by the same difference a sale
                    // would have added.
                    totalChangeDue -= transaction.paymentAmount - transaction.totalAmount
                }

                // Unlike the sale path, no payment is skipped here and no count changes. Each
                // portion is subtracted from its bucket and from its method's amount.
                if (transaction.isSplitPayment) {
                    val payments = paymentDao.getPaymentsByTransaction(transaction.id)
                    for (payment in payments) {
                        val effectiveMethodId =
                            payment.paymentMethodId ?: defaultCashMethodId
                        val refundPortionAmount = payment.amount

                        if (effectiveMethodId == defaultCashMethodId) {
                            cashSalesTotal -= refundPortionAmount
                        } else {
                            nonCashSalesTotal -= refundPortionAmount
                        }
                        val current =
                            paymentByMethod[effectiveMethodId] ?: Pair(0, 0.0)
                        paymentByMethod[effectiveMethodId] = Pair(
                            current.first,
                            current.second - refundPortionAmount,
                        )
                    }
                } else {
                    // The booked amount follows the same rule as a non-split sale, so a refund
                    // mirrors the sale it reverses.
                    val methodId = transaction.paymentMethodId
                    val refundMethodAmount =
                        if (hasChange) transaction.totalAmount else transaction.paymentAmount

                    if (methodId == defaultCashMethodId) {
                        cashSalesTotal -= refundMethodAmount
                    } else {
                        nonCashSalesTotal -= refundMethodAmount
                    }
                    val current =
                        paymentByMethod[methodId] ?: Pair(0, 0.0)
                    // The count stays unchanged. A method that has only refunds keeps count 0, so
                    // the count filter below drops its row.
                    paymentByMethod[methodId] = Pair(
                        current.first,
                        current.second - refundMethodAmount,
                    )
                }
            }
        }

        // Rows use "Unknown" when an id has no payment method. Only methods with at least one
        // counted sale survive, whatever their net amount.
        val salesRows = paymentByMethod
            .map { (methodId, countTotal) ->
                PaymentSummaryRow(
                    paymentMethodId = methodId,
                    methodName = paymentMethodsById[methodId]?.name ?: "Unknown",
                    amount = countTotal.second,
                    count = countTotal.first,
                )
            }
            .filter { it.count > 0 }
            .sortedBy { it.methodName }

        val generatedAt = System.currentTimeMillis()

        val shiftExpenses = expenseDao.getExpensesByShift(shiftId)
        // This total covers every expense, including ones the row filter below leaves out.
        val expenseTotalAmount = shiftExpenses.sumOf { it.amount }
        var expenseCashTotal = 0.0
        var expenseNonCashTotal = 0.0
        for (expense in shiftExpenses) {
            val methodId = expense.paymentMethodId ?: defaultCashMethodId
            if (methodId == defaultCashMethodId) {
                expenseCashTotal += expense.amount
            } else {
                expenseNonCashTotal += expense.amount
            }
        }

        // Expenses are grouped with null ids treated as cash. Groups whose summed amount is zero
        // or negative are dropped, so the rows can add up to less than expenseTotalAmount.
        val expenseMethodRows = shiftExpenses
            .groupBy { it.paymentMethodId ?: defaultCashMethodId }
            .mapValues { (methodId, list) ->
                Pair(list.size, list.sumOf { it.amount })
            }
            .map { (methodId, countTotal) ->
                PaymentSummaryRow(
                    paymentMethodId = methodId,
                    methodName = paymentMethodsById[methodId]?.name ?: "Unknown",
                    amount = countTotal.second,
                    count = countTotal.first,
                )
            }
            .filter { it.amount > 0.0 }
            .sortedBy { it.methodName }

        // Customer debt payments follow the expense pattern: cash and non-cash totals over all
        // payments, then per-method rows that keep only positive sums.
        val shiftDebtPayments =
            database.customerDebtPaymentDao().getPaymentsByShift(shiftId)
        var debtPaymentCashTotal = 0.0
        var debtPaymentNonCashTotal = 0.0
        for (payment in shiftDebtPayments) {
            val methodId = payment.paymentMethodId ?: defaultCashMethodId
            if (methodId == defaultCashMethodId) {
                debtPaymentCashTotal += payment.amount
            } else {
                debtPaymentNonCashTotal += payment.amount
            }
        }
        val debtPaymentMethodRows = shiftDebtPayments
            .groupBy { it.paymentMethodId ?: defaultCashMethodId }
            .mapValues { (methodId, list) ->
                Pair(list.size, list.sumOf { it.amount })
            }
            .map { (methodId, countTotal) ->
                PaymentSummaryRow(
                    paymentMethodId = methodId,
                    methodName = paymentMethodsById[methodId]?.name ?: "Unknown",
                    amount = countTotal.second,
                    count = countTotal.first,
                )
            }
            .filter { it.amount > 0.0 }
            .sortedBy { it.methodName }

        val orderPayments =
            database.customerOrderPaymentDao().getPaymentsByShift(shiftId)
        // The cash and non-cash order totals collect payments without a transactionId first. Work
        // order down payments are added to them further below.
        var orderCashTotal = 0.0
        var orderNonCashTotal = 0.0
        for (payment in orderPayments) {
            // Only payments with no transactionId count here. The same filter is used for the rows
            // and for orderPaymentCount, so the three stay consistent.
            if (payment.transactionId == null) {
                val methodId = payment.paymentMethodId ?: defaultCashMethodId
                if (methodId == defaultCashMethodId) {
                    orderCashTotal += payment.amount
                } else {
                    orderNonCashTotal += payment.amount
                }
            }
        }

        // The map is made mutable so the work order loop below can merge down payments into the
        // same per-method entries.
        val orderMethodRows = orderPayments
            .filter { it.transactionId == null }
            .groupBy { it.paymentMethodId ?: defaultCashMethodId }
            .mapValues { (methodId, payments) ->
                Pair(payments.size, payments.sumOf { it.amount })
            }
            .toMutableMap()

        val workOrders = database.workOrderDao().getWorkOrdersByShift(shiftId)
        var workOrderDownPaymentCount = 0
        // Orders with a zero or negative down payment are skipped. Each remaining one adds one to
        // the count and its amount to the cash or non-cash order total, with a null method treated
        // as cash.
        for (order in workOrders) {
            if (order.downPayment <= 0.0) continue
            workOrderDownPaymentCount++
            val methodId = order.downPaymentMethodId ?: defaultCashMethodId
            if (methodId == defaultCashMethodId) {
                orderCashTotal += order.downPayment
            } else {
                orderNonCashTotal += order.downPayment
            }
        }

        // This loop uses the same skip condition as the loop above, so rows, totals and
        // workOrderDownPaymentCount agree. For example, a cash down payment of 50 on top of one
        // unlinked cash payment of 20 gives a cash row with count 2 and amount 70.
        for (order in workOrders) {
            if (order.downPayment <= 0.0) continue
            val methodId = order.downPaymentMethodId ?: defaultCashMethodId
            val current = orderMethodRows[methodId] ?: Pair(0, 0.0)
            orderMethodRows[methodId] = Pair(
                current.first + 1,
                current.second + order.downPayment,
            )
        }

        val orderMethodSummaryRows = orderMethodRows
            .map { (methodId, countTotal) ->
                PaymentSummaryRow(
                    paymentMethodId = methodId,
                    methodName = paymentMethodsById[methodId]?.name ?: "Unknown",
                    amount = countTotal.second,
                    count = countTotal.first,
                )
            }
            .filter { it.amount > 0.0 }
            .sortedBy { it.methodName }

        // Supplier debt payments follow the same pattern, producing the goods-receiving cash and
        // non-cash totals and rows.
        val supplierDebtPayments =
            database.supplierDebtPaymentDao().getPaymentsByShift(shiftId)
        var supplierCashTotal = 0.0
        var supplierNonCashTotal = 0.0
        for (payment in supplierDebtPayments) {
            val methodId = payment.paymentMethodId ?: defaultCashMethodId
            if (methodId == defaultCashMethodId) {
                supplierCashTotal += payment.amount
            } else {
                supplierNonCashTotal += payment.amount
            }
        }
        val goodsMethodRows = supplierDebtPayments
            .groupBy { it.paymentMethodId ?: defaultCashMethodId }
            .mapValues { (methodId, list) ->
                Pair(list.size, list.sumOf { it.amount })
            }
            .map { (methodId, countTotal) ->
                PaymentSummaryRow(
                    paymentMethodId = methodId,
                    methodName = paymentMethodsById[methodId]?.name ?: "Unknown",
                    amount = countTotal.second,
                    count = countTotal.first,
                )
            }
            .filter { it.amount > 0.0 }
            .sortedBy { it.methodName }

        // This total is taken as the DAO returns it and is reported next to the supplier payment
        // figures rather than derived from them.
        val goodsReceivingTotal =
            database.goodsReceivingDao().getTotalByShift(shiftId)

        // orderPaymentCount combines the order payments without a transactionId with the counted
        // work order down payments, matching the two sources already merged into the order totals
        // and rows.
        return SalesReport(
            methodId = defaultCashMethodId,
            cashGrandTotal = cashSalesTotal,
            cashConfirmedTotal = nonCashSalesTotal,
            totalChangeDue = totalChangeDue,
            expenseTotalAmount = expenseTotalAmount,
            expenseCashTotal = expenseCashTotal,
            expenseNonCashTotal = expenseNonCashTotal,
            expenseCount = shiftExpenses.size,
            expensePaymentRows = expenseMethodRows,
            transactionCount = transactionCount,
            debtPaymentCashTotal = debtPaymentCashTotal,
            debtPaymentNonCashTotal = debtPaymentNonCashTotal,
            debtPaymentCount = shiftDebtPayments.size,
            paymentSummaryRows = salesRows,
            debtPaymentRows = debtPaymentMethodRows,
            orderPaymentCashTotal = orderCashTotal,
            orderPaymentNonCashTotal = orderNonCashTotal,
            orderPaymentCount = orderPayments.count { it.transactionId == null } + workOrderDownPaymentCount,
            orderPaymentRows = orderMethodSummaryRows,
            goodsReceivingCashTotal = supplierCashTotal,
            goodsReceivingNonCashTotal = supplierNonCashTotal,
            goodsReceivingCount = supplierDebtPayments.size,
            goodsReceivingRows = goodsMethodRows,
            goodsReceivingTotal = goodsReceivingTotal,
        )
    }
}
