package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "day_discounts")
data class DayDiscount(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val discountType: String,
    val discountValue: Double,
    val scheduleType: String,
    // Bit mask of selected weekdays, bit 0 to bit 6 (see DayDiscountForm).
    val recurringDays: Int,
    val specificDateStart: Long? = null,
    val specificDateEnd: Long? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val isActive: Boolean,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) {
    // Readable schedule summary (read through DaoDispatcher kind 26); the wording is a guess.
    val schedule: String
        get() {
            val dates = if (scheduleType == "RECURRING") {
                (0 until 7).filter { isDaySelected(recurringDays, it) }.joinToString(", ") { DAY_NAMES[it] }
            } else {
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                listOfNotNull(specificDateStart, specificDateEnd).joinToString(" - ") { format.format(Date(it)) }
            }
            return if (startTime != null && endTime != null) "$dates $startTime-$endTime" else dates
        }

    companion object {
        // Bit 0 taken as Monday (Senin); the form shows no day labels in the tree.
        private val DAY_NAMES = listOf("Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Min")

        // DayDiscountForm inlines this test: day d is selected when bit d of the mask is set.
        fun isDaySelected(recurringDays: Int, day: Int): Boolean = (1 shl day and recurringDays) != 0
    }
}
