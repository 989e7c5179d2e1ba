package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.DayDiscount

import unnamed.JsonReader

class ImportDayDiscountStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        // If parsing throws, nothing is inserted and run throws too.
        val discount = helper.parser.c(jsonReader, DayDiscount::class.java)
        helper.database.dayDiscountDao().insertDiscount(discount)
    }
}
