/*
 * Reads the next JSON value from a backup stream with Gson as one supplier debt and inserts it
 * through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.SupplierDebt

internal suspend fun BackupHelper.importSupplierDebt(jsonReader: JsonReader) {
    val debt = gson().fromJson<SupplierDebt>(jsonReader, SupplierDebt::class.java)
    val dao = database().supplierDebtDao()
    dao.insert(debt)
}
