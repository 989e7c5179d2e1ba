/*
 * Reads the next JSON value from a backup stream as one WorkOrderItemMechanic record and inserts
 * it through the work order DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic

internal suspend fun BackupHelper.importWorkOrderItemMechanic(jsonReader: JsonReader) {
    val mechanic = gson().fromJson<WorkOrderItemMechanic>(jsonReader, WorkOrderItemMechanic::class.java)
    val dao = database().workOrderDao()
    // The DAO method takes a list, so the single record is wrapped in a one-element list.
    dao.insertItemMechanics(listOf(mechanic))
}
