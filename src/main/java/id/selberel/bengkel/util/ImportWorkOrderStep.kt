/*
 * Reads the next JSON value from the shared reader as a WorkOrder and saves it with
 * insertWorkOrder on the work-order DAO.
 */
package id.selberel.bengkel.util

import id.selberel.bengkel.data.entity.WorkOrder

import com.google.gson.stream.JsonReader

class ImportWorkOrderStep(private val helper: BackupHelper, private val jsonReader: JsonReader) {

    suspend fun run() {
        val workOrder = helper.gson().fromJson<WorkOrder>(jsonReader, WorkOrder::class.java)
        helper.database().workOrderDao().insertWorkOrder(workOrder)
    }
}
