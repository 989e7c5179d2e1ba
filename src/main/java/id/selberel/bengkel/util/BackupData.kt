package id.selberel.bengkel.util

import com.google.gson.annotations.SerializedName
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.WorkOrder

/**
 * The backup document BackupHelper writes: a header and every table's rows under the table's
 * name. Only the tables a backup's summary counts are read into this class; the import walks the
 * rest as a stream.
 */
data class BackupData(
    val version: Int,
    val exportedAt: Long,
    val exportedBy: String,
    val tables: Tables
) {
    data class Tables(
        @SerializedName("work_orders") val workOrders: List<WorkOrder>,
        val products: List<Product>,
        // The workshop's mechanics are its employees.
        @SerializedName("employees") val mechanics: List<Employee>,
        val transactions: List<Transaction>
    )
}
