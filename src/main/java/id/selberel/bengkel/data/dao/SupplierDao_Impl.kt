/*
 * Implements SupplierDao over a RoomDatabase, with every call run through performSuspending: reads
 * as read-only, writes inside a transaction. insert uses a prebuilt adapter. The list, sum and
 * count queries are handed to DaoQueryRunner under a case number, over a RoomConnection wrapped
 * around the current connection, and the result is cast to the declared return type. getById and
 * update prepare their own SQL and bind or read columns by position, so each index must stay in
 * step with the column list in that method's SQL.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.Supplier
import kotlin.reflect.KClass
import unnamed.DaoQueryRunner
import unnamed.RoomConnection

public class SupplierDao_Impl(
  __db: RoomDatabase,
) : SupplierDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSupplier: EntityInsertAdapter<Supplier>

  init {
    this.__db = __db
    // The adapter binds all 13 columns. nullif(?, 0) turns id 0 into a fresh row id, and OR ABORT
    // makes a duplicate key throw.
    this.__insertAdapterOfSupplier = object : EntityInsertAdapter<Supplier>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `suppliers` (`id`,`name`,`phone`,`email`,`address`,`contactPerson`,`notes`,`currentDebt`,`isActive`,`createdAt`,`updatedAt`,`code`,`deviceId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Supplier) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpPhone: String? = entity.phone
        // Each nullable text column binds SQL NULL rather than an empty string when the field is
        // null.
        if (_tmpPhone == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPhone)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpEmail)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAddress)
        }
        val _tmpContactPerson: String? = entity.contactPerson
        if (_tmpContactPerson == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpContactPerson)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotes)
        }
        statement.bindDouble(8, entity.currentDebt)
        // isActive is stored as 1 or 0, and the active-only queries filter on 1.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(9, _tmpIsActive.toLong())
        statement.bindLong(10, entity.createdAt)
        statement.bindLong(11, entity.updatedAt)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCode)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpDeviceId)
        }
      }
    }
  }

  /**
   * Returns the row id of the new supplier, which is a fresh id when supplier.id was 0.
   */
  public override suspend fun insert(supplier: Supplier): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSupplier.insertAndReturnId(_connection, supplier)
    _result
  }

  /**
   * The cast checks only that the result is a List; element types are not checked until an element
   * is used.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun getActiveSuppliers(): List<Supplier> = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(9).call(RoomConnection(_connection)) as List<Supplier>
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getSuppliersWithDebt(): List<Supplier> = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(7).call(RoomConnection(_connection)) as List<Supplier>
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAllSuppliers(): List<Supplier> = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(13).call(RoomConnection(_connection)) as List<Supplier>
  }

  /**
   * The case number passed to DaoQueryRunner selects the query, so swapping numbers between
   * methods silently returns another query's result or fails the cast.
   */
  public override suspend fun getTotalDebt(): Double? = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(8).call(RoomConnection(_connection)) as Double?
  }

  public override suspend fun getActiveCount(): Int? = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(10).call(RoomConnection(_connection)) as Int?
  }

  public override suspend fun getWithDebtCount(): Int? = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(11).call(RoomConnection(_connection)) as Int?
  }

  public override suspend fun getCount(): Int? = performSuspending(__db, true, false) { _connection ->
    DaoQueryRunner(12).call(RoomConnection(_connection)) as Int?
  }

  public override suspend fun getById(id: Long): Supplier? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT id, name, phone, email, address, contactPerson, notes, currentDebt, isActive, createdAt, updatedAt, code, deviceId FROM suppliers WHERE id = ?")
    // The explicit column list fixes positions 0 to 12 in Supplier's constructor order; reading
    // further down depends on that order.
    try {
      _stmt.bindLong(1, id)
      if (_stmt.step()) {
        // Maps a NULL column to null so the optional fields survive; name at index 1 is read as
        // non-null.
        fun text(i: Int): String? = if (_stmt.isNull(i)) null else _stmt.getText(i)
        // isActive reads true for any nonzero value, and an id with no row returns null from the
        // else branch.
        Supplier(
          _stmt.getLong(0), _stmt.getText(1), text(2), text(3), text(4), text(5), text(6), _stmt.getDouble(7),
          _stmt.getLong(8) != 0L, _stmt.getLong(9), _stmt.getLong(10), text(11), text(12)
        )
      } else {
        null
      }
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun update(supplier: Supplier): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE OR ABORT `suppliers` SET `name` = ?,`phone` = ?,`email` = ?,`address` = ?,`contactPerson` = ?,`notes` = ?,`currentDebt` = ?,`isActive` = ?,`updatedAt` = ?,`code` = ? WHERE `id` = ?")
    try {
      _stmt.bindText(1, supplier.name)
      // Binds phone through notes to indexes 2 to 6; for example notes, at i = 4, goes to index 6.
      listOf(supplier.phone, supplier.email, supplier.address, supplier.contactPerson, supplier.notes).forEachIndexed { i, value ->
        if (value == null) _stmt.bindNull(2 + i) else _stmt.bindText(2 + i, value)
      }
      _stmt.bindDouble(7, supplier.currentDebt)
      _stmt.bindLong(8, if (supplier.isActive) 1L else 0L)
      _stmt.bindLong(9, supplier.updatedAt)
      // bindText returns Unit rather than null, so the elvis branch runs only when code is null.
      supplier.code?.let { _stmt.bindText(10, it) } ?: _stmt.bindNull(10)
      _stmt.bindLong(11, supplier.id)
      // A single step executes the UPDATE; an id with no matching row changes nothing and raises
      // no error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converters are needed because booleans and text are bound and read inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
