/*
 * Handles the day discount form's save click. b reads every form state, parses the amount and asks
 * dayDiscountFormError for the first problem. An error is shown through host in a coroutine on
 * scope and nothing is saved. Otherwise a DayDiscount is built and o53.save is launched on the
 * same scope, so b returns before the save ends.
 */
package unnamed

import id.selberel.bengkel.data.entity.DayDiscount
import id.selberel.bengkel.data.entity.Product
import kotlinx.coroutines.launch

/**
 * DayDiscountForm's save: checks the fields (dayDiscountFormError), shows the error on the snackbar
 * host, else saves the discount through the view model.
 */
class r43(
    private val scope: nm2, private val discountId: Long?, private val viewModel: o53, private val name: nv5,
    private val host: fx4, private val discountType: nv5, private val amount: nv5, private val scheduleType: nv5,
    private val days: ie6, private val startDate: nv5, private val endDate: nv5, private val startTime: nv5,
    private val endTime: nv5, private val active: nv5, private val allProducts: nv5, private val products: nv5
) : n94 {
    override fun b(): Any? {
        val type = discountType.value as String
        val text = amount.value as String
        // A percent amount is parsed as typed, so "12.5" gives 12.5. Any other type keeps only the
        // digits, so "Rp 15.000" gives 15000.0. Text with no parsable number gives null.
        val value = if (type == "PERCENT") text.toDoubleOrNull() else text.filter(Char::isDigit).toDoubleOrNull()
        val schedule = scheduleType.value as String
        val start = startDate.value as Long?
        val end = endDate.value as Long?
        val picked = products.value as List<Product>
        val all = allProducts.value as Boolean
        val error = dayDiscountFormError(name.value as String, type, value, schedule, days.intValue, start, end, all, picked.size)
        if (error != null) {
            scope.launch { host.show(error, true) }
            return Unit
        }
        // A recurring schedule keeps the day mask and drops both dates; a dated one keeps the
        // dates and stores a day mask of 0.
        val recurring = schedule == "RECURRING"
        val discount = DayDiscount(
            name = (name.value as String).trim(), discountType = type, discountValue = value!!, scheduleType = schedule,
            recurringDays = if (recurring) days.intValue else 0, specificDateStart = if (recurring) null else start,
            specificDateEnd = if (recurring) null else end, startTime = startTime.value as String?,
            endTime = endTime.value as String?, isActive = active.value as Boolean
        )
        // Passing null instead of the list makes save store every active product.
        scope.launch { viewModel.save(discountId, discount, if (all) null else picked) }
        return Unit
    }
}

/**
 * The form's checks: those of dayDiscountError (a weekly discount needs a day), a dated one needs
 * its start and end in order, and without "all products" a product.
 */
fun dayDiscountFormError(
    name: String, type: String, value: Double?, schedule: String, days: Int, start: Long?, end: Long?,
    allProducts: Boolean, products: Int
): String? = dayDiscountError(name, type, value, if (schedule == "RECURRING") days else 1) ?: when {
    schedule != "RECURRING" && (start == null || end == null) -> "Pilih tanggal mulai dan selesai"
    // The when branches are tested in order, so these !! casts run only after the branch above
    // found both dates present. For example, a start of 10 with an end of 5 returns this message.
    schedule != "RECURRING" && end!! < start!! -> "Tanggal selesai sebelum tanggal mulai"
    !allProducts && products == 0 -> "Pilih minimal satu produk"
    else -> null
}
