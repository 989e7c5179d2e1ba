/*
 * Reads the next JSON value from a backup stream with Gson as one consignment settlement item and
 * inserts it through its DAO.
 */
package id.selberel.bengkel.util

import com.google.gson.stream.JsonReader
import id.selberel.bengkel.data.entity.ConsignmentSettlementItem

internal suspend fun BackupHelper.importConsignmentSettlementItem(jsonReader: JsonReader) {
    val item = gson().fromJson<ConsignmentSettlementItem>(jsonReader, ConsignmentSettlementItem::class.java)
    val dao = database().consignmentSettlementItemDao()
    dao.insert(item)
}
