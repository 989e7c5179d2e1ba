package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.CustomerOrderPayment

internal suspend fun BackupHelper.importCustomerOrderPayment(jsonReader: JsonReader) {
    val payment = gson().fromJson<CustomerOrderPayment>(jsonReader, CustomerOrderPayment::class.java)
    val dao = database().customerOrderPaymentDao()
    // This DAO names its insert method upsertPayment, unlike the other importers.
    dao.upsertPayment(payment)
}
