/*
 * Implements PaymentMethodDao for the payment_methods table over Room's SQLite connection API.
 * Four adapters, built in init, hold the insert, update, delete and upsert SQL with their
 * bindings; the three Boolean flags are stored as 1 or 0 and read back as true when nonzero. The
 * four reads each prepare a SELECT, resolve column indexes by name, map rows into PaymentMethod
 * and close the statement in finally, all read-only and outside a transaction. The four writes
 * each open a write transaction and pass the connection, wrapped in RoomConnection, to
 * PaymentMethodDaoCall with code 0 for insert, 1 for update, 2 for delete and 3 for upsert. The
 * companion exposes each adapter to callers that already hold a connection.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.PaymentMethod
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass
import unnamed.PaymentMethodDaoCall
import unnamed.RoomConnection

public class PaymentMethodDao_Impl(
  __db: RoomDatabase,
) : PaymentMethodDao {
  private val __db: RoomDatabase

  /**
   * Adds a new payment method row; backs insert through insertPaymentMethod.
   */
  private val __insertAdapterOfPaymentMethod: EntityInsertAdapter<PaymentMethod>

  /**
   * Matches on id alone. The other fields of the passed PaymentMethod play no part in which row is
   * removed.
   */
  private val __deleteAdapterOfPaymentMethod: EntityDeleteOrUpdateAdapter<PaymentMethod>

  /**
   * Rewrites every column of the row whose id matches, so fields left stale in the passed object
   * overwrite the stored values.
   */
  private val __updateAdapterOfPaymentMethod: EntityDeleteOrUpdateAdapter<PaymentMethod>

  /**
   * Pairs its own INSERT and UPDATE, separate from the two adapters above. The library tries the
   * insert first and falls back to the update when the insert hits a uniqueness conflict.
   */
  private val __upsertAdapterOfPaymentMethod: EntityUpsertAdapter<PaymentMethod>

  init {
    this.__db = __db
    this.__insertAdapterOfPaymentMethod = object : EntityInsertAdapter<PaymentMethod>() {
      // nullif(?, 0) makes id 0 insert as NULL, so SQLite assigns a fresh row id, while a nonzero
      // id is kept. OR ABORT makes a clash with an existing id throw and undo this statement.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `payment_methods` (`id`,`name`,`isActive`,`isDefault`,`isQRIS`,`qrisImagePath`,`qrisStaticString`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 9 follow the column order in createQuery: id, name, the three flags, the
      // two nullable QRIS fields, then the timestamps.
      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // SQLite has no Boolean type, so each flag is bound as an integer. For example, isActive
        // true binds 1 and false binds 0.
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(3, _tmpIsActive.toLong())
        val _tmpIsDefault: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(4, _tmpIsDefault.toLong())
        val _tmpIsQRIS: Int = if (entity.isQRIS) 1 else 0
        statement.bindLong(5, _tmpIsQRIS.toLong())
        // qrisImagePath and qrisStaticString are nullable and bind SQL NULL when absent. name is
        // always bound as text.
        val _tmpQrisImagePath: String? = entity.qrisImagePath
        if (_tmpQrisImagePath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQrisImagePath)
        }
        val _tmpQrisStaticString: String? = entity.qrisStaticString
        if (_tmpQrisStaticString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpQrisStaticString)
        }
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfPaymentMethod = object : EntityDeleteOrUpdateAdapter<PaymentMethod>() {
      // An entity whose id matches no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `payment_methods` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfPaymentMethod = object : EntityDeleteOrUpdateAdapter<PaymentMethod>() {
      // Ten placeholders: nine for the SET list and a tenth for the WHERE key. OR ABORT makes a
      // constraint conflict throw instead of leaving a partial change.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `payment_methods` SET `id` = ?,`name` = ?,`isActive` = ?,`isDefault` = ?,`isQRIS` = ?,`qrisImagePath` = ?,`qrisStaticString` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(3, _tmpIsActive.toLong())
        val _tmpIsDefault: Int = if (entity.isDefault) 1 else 0
        statement.bindLong(4, _tmpIsDefault.toLong())
        val _tmpIsQRIS: Int = if (entity.isQRIS) 1 else 0
        statement.bindLong(5, _tmpIsQRIS.toLong())
        val _tmpQrisImagePath: String? = entity.qrisImagePath
        if (_tmpQrisImagePath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpQrisImagePath)
        }
        val _tmpQrisStaticString: String? = entity.qrisStaticString
        if (_tmpQrisStaticString == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpQrisStaticString)
        }
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
        // The WHERE key takes the same id as the SET clause. An update therefore always targets
        // the row with the entity's current id and never moves it to another id.
        statement.bindLong(10, entity.id)
      }
    }
    this.__upsertAdapterOfPaymentMethod = EntityUpsertAdapter<PaymentMethod>(
      object : EntityInsertAdapter<PaymentMethod>() {
        // A plain INSERT, with no conflict clause, so a duplicate key surfaces as a constraint
        // error. That error is what sends the upsert to the UPDATE below.
        protected override fun createQuery(): String =
            "INSERT INTO `payment_methods` (`id`,`name`,`isActive`,`isDefault`,`isQRIS`,`qrisImagePath`,`qrisStaticString`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        // Binds the same nine values as the plain insert adapter, so an upserted row stores the
        // flags and nullable fields the same way.
        protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.name)
          val _tmpIsActive: Int = if (entity.isActive) 1 else 0
          statement.bindLong(3, _tmpIsActive.toLong())
          val _tmpIsDefault: Int = if (entity.isDefault) 1 else 0
          statement.bindLong(4, _tmpIsDefault.toLong())
          val _tmpIsQRIS: Int = if (entity.isQRIS) 1 else 0
          statement.bindLong(5, _tmpIsQRIS.toLong())
          val _tmpQrisImagePath: String? = entity.qrisImagePath
          if (_tmpQrisImagePath == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpQrisImagePath)
          }
          val _tmpQrisStaticString: String? = entity.qrisStaticString
          if (_tmpQrisStaticString == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpQrisStaticString)
          }
          statement.bindLong(8, entity.createdAt)
          statement.bindLong(9, entity.updatedAt)
        }
      },
      object : EntityDeleteOrUpdateAdapter<PaymentMethod>() {
        // Used only when the insert above conflicts. It matches on the entity's id through the
        // tenth placeholder, bound last in bind.
        protected override fun createQuery(): String =
            "UPDATE `payment_methods` SET `id` = ?,`name` = ?,`isActive` = ?,`isDefault` = ?,`isQRIS` = ?,`qrisImagePath` = ?,`qrisStaticString` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: PaymentMethod) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.name)
          val _tmpIsActive: Int = if (entity.isActive) 1 else 0
          statement.bindLong(3, _tmpIsActive.toLong())
          val _tmpIsDefault: Int = if (entity.isDefault) 1 else 0
          statement.bindLong(4, _tmpIsDefault.toLong())
          val _tmpIsQRIS: Int = if (entity.isQRIS) 1 else 0
          statement.bindLong(5, _tmpIsQRIS.toLong())
          val _tmpQrisImagePath: String? = entity.qrisImagePath
          if (_tmpQrisImagePath == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpQrisImagePath)
          }
          val _tmpQrisStaticString: String? = entity.qrisStaticString
          if (_tmpQrisStaticString == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpQrisStaticString)
          }
          statement.bindLong(8, entity.createdAt)
          statement.bindLong(9, entity.updatedAt)
          statement.bindLong(10, entity.id)
        }
      }
    )
  }

  public override suspend fun getAll(): List<PaymentMethod> {
    // Sorts by name under SQLite's default BINARY collation, unless the column declares another.
    // Under BINARY, uppercase sorts before lowercase, so "Zeta" comes before "alpha". Inactive
    // methods are included.
    val _sql: String = "SELECT * FROM payment_methods ORDER BY name ASC"
    // Read-only, with no transaction; the mutable list built inside becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All nine indexes are resolved by name before the first step, and each one throws if its
        // column is missing from the result set.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfIsQRIS: Int = getColumnIndexOrThrow(_stmt, "isQRIS")
        val _columnIndexOfQrisImagePath: Int = getColumnIndexOrThrow(_stmt, "qrisImagePath")
        val _columnIndexOfQrisStaticString: Int = getColumnIndexOrThrow(_stmt, "qrisStaticString")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<PaymentMethod> = mutableListOf()
        while (_stmt.step()) {
          val _item: PaymentMethod
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          // Any nonzero stored value reads as true. For example, 1 or 2 gives true and only 0
          // gives false.
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsDefault: Boolean
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
          val _tmpIsQRIS: Boolean
          _tmpIsQRIS = _stmt.getLong(_columnIndexOfIsQRIS).toInt() != 0
          // The two QRIS columns may be NULL and then map to null. The other columns are read as
          // non-null.
          val _tmpQrisImagePath: String?
          if (_stmt.isNull(_columnIndexOfQrisImagePath)) {
            _tmpQrisImagePath = null
          } else {
            _tmpQrisImagePath = _stmt.getText(_columnIndexOfQrisImagePath)
          }
          val _tmpQrisStaticString: String?
          if (_stmt.isNull(_columnIndexOfQrisStaticString)) {
            _tmpQrisStaticString = null
          } else {
            _tmpQrisStaticString = _stmt.getText(_columnIndexOfQrisStaticString)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Argument order must match PaymentMethod's constructor: id, name, isActive, isDefault,
          // isQRIS, qrisImagePath, qrisStaticString, createdAt, updatedAt.
          _item = PaymentMethod(_tmpId, _tmpName, _tmpIsActive, _tmpIsDefault, _tmpIsQRIS, _tmpQrisImagePath, _tmpQrisStaticString, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        // No rows gives an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as getAll, so a change to the column mapping must be made in
   * both.
   */
  public override suspend fun getAllPaymentMethods(): List<PaymentMethod> {
    val _sql: String = "SELECT * FROM payment_methods ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfIsQRIS: Int = getColumnIndexOrThrow(_stmt, "isQRIS")
        val _columnIndexOfQrisImagePath: Int = getColumnIndexOrThrow(_stmt, "qrisImagePath")
        val _columnIndexOfQrisStaticString: Int = getColumnIndexOrThrow(_stmt, "qrisStaticString")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<PaymentMethod> = mutableListOf()
        while (_stmt.step()) {
          val _item: PaymentMethod
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsDefault: Boolean
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
          val _tmpIsQRIS: Boolean
          _tmpIsQRIS = _stmt.getLong(_columnIndexOfIsQRIS).toInt() != 0
          val _tmpQrisImagePath: String?
          if (_stmt.isNull(_columnIndexOfQrisImagePath)) {
            _tmpQrisImagePath = null
          } else {
            _tmpQrisImagePath = _stmt.getText(_columnIndexOfQrisImagePath)
          }
          val _tmpQrisStaticString: String?
          if (_stmt.isNull(_columnIndexOfQrisStaticString)) {
            _tmpQrisStaticString = null
          } else {
            _tmpQrisStaticString = _stmt.getText(_columnIndexOfQrisStaticString)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = PaymentMethod(_tmpId, _tmpName, _tmpIsActive, _tmpIsDefault, _tmpIsQRIS, _tmpQrisImagePath, _tmpQrisStaticString, _tmpCreatedAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPaymentMethodByName(name: String): PaymentMethod? {
    // An exact match on name. When several rows share it, ORDER BY id with LIMIT 1 returns the one
    // with the lowest id. Letter case counts under the default collation, so "Cash" does not find
    // "cash".
    val _sql: String = "SELECT * FROM payment_methods WHERE name = ? ORDER BY id ASC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The name is bound as a parameter rather than spliced into the SQL, so quotes in it need
        // no escaping.
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfIsQRIS: Int = getColumnIndexOrThrow(_stmt, "isQRIS")
        val _columnIndexOfQrisImagePath: Int = getColumnIndexOrThrow(_stmt, "qrisImagePath")
        val _columnIndexOfQrisStaticString: Int = getColumnIndexOrThrow(_stmt, "qrisStaticString")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // Null when no row has that name.
        val _result: PaymentMethod?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsDefault: Boolean
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
          val _tmpIsQRIS: Boolean
          _tmpIsQRIS = _stmt.getLong(_columnIndexOfIsQRIS).toInt() != 0
          val _tmpQrisImagePath: String?
          if (_stmt.isNull(_columnIndexOfQrisImagePath)) {
            _tmpQrisImagePath = null
          } else {
            _tmpQrisImagePath = _stmt.getText(_columnIndexOfQrisImagePath)
          }
          val _tmpQrisStaticString: String?
          if (_stmt.isNull(_columnIndexOfQrisStaticString)) {
            _tmpQrisStaticString = null
          } else {
            _tmpQrisStaticString = _stmt.getText(_columnIndexOfQrisStaticString)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = PaymentMethod(_tmpId, _tmpName, _tmpIsActive, _tmpIsDefault, _tmpIsQRIS, _tmpQrisImagePath, _tmpQrisStaticString, _tmpCreatedAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getFirstPaymentMethod(): PaymentMethod? {
    // The row with the lowest id, regardless of its flags or name. An empty table gives null.
    val _sql: String = "SELECT * FROM payment_methods ORDER BY id ASC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_stmt, "isDefault")
        val _columnIndexOfIsQRIS: Int = getColumnIndexOrThrow(_stmt, "isQRIS")
        val _columnIndexOfQrisImagePath: Int = getColumnIndexOrThrow(_stmt, "qrisImagePath")
        val _columnIndexOfQrisStaticString: Int = getColumnIndexOrThrow(_stmt, "qrisStaticString")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: PaymentMethod?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsActive: Boolean
          _tmpIsActive = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpIsDefault: Boolean
          _tmpIsDefault = _stmt.getLong(_columnIndexOfIsDefault).toInt() != 0
          val _tmpIsQRIS: Boolean
          _tmpIsQRIS = _stmt.getLong(_columnIndexOfIsQRIS).toInt() != 0
          val _tmpQrisImagePath: String?
          if (_stmt.isNull(_columnIndexOfQrisImagePath)) {
            _tmpQrisImagePath = null
          } else {
            _tmpQrisImagePath = _stmt.getText(_columnIndexOfQrisImagePath)
          }
          val _tmpQrisStaticString: String?
          if (_stmt.isNull(_columnIndexOfQrisStaticString)) {
            _tmpQrisStaticString = null
          } else {
            _tmpQrisStaticString = _stmt.getText(_columnIndexOfQrisStaticString)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = PaymentMethod(_tmpId, _tmpName, _tmpIsActive, _tmpIsDefault, _tmpIsQRIS, _tmpQrisImagePath, _tmpQrisStaticString, _tmpCreatedAt, _tmpUpdatedAt)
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
   * Runs as a write transaction. The "as Long" cast throws ClassCastException if
   * PaymentMethodDaoCall returns anything other than a Long.
   */
  public override suspend fun insert(paymentMethod: PaymentMethod): Long = performSuspending(__db, false, true) { _connection ->
    PaymentMethodDaoCall(this, paymentMethod, 0).invoke(RoomConnection(_connection)) as Long
  }

  /**
   * A write transaction with code 1; the result is discarded, so the method returns Unit.
   */
  public override suspend fun update(paymentMethod: PaymentMethod): Unit = performSuspending(__db, false, true) { _connection ->
    PaymentMethodDaoCall(this, paymentMethod, 1).invoke(RoomConnection(_connection))
  }

  /**
   * Code 2 in a write transaction; whether a row was actually removed is not reported to the
   * caller.
   */
  public override suspend fun delete(paymentMethod: PaymentMethod): Unit = performSuspending(__db, false, true) { _connection ->
    PaymentMethodDaoCall(this, paymentMethod, 2).invoke(RoomConnection(_connection))
  }

  /**
   * Code 3 in a write transaction, cast to Long like insert.
   */
  public override suspend fun upsert(paymentMethod: PaymentMethod): Long = performSuspending(__db, false, true) { _connection ->
    PaymentMethodDaoCall(this, paymentMethod, 3).invoke(RoomConnection(_connection)) as Long
  }

  public companion object {
    /**
     * Returns no converter classes, since every column maps directly to a Long, String or
     * integer-stored Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** insert on the caller's connection (unnamed/PaymentMethodDaoCall case 0); returns the row id. */
    @JvmStatic
    public fun insertPaymentMethod(dao: PaymentMethodDao_Impl, paymentMethod: PaymentMethod, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPaymentMethod.insertAndReturnId(connection, paymentMethod)

    /** update on the caller's connection (unnamed/PaymentMethodDaoCall case 1). */
    @JvmStatic
    public fun updatePaymentMethod(dao: PaymentMethodDao_Impl, paymentMethod: PaymentMethod, connection: SQLiteConnection) {
      // Runs on the connection the caller passes and opens no transaction of its own. An id that
      // matches no row changes nothing.
      dao.__updateAdapterOfPaymentMethod.handle(connection, paymentMethod)
    }

    /** delete on the caller's connection (unnamed/PaymentMethodDaoCall case 2). */
    @JvmStatic
    public fun deletePaymentMethod(dao: PaymentMethodDao_Impl, paymentMethod: PaymentMethod, connection: SQLiteConnection) {
      // Also runs on the caller's connection with no transaction of its own. The row is chosen by
      // paymentMethod.id alone.
      dao.__deleteAdapterOfPaymentMethod.handle(connection, paymentMethod)
    }

    /** upsert on the caller's connection (unnamed/PaymentMethodDaoCall case 3); returns the row id. */
    @JvmStatic
    public fun upsertPaymentMethod(dao: PaymentMethodDao_Impl, paymentMethod: PaymentMethod, connection: SQLiteConnection): Long =
        dao.__upsertAdapterOfPaymentMethod.upsertAndReturnId(connection, paymentMethod)
  }
}
