/*
 * Stores and reads consignment settlement rows for the ConsignmentSettlementDao contract. Inserts
 * go through one adapter, built in init, that binds all seventeen columns in a fixed order. The
 * by-id lookup reads its row back by column position in that same order, and the full list is
 * handed to DaoQueryCallable. Reads run read-only without a transaction and the insert runs inside
 * one, all on the RoomDatabase given to the constructor.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import unnamed.RoomConnection
import unnamed.DaoQueryCallable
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
      // nullif(?, 0) lets an id of 0 receive a generated rowid, and OR ABORT makes a clash with an
      // existing id throw rather than overwrite the row.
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
        // notes, completedAt and deviceId are the nullable fields; each is bound as NULL when
        // absent, and every other field is bound directly.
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

  /**
   * Returns the rowid SQLite assigned to the new settlement.
   */
  public override suspend fun insert(settlement: ConsignmentSettlement): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfConsignmentSettlement.insertAndReturnId(_connection, settlement)
    _result
  }

  /**
   * The callable's result is cast unchecked to the settlement list type, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAll(): List<ConsignmentSettlement> = performSuspending(__db, true, false) { _connection ->
    DaoQueryCallable(5).call(RoomConnection(_connection)) as List<ConsignmentSettlement>
  }

  /**
   * Fields are read by index, not by name, so positions 0 to 16 rely on SELECT * returning columns
   * in the order the insert lists them: 12 is notes, 14 completedAt and 15 deviceId. Adding or
   * reordering a table column shifts every index after it, so this constructor call must change
   * with it.
   */
  public override suspend fun getById(id: Long): ConsignmentSettlement? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM consignment_settlements WHERE id = ?")
    try {
      _stmt.bindLong(1, id)
      // Only the first row is read; an id with no row gives null.
      if (_stmt.step()) {
        ConsignmentSettlement(
          _stmt.getLong(0), _stmt.getText(1), _stmt.getLong(2), _stmt.getLong(3), _stmt.getDouble(4), _stmt.getDouble(5),
          _stmt.getDouble(6), _stmt.getDouble(7), _stmt.getDouble(8), _stmt.getDouble(9), _stmt.getDouble(10), _stmt.getText(11),
          if (_stmt.isNull(12)) null else _stmt.getText(12), _stmt.getLong(13), if (_stmt.isNull(14)) null else _stmt.getLong(14),
          if (_stmt.isNull(15)) null else _stmt.getText(15), _stmt.getLong(16)
        )
      } else null
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because every field maps to a plain long, double, text or null.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
