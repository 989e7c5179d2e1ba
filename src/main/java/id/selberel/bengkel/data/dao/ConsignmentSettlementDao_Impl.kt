package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.ConsignmentSettlement
import kotlin.reflect.KClass

public class ConsignmentSettlementDao_Impl(
  __db: RoomDatabase,
) : ConsignmentSettlementDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfConsignmentSettlement: EntityInsertAdapter<ConsignmentSettlement>

  init {
    this.__db = __db
    this.__insertAdapterOfConsignmentSettlement = object : EntityInsertAdapter<ConsignmentSettlement>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `consignment_settlements` (`id`,`settlementNumber`,`supplierId`,`purchaseOrderId`,`totalReceived`,`totalSold`,`totalSoldAmount`,`totalReturned`,`totalReturnedAmount`,`totalRemaining`,`netPayableAmount`,`status`,`notes`,`createdAt`,`completedAt`,`deviceId`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConsignmentSettlement) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.settlementNumber)
        statement.bindLong(3, entity.supplierId)
        statement.bindLong(4, entity.purchaseOrderId)
        statement.bindDouble(5, entity.totalReceived)
        statement.bindDouble(6, entity.totalSold)
        statement.bindDouble(7, entity.totalSoldAmount)
        statement.bindDouble(8, entity.totalReturned)
        statement.bindDouble(9, entity.totalReturnedAmount)
        statement.bindDouble(10, entity.totalRemaining)
        statement.bindDouble(11, entity.netPayableAmount)
        statement.bindText(12, entity.status)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpNotes)
        }
        statement.bindLong(14, entity.createdAt)
        val _tmpCompletedAt: Long? = entity.completedAt
        if (_tmpCompletedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpCompletedAt)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDeviceId)
        }
        statement.bindLong(17, entity.updatedAt)
      }
    }
  }

  public override suspend fun insert(settlement: ConsignmentSettlement): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConsignmentSettlement.insertAndReturnId(_connection, settlement)
    _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
