package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.DayDiscountProduct

import unnamed.JsonReader

class ImportDayDiscountProductStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val product = helper.parser.c(jsonReader, DayDiscountProduct::class.java)
        // Uses the same dayDiscountDao as the discount, through insertDiscountProduct instead.
        helper.database.dayDiscountDao().insertDiscountProduct(product)
    }
}
