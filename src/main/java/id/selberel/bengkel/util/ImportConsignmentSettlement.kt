/*
 * Reads the next JSON value from a backup stream with Gson as a consignment settlement and stores
 * that record through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.ConsignmentSettlement

internal suspend fun BackupHelper.importConsignmentSettlement(jsonReader: JsonReader) {
    val settlement = gson().fromJson<ConsignmentSettlement>(jsonReader, ConsignmentSettlement::class.java)
    val dao = database().consignmentSettlementDao()
    dao.insert(settlement)
}
