/*
 * Reads the next JSON value from a backup stream as one work order item and inserts it through the
 * work order DAO's item insert.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.WorkOrderItem

internal suspend fun BackupHelper.importWorkOrderItem(jsonReader: JsonReader) {
    val item = gson().fromJson<WorkOrderItem>(jsonReader, WorkOrderItem::class.java)
    val dao = database().workOrderDao()
    dao.insertItem(item)
}
