/*
 * Reads one day-discount record from the shared JSON reader's current position and saves it
 * through the day-discount DAO.
 */
package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.DayDiscount

import com.google.gson.stream.JsonReader

class ImportDayDiscountStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val discount = helper.gson().fromJson<DayDiscount>(jsonReader, DayDiscount::class.java)
        helper.database().dayDiscountDao().insertDiscount(discount)
    }
}
