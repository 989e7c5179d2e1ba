/*
 * Reads one discount-product record from the shared JSON reader's current position and saves it
 * through the day-discount DAO.
 */
package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.DayDiscountProduct

import com.google.gson.stream.JsonReader

class ImportDayDiscountProductStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val product = helper.gson().fromJson<DayDiscountProduct>(jsonReader, DayDiscountProduct::class.java)
        helper.database().dayDiscountDao().insertDiscountProduct(product)
    }
}
