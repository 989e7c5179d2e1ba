/*
 * Reads the next JSON value from a backup stream with Gson as a customer debt payment and inserts
 * that record through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.CustomerDebtPayment

internal suspend fun BackupHelper.importCustomerDebtPayment(jsonReader: JsonReader) {
    val payment = gson().fromJson<CustomerDebtPayment>(jsonReader, CustomerDebtPayment::class.java)
    val dao = database().customerDebtPaymentDao()
    dao.insert(payment)
}
