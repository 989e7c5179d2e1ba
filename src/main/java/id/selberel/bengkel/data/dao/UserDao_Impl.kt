/*
 * Implements UserDao on Room. It inserts users through one insert adapter, reads them back by id
 * or as full lists with the same column-to-User mapping, and updates the PIN and the editable
 * details with their own UPDATE statements. Every call borrows a connection through
 * performSuspending: reads are read-only without a transaction, and writes run inside one. Each
 * statement prepared here is closed in finally. The role is stored as the enum's name and turned
 * back with toUserRole, and isActive is stored as 1 or 0, so the insert, the readers and
 * updateDetails all share these encodings. getActiveUsers is the one observable read: it hands its
 * query to UserQueryTask and the invalidation tracker.
 */
package id.selberel.bengkel.data.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.data.entity.UserRole
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import unnamed.RoomConnection
import unnamed.UserQueryTask

public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  /**
   * Source of connections for every method and of the invalidation tracker behind getActiveUsers.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init; insertUser is its only user in this class.
   */
  private val __insertAdapterOfUser: EntityInsertAdapter<User>

  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      // nullif maps an id of 0 to NULL so SQLite assigns the next row id. A nonzero id is kept,
      // and a clash with an existing row aborts the insert. Example: a new owner built with id 0
      // is stored under the next free id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `users` (`id`,`username`,`pinHash`,`pinSalt`,`role`,`fullName`,`photoPath`,`phoneNumber`,`isActive`,`createdAt`,`lastLoginAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions follow the column list above one for one, so a new column needs matching
      // changes here, in createQuery and in every read mapping.
      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.username)
        statement.bindText(3, entity.pinHash)
        statement.bindText(4, entity.pinSalt)
        // The role goes in as its enum name, and toUserRole reverses it on read, so renaming an
        // enum constant makes rows saved under the old name fail to read.
        statement.bindText(5, entity.role.name)
        statement.bindText(6, entity.fullName)
        val _tmpPhotoPath: String? = entity.photoPath
        if (_tmpPhotoPath == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhotoPath)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPhoneNumber)
        }
        // isActive is stored as 1 for true and 0 for false. updateDetails writes the same
        // encoding, and getActiveUsers filters on it.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.createdAt)
        val _tmpLastLoginAt: Long? = entity.lastLoginAt
        if (_tmpLastLoginAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLastLoginAt)
        }
        statement.bindLong(12, entity.updatedAt)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the row id SQLite gave the new user, which is the
   * assigned id when user.id was 0. A clash aborts and throws instead.
   */
  public override suspend fun insertUser(user: User): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUser.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * Returns the user with that id, or null when no row matches. Since step is called once, only
   * the first row is read.
   */
  public override suspend fun getUserById(id: Long): User? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    // Read-only connection, no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Looking up columns by name keeps the mapping independent of the column order of SELECT
        // *. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPinHash: Int = getColumnIndexOrThrow(_stmt, "pinHash")
        val _columnIndexOfPinSalt: Int = getColumnIndexOrThrow(_stmt, "pinSalt")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPinHash: String = _stmt.getText(_columnIndexOfPinHash)
          val _tmpPinSalt: String = _stmt.getText(_columnIndexOfPinSalt)
          // toUserRole throws IllegalArgumentException for a stored role that is not the name of
          // an enum constant, and that fails the whole read.
          val _tmpRole: UserRole = toUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          // Nullable columns are tested with isNull first so that a NULL maps to null in the User.
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          // Any nonzero stored value counts as active, so 1 and every other nonzero number read as
          // true.
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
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
   * Same SQL and mapping as getUserById, so both return the same user for the same id. Changes to
   * one need repeating in the other and in getById.
   */
  public override suspend fun findById(id: Long): User? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPinHash: Int = getColumnIndexOrThrow(_stmt, "pinHash")
        val _columnIndexOfPinSalt: Int = getColumnIndexOrThrow(_stmt, "pinSalt")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPinHash: String = _stmt.getText(_columnIndexOfPinHash)
          val _tmpPinSalt: String = _stmt.getText(_columnIndexOfPinSalt)
          val _tmpRole: UserRole = toUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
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
   * A third copy of the by-id lookup; it behaves exactly like getUserById and findById.
   */
  public override suspend fun getById(id: Long): User? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPinHash: Int = getColumnIndexOrThrow(_stmt, "pinHash")
        val _columnIndexOfPinSalt: Int = getColumnIndexOrThrow(_stmt, "pinSalt")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPinHash: String = _stmt.getText(_columnIndexOfPinHash)
          val _tmpPinSalt: String = _stmt.getText(_columnIndexOfPinSalt)
          val _tmpRole: UserRole = toUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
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
   * Returns all users, active or not, sorted by the stored role text and then by username. An
   * empty table gives an empty list. Because role is stored as the enum name, the order is
   * alphabetical by that name, not by the enum's declaration order.
   */
  public override suspend fun getAllUsers(): List<User> {
    val _sql: String = "SELECT * FROM users ORDER BY role ASC, username ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfPinHash: Int = getColumnIndexOrThrow(_stmt, "pinHash")
        val _columnIndexOfPinSalt: Int = getColumnIndexOrThrow(_stmt, "pinSalt")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfLastLoginAt: Int = getColumnIndexOrThrow(_stmt, "lastLoginAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<User> = mutableListOf()
        // Each pass maps one row with the same steps as the by-id readers and appends it, so the
        // list keeps the query's order.
        while (_stmt.step()) {
          val _item: User
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpPinHash: String = _stmt.getText(_columnIndexOfPinHash)
          val _tmpPinSalt: String = _stmt.getText(_columnIndexOfPinSalt)
          val _tmpRole: UserRole = toUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpFullName: String = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhotoPath: String? = if (_stmt.isNull(_columnIndexOfPhotoPath)) null else _stmt.getText(_columnIndexOfPhotoPath)
          val _tmpPhoneNumber: String? = if (_stmt.isNull(_columnIndexOfPhoneNumber)) null else _stmt.getText(_columnIndexOfPhoneNumber)
          val _tmpIsActive: Boolean = _stmt.getLong(_columnIndexOfIsActive).toInt() != 0
          val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpLastLoginAt: Long? = if (_stmt.isNull(_columnIndexOfLastLoginAt)) null else _stmt.getLong(_columnIndexOfLastLoginAt)
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = User(_tmpId, _tmpUsername, _tmpPinHash, _tmpPinSalt, _tmpRole, _tmpFullName, _tmpPhotoPath, _tmpPhoneNumber, _tmpIsActive, _tmpCreatedAt, _tmpLastLoginAt, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** The query and its mapping are UserQueryTask's case 23; re-run whenever users changes. */
  @Suppress("UNCHECKED_CAST")
  public override fun getActiveUsers(): LiveData<List<User>> =
      __db.invalidationTracker.createLiveData(arrayOf("users"), false) { _connection ->
        UserQueryTask(23).invoke(RoomConnection(_connection)) as List<User>
      }

  /**
   * Overwrites only the hash, salt and updatedAt of one user. An id that matches no row changes
   * nothing, and no error or count is returned.
   */
  public override suspend fun updatePin(id: Long, pinHash: String, pinSalt: String, updatedAt: Long) {
    val _sql: String = "UPDATE users SET pinHash = ?, pinSalt = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions 1 to 4 follow the placeholders in _sql, with the WHERE id last.
        _stmt.bindText(1, pinHash)
        _stmt.bindText(2, pinSalt)
        _stmt.bindLong(3, updatedAt)
        _stmt.bindLong(4, id)
        // A single step runs the UPDATE; it yields no rows, so its result is ignored.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites the editable fields of one user and leaves pinHash, pinSalt, photoPath, createdAt and
   * lastLoginAt as stored. A missing id changes nothing.
   */
  public override suspend fun updateDetails(id: Long, username: String, fullName: String, role: String, phoneNumber: String?, isActive: Boolean, updatedAt: Long) {
    val _sql: String = "UPDATE users SET username = ?, fullName = ?, role = ?, phoneNumber = ?, isActive = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, username)
        _stmt.bindText(2, fullName)
        // role arrives as text and is stored as given, so it must be the name of a UserRole
        // constant, or later reads of this user throw in toUserRole.
        _stmt.bindText(3, role)
        // A null phone number clears the stored one.
        if (phoneNumber == null) _stmt.bindNull(4) else _stmt.bindText(4, phoneNumber)
        // Uses the same 1/0 encoding as the insert, so after this commits with false the next
        // getActiveUsers refresh leaves the user out.
        _stmt.bindLong(5, if (isActive) 1L else 0L)
        _stmt.bindLong(6, updatedAt)
        _stmt.bindLong(7, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are declared; the role is converted by toUserRole instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** A role as stored (its name) back to the enum; the query classes read users with it too. */
    @JvmStatic
    public fun toUserRole(value: String): UserRole = UserRole.valueOf(value)
  }
}
