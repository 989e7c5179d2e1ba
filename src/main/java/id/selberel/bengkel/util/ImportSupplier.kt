/*
 * Reads the next JSON value from a backup stream with Gson as one supplier and inserts it through
 * the supplier DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.Supplier

internal suspend fun BackupHelper.importSupplier(jsonReader: JsonReader) {
    val supplier = gson().fromJson<Supplier>(jsonReader, Supplier::class.java)
    val dao = database().supplierDao()
    dao.insert(supplier)
}
