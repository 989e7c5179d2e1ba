/*
 * Reads and writes goods_receivings rows for GoodsReceivingDao through a RoomDatabase. Insert and
 * update bind each GoodsReceiving field by position through two adapters built once in init. Each
 * query prepares its own statement, binds arguments from position 1, resolves column indexes by
 * name, maps rows into GoodsReceiving objects and closes the statement in finally. Reads go
 * through performSuspending on a read-only connection without a transaction, and writes run inside
 * a write transaction. The two observe methods return Flows that re-run their query after any
 * write to goods_receivings; two lookups take an explicit Continuation and start their query block
 * directly.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.GoodsReceiving
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Apart from the two adapters, nothing is cached: each call prepares, uses and closes its own
 * statement.
 */
public class GoodsReceivingDao_Impl(
  __db: RoomDatabase,
) : GoodsReceivingDao {
  /**
   * performSuspending and createFlow take connections from this database per call; the class holds
   * none of its own.
   */
  private val __db: RoomDatabase

  /**
   * Reused by insertGoodsReceiving; its bind fills the INSERT's 15 placeholders in column order.
   */
  private val __insertAdapterOfGoodsReceiving: EntityInsertAdapter<GoodsReceiving>

  /**
   * Reused by updateGoodsReceiving; it binds 16 values, the 15 columns and then the id for the
   * WHERE clause.
   */
  private val __updateAdapterOfGoodsReceiving: EntityDeleteOrUpdateAdapter<GoodsReceiving>

  init {
    this.__db = __db
    this.__insertAdapterOfGoodsReceiving = object : EntityInsertAdapter<GoodsReceiving>() {
      // The column list and the bind positions must stay in step: position 1 is id and 15 is
      // updatedAt. nullif(?, 0) makes an id of 0 NULL so SQLite assigns one; any other id is
      // inserted as given. OR ABORT makes a clash with an existing id throw rather than replace
      // the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `goods_receivings` (`id`,`grNumber`,`purchaseOrderId`,`supplierId`,`totalAmount`,`notes`,`receivedAt`,`receivedBy`,`createdAt`,`deviceId`,`shiftId`,`paidAmount`,`paymentMethodId`,`paymentNotes`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GoodsReceiving) {
        // The id is bound even when it is 0; the nullif in the SQL decides whether it becomes a
        // new key.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.grNumber)
        statement.bindLong(3, entity.purchaseOrderId)
        statement.bindLong(4, entity.supplierId)
        statement.bindDouble(5, entity.totalAmount)
        // Nullable fields are read once into a local and bound as SQL NULL when absent, because
        // bindText and bindLong take non-null values.
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotes)
        }
        statement.bindLong(7, entity.receivedAt)
        // A null receivedBy stays NULL in the row, so it reads back as null rather than as a user
        // id.
        val _tmpReceivedBy: Long? = entity.receivedBy
        if (_tmpReceivedBy == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpReceivedBy)
        }
        // createdAt and receivedAt are separate Longs. Range queries here filter on receivedAt
        // only.
        statement.bindLong(9, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceId)
        }
        // A null shiftId is stored as NULL. Such a row never matches shiftId = ?, so the shift
        // queries below skip it.
        val _tmpShiftId: Long? = entity.shiftId
        if (_tmpShiftId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpShiftId)
        }
        // paidAmount is stored as REAL with no range check in this binder, so values are written
        // as given whatever totalAmount holds.
        statement.bindDouble(12, entity.paidAmount)
        val _tmpPaymentMethodId: Long? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpPaymentMethodId)
        }
        val _tmpPaymentNotes: String? = entity.paymentNotes
        if (_tmpPaymentNotes == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPaymentNotes)
        }
        // updatedAt is written exactly as passed; the adapter does not stamp the current time.
        statement.bindLong(15, entity.updatedAt)
      }
    }
    this.__updateAdapterOfGoodsReceiving = object : EntityDeleteOrUpdateAdapter<GoodsReceiving>() {
      // Every column is rewritten, id included with its own value, so a stale GoodsReceiving copy
      // overwrites newer values in every field. OR ABORT throws on a constraint clash.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `goods_receivings` SET `id` = ?,`grNumber` = ?,`purchaseOrderId` = ?,`supplierId` = ?,`totalAmount` = ?,`notes` = ?,`receivedAt` = ?,`receivedBy` = ?,`createdAt` = ?,`deviceId` = ?,`shiftId` = ?,`paidAmount` = ?,`paymentMethodId` = ?,`paymentNotes` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoodsReceiving) {
        // Position 1 feeds SET id = ?; the key that picks the row is bound separately at position
        // 16.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.grNumber)
        statement.bindLong(3, entity.purchaseOrderId)
        statement.bindLong(4, entity.supplierId)
        statement.bindDouble(5, entity.totalAmount)
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotes)
        }
        statement.bindLong(7, entity.receivedAt)
        val _tmpReceivedBy: Long? = entity.receivedBy
        if (_tmpReceivedBy == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpReceivedBy)
        }
        statement.bindLong(9, entity.createdAt)
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceId)
        }
        val _tmpShiftId: Long? = entity.shiftId
        if (_tmpShiftId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpShiftId)
        }
        statement.bindDouble(12, entity.paidAmount)
        val _tmpPaymentMethodId: Long? = entity.paymentMethodId
        if (_tmpPaymentMethodId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpPaymentMethodId)
        }
        val _tmpPaymentNotes: String? = entity.paymentNotes
        if (_tmpPaymentNotes == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPaymentNotes)
        }
        statement.bindLong(15, entity.updatedAt)
        // This is the WHERE key. If no row has this id, nothing changes and no error is raised;
        // handle then counts 0 changed rows.
        statement.bindLong(16, entity.id)
      }
    }
  }

  /**
   * Every receiving, newest receivedAt first; rows with an equal receivedAt come in no defined
   * order. An empty table gives an empty list.
   */
  public override suspend fun getAllGoodsReceivings(): List<GoodsReceiving> {
    val _sql: String = "SELECT * FROM goods_receivings ORDER BY receivedAt DESC"
    // The arguments true, false mean a read-only connection and no transaction, which is enough
    // for one SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once, before stepping, so SELECT * may return the columns
        // in any order. A column missing from the table throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        // step is true for each row and false after the last, so the list keeps the query's order.
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          // isNull is checked first because getText and getLong return non-null values; without
          // the check, NULL notes could not come back as null.
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          // A receiving made outside any shift keeps a null shiftId here.
          // observeGoodsReceivingsByShift and getTotalByShift never return or sum it.
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // This is a positional constructor call: arguments follow GoodsReceiving's parameter
          // order, which must change with it.
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        // The list is complete here and becomes the value that performSuspending returns.
        _result
      } finally {
        // The statement is closed in finally, so it is released even if a read or the constructor
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the new row's id: the SQLite-assigned id when the entity's id was 0, otherwise the
   * given id. A failing insert throws and leaves no row.
   */
  public override suspend fun insertGoodsReceiving(goodsReceiving: GoodsReceiving): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfGoodsReceiving.insertAndReturnId(_connection, goodsReceiving)
    _result
  }

  /**
   * handle's changed-row count is dropped, so updating a missing id looks to the caller like a
   * success.
   */
  public override suspend fun updateGoodsReceiving(goodsReceiving: GoodsReceiving): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfGoodsReceiving.handle(_connection, goodsReceiving)
  }

  /**
   * Deletes the row with this id; an unknown id deletes nothing and is not reported.
   */
  public override suspend fun deleteGoodsReceiving(id: Long) {
    val _sql: String = "DELETE FROM goods_receivings WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are 1-based: index 1 is the single ? of the DELETE.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The receiving whose grNumber equals code, or null. = uses SQLite's default binary collation,
   * so "gr-1" does not find "GR-1".
   */
  public override suspend fun getGoodsReceivingByCode(code: String): GoodsReceiving? {
    // LIMIT 1 has no ORDER BY: if several rows share a grNumber, which one is returned is not
    // defined.
    val _sql: String = "SELECT * FROM goods_receivings WHERE grNumber = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, code)
        // Result columns do not depend on bound values, so resolving indexes after binding is the
        // same as before.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: GoodsReceiving?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All receivings, newest first, by the same query as getAllGoodsReceivings but as a Flow that
   * emits a fresh list after every write to goods_receivings.
   */
  public override fun observeGoodsReceivings(): Flow<List<GoodsReceiving>> {
    val _sql: String = "SELECT * FROM goods_receivings ORDER BY receivedAt DESC"
    // The table array is what ties this Flow to invalidation. The false argument means the query
    // runs without a transaction.
    return createFlow(__db, false, arrayOf("goods_receivings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // A new list is built for each emission, so a list a collector already holds never changes
        // under it.
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL and mapping as getGoodsReceivingByCode; documentNumber is matched against grNumber.
   */
  public override suspend fun getGoodsReceivingByDocumentNumber(documentNumber: String): GoodsReceiving? {
    val _sql: String = "SELECT * FROM goods_receivings WHERE grNumber = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, documentNumber)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: GoodsReceiving?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Receivings with receivedAt from startOfDay to endOfDay, both bounds included. Example: bounds
   * 1000 and 1999 include rows at 1000 and 1999 but not 2000. Passing the next day's start as
   * endOfDay would count a receiving at exactly that instant in two adjacent ranges.
   */
  public override suspend fun getGoodsReceivingsInRange(startOfDay: Long, endOfDay: Long): List<GoodsReceiving> {
    val _sql: String = "SELECT * FROM goods_receivings WHERE receivedAt BETWEEN ? AND ? ORDER BY receivedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        // The second placeholder is the upper bound. With the bounds swapped, BETWEEN matches
        // nothing and the list is empty.
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One shift's receivings, newest first, as a Flow.
   */
  public override fun observeGoodsReceivingsByShift(shiftId: Long): Flow<List<GoodsReceiving>> {
    val _sql: String = "SELECT * FROM goods_receivings WHERE shiftId = ? ORDER BY receivedAt DESC"
    // Invalidation is per table, so a write to any receiving, even in another shift, re-runs this
    // query and emits again, possibly an equal list.
    return createFlow(__db, false, arrayOf("goods_receivings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          // shiftId is still checked for null, although the WHERE clause only lets rows whose
          // shiftId equals the argument through.
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Number of rows in goods_receivings, counting every shift and date.
   */
  public override suspend fun getGoodsReceivingCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM goods_receivings"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          // COUNT(*) is read as a Long and narrowed to Int, which wraps above Int.MAX_VALUE rows.
          _result = _stmt.getLong(0).toInt()
        } else {
          // COUNT(*) returns a row even on an empty table, so this fallback of 0 covers only a
          // missing row.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sum of totalAmount over one shift's receivings, or 0.0 when it has none.
   */
  public override suspend fun getTotalByShift(shiftId: Long): Double {
    // SUM over no rows is NULL, and COALESCE turns it into 0, so getDouble reads 0.0. Example:
    // receivings of 150000.0 and 25000.5 in a shift give 175000.5.
    val _sql: String = "SELECT COALESCE(SUM(totalAmount), 0) FROM goods_receivings WHERE shiftId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, shiftId)
        val _result: Double
        // The aggregate always returns one row, so this branch carries every result.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The receiving matching both id and grNumber, or null when either differs: the right id with
   * another number gives null. It takes the Continuation as a parameter and returns Any? instead
   * of being declared suspend.
   */
  public override fun getGoodsReceivingByIdAndNumber(id: Long, _completion: Continuation<in GoodsReceiving?>, documentNumber: String): Any? {
    val _sql: String = "SELECT * FROM goods_receivings WHERE id = ? AND grNumber = ? LIMIT 1"
    // The query is wrapped in a suspend lambda so it can be started against _completion below.
    val _block: suspend () -> GoodsReceiving? = {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // id binds to the first ?, documentNumber to the second, in the order of the WHERE
          // clause.
          _stmt.bindLong(_argIndex, id)
          _argIndex = 2
          _stmt.bindText(_argIndex, documentNumber)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
          val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
          val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
          val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
          val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
          val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
          val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
          val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
          val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
          val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _result: GoodsReceiving?
          if (_stmt.step()) {
            val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
            val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
            val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
            val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
            val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
            val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
            val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
            val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
            val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
            val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
            val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
            val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
            val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
            _result = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
    // Starts the block at once on the calling thread without dispatcher interception. If it
    // finishes without suspending, the GoodsReceiving or null comes back directly; otherwise
    // COROUTINE_SUSPENDED is returned and _completion is resumed with the result later.
    return _block.startCoroutineUninterceptedOrReturn(_completion)
  }

  /**
   * Receivings whose grNumber contains query as a substring, newest first.
   */
  public override suspend fun searchGoodsReceivings(query: String): List<GoodsReceiving> {
    // The pattern is built in SQL around the bound text, so quotes in query need no escaping, but
    // % and _ in it act as wildcards. SQLite LIKE ignores ASCII case by default, so "gr-00"
    // matches "GR-0012". An empty query gives '%%', which matches every non-null grNumber.
    val _sql: String = "SELECT * FROM goods_receivings WHERE grNumber LIKE '%' || ? || '%' ORDER BY receivedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // query is bound once; both % signs come from the SQL, not from the caller.
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Whether any receiving has this grNumber. EXISTS stops at the first match and no row is mapped.
   */
  public override suspend fun existsByDocumentNumber(invoiceNumber: String): Boolean {
    // invoiceNumber is compared with grNumber by exact, case-sensitive equality.
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM goods_receivings WHERE grNumber = ?)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, invoiceNumber)
        val _result: Boolean
        if (_stmt.step()) {
          // EXISTS yields 1 or 0, and non-zero maps to true.
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sum of totalAmount for receivedAt in the inclusive range, or 0.0 when none fall in it.
   */
  public override suspend fun getGoodsReceivingTotals(startOfDay: Long, endOfDay: Long): Double {
    // IFNULL covers the NULL that SUM gives over no rows. Rows are picked by receivedAt, so
    // receivings without a shift count here although getTotalByShift leaves them out.
    val _sql: String = "SELECT IFNULL(SUM(totalAmount), 0.0) FROM goods_receivings WHERE receivedAt BETWEEN ? AND ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startOfDay)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endOfDay)
        val _result: Double
        // One aggregate row always comes back; the 0.0 fallback covers only a missing row.
        if (_stmt.step()) {
          _result = _stmt.getDouble(0)
        } else {
          _result = 0.0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Another receiving with the same grNumber: the row whose id equals excludeId is left out, so a
   * record does not clash with itself. Example: rows 7 and 9 both hold "GR-5"; excludeId 7 returns
   * row 9 and excludeId 9 returns row 7. A lone row 7 with excludeId 7 gives null.
   */
  public override fun findDuplicateNumber(excludeId: Long, _completion: Continuation<in GoodsReceiving?>, invoiceNumber: String): Any? {
    val _sql: String = "SELECT * FROM goods_receivings WHERE grNumber = ? AND id != ? LIMIT 1"
    val _block: suspend () -> GoodsReceiving? = {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // invoiceNumber binds first and excludeId second, the reverse of the parameter order, to
          // match grNumber = ? AND id != ?.
          _stmt.bindText(_argIndex, invoiceNumber)
          _argIndex = 2
          _stmt.bindLong(_argIndex, excludeId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
          val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
          val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
          val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
          val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
          val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
          val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
          val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
          val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
          val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
          val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
          val _result: GoodsReceiving?
          if (_stmt.step()) {
            val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
            val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
            val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
            val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
            val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
            val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
            val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
            val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
            val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
            val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
            val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
            val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
            val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
            val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
            val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
            _result = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    }
    // Started the same way as getGoodsReceivingByIdAndNumber: a direct result, or
    // COROUTINE_SUSPENDED with _completion resumed later.
    return _block.startCoroutineUninterceptedOrReturn(_completion)
  }

  /**
   * All receivings of one supplier, newest first. An unknown supplierId gives an empty list.
   */
  public override suspend fun getGoodsReceivingsBySupplier(supplierId: Long): List<GoodsReceiving> {
    val _sql: String = "SELECT * FROM goods_receivings WHERE supplierId = ? ORDER BY receivedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, supplierId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGrNumber: Int = getColumnIndexOrThrow(_stmt, "grNumber")
        val _columnIndexOfPurchaseOrderId: Int = getColumnIndexOrThrow(_stmt, "purchaseOrderId")
        val _columnIndexOfSupplierId: Int = getColumnIndexOrThrow(_stmt, "supplierId")
        val _columnIndexOfTotalAmount: Int = getColumnIndexOrThrow(_stmt, "totalAmount")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _columnIndexOfReceivedAt: Int = getColumnIndexOrThrow(_stmt, "receivedAt")
        val _columnIndexOfReceivedBy: Int = getColumnIndexOrThrow(_stmt, "receivedBy")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfShiftId: Int = getColumnIndexOrThrow(_stmt, "shiftId")
        val _columnIndexOfPaidAmount: Int = getColumnIndexOrThrow(_stmt, "paidAmount")
        val _columnIndexOfPaymentMethodId: Int = getColumnIndexOrThrow(_stmt, "paymentMethodId")
        val _columnIndexOfPaymentNotes: Int = getColumnIndexOrThrow(_stmt, "paymentNotes")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<GoodsReceiving> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoodsReceiving
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpGrNumber: String = _stmt.getText(_columnIndexOfGrNumber)
          val _tmpPurchaseOrderId: Long = _stmt.getLong(_columnIndexOfPurchaseOrderId)
          val _tmpSupplierId: Long = _stmt.getLong(_columnIndexOfSupplierId)
          val _tmpTotalAmount: Double = _stmt.getDouble(_columnIndexOfTotalAmount)
          val _tmpNotes: String? = if (_stmt.isNull(_columnIndexOfNotes)) null else _stmt.getText(_columnIndexOfNotes)
          val _tmpReceivedAt: Long = _stmt.getLong(_columnIndexOfReceivedAt)
          val _tmpReceivedBy: Long? = if (_stmt.isNull(_columnIndexOfReceivedBy)) null else _stmt.getLong(_columnIndexOfReceivedBy)
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpDeviceId: String? = if (_stmt.isNull(_columnIndexOfDeviceId)) null else _stmt.getText(_columnIndexOfDeviceId)
          val _tmpShiftId: Long? = if (_stmt.isNull(_columnIndexOfShiftId)) null else _stmt.getLong(_columnIndexOfShiftId)
          val _tmpPaidAmount: Double = _stmt.getDouble(_columnIndexOfPaidAmount)
          val _tmpPaymentMethodId: Long? = if (_stmt.isNull(_columnIndexOfPaymentMethodId)) null else _stmt.getLong(_columnIndexOfPaymentMethodId)
          val _tmpPaymentNotes: String? = if (_stmt.isNull(_columnIndexOfPaymentNotes)) null else _stmt.getText(_columnIndexOfPaymentNotes)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = GoodsReceiving(_tmpId, _tmpGrNumber, _tmpPurchaseOrderId, _tmpSupplierId, _tmpTotalAmount, _tmpNotes, _tmpReceivedAt, _tmpReceivedBy, _tmpCreatedAt, _tmpDeviceId, _tmpShiftId, _tmpPaidAmount, _tmpPaymentMethodId, _tmpPaymentNotes, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed: every column maps directly to Long, Double or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
