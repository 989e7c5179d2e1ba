/*
 * Implements the menu permissions DAO over Room's SQLiteConnection API. Each permission row holds
 * a route, a display name, a UserRole and four create/read/update/delete flags; the role is stored
 * as the enum's name and the flags as 1 or 0. getAllPermissions reads every row read-only and maps
 * the role back through the companion's toUserRole. deleteByRole and insertPermissions each run in
 * their own write transaction, so a role has no rows between the delete and the insert.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.MenuPermission
import id.selberel.bengkel.data.entity.UserRole
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.reflect.KClass

public class MenuPermissionDao_Impl(
  __db: RoomDatabase,
) : MenuPermissionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMenuPermission: EntityInsertAdapter<MenuPermission>

  init {
    this.__db = __db
    this.__insertAdapterOfMenuPermission = object : EntityInsertAdapter<MenuPermission>() {
      // INSERT OR ABORT makes a duplicate key fail and throw; nullif(?, 0) lets SQLite assign the
      // id when the entity's id is 0.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `menu_permissions` (`id`,`menuRoute`,`menuName`,`role`,`canCreate`,`canRead`,`canUpdate`,`canDelete`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MenuPermission) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.menuRoute)
        statement.bindText(3, entity.menuName)
        // The role is stored as its enum name, the same text that deleteByRole matches and
        // toUserRole parses, so renaming an enum constant leaves rows already stored under the old
        // name unreadable by toUserRole.
        statement.bindText(4, entity.role.name)
        statement.bindLong(5, if (entity.canCreate) 1L else 0L)
        statement.bindLong(6, if (entity.canRead) 1L else 0L)
        statement.bindLong(7, if (entity.canUpdate) 1L else 0L)
        statement.bindLong(8, if (entity.canDelete) 1L else 0L)
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  public override suspend fun getAllPermissions(): List<MenuPermission> {
    // role sorts as text, so roles come in the alphabetical order of their enum names rather than
    // their declaration order, with menuRoute ascending within each role; an empty table gives an
    // empty list.
    val _sql: String = "SELECT * FROM menu_permissions ORDER BY role ASC, menuRoute ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMenuRoute: Int = getColumnIndexOrThrow(_stmt, "menuRoute")
        val _columnIndexOfMenuName: Int = getColumnIndexOrThrow(_stmt, "menuName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfCanCreate: Int = getColumnIndexOrThrow(_stmt, "canCreate")
        val _columnIndexOfCanRead: Int = getColumnIndexOrThrow(_stmt, "canRead")
        val _columnIndexOfCanUpdate: Int = getColumnIndexOrThrow(_stmt, "canUpdate")
        val _columnIndexOfCanDelete: Int = getColumnIndexOrThrow(_stmt, "canDelete")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<MenuPermission> = mutableListOf()
        while (_stmt.step()) {
          val _item: MenuPermission
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMenuRoute: String
          _tmpMenuRoute = _stmt.getText(_columnIndexOfMenuRoute)
          val _tmpMenuName: String
          _tmpMenuName = _stmt.getText(_columnIndexOfMenuName)
          // UserRole.valueOf throws IllegalArgumentException for a name with no matching constant,
          // and that ends the whole read.
          val _tmpRole: UserRole = toUserRole(_stmt.getText(_columnIndexOfRole))
          val _tmpCanCreate: Boolean
          val _tmp: Int
          // Each flag is true for any nonzero value and false for 0.
          _tmp = _stmt.getLong(_columnIndexOfCanCreate).toInt()
          _tmpCanCreate = _tmp != 0
          val _tmpCanRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCanRead).toInt()
          _tmpCanRead = _tmp_1 != 0
          val _tmpCanUpdate: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanUpdate).toInt()
          _tmpCanUpdate = _tmp_2 != 0
          val _tmpCanDelete: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanDelete).toInt()
          _tmpCanDelete = _tmp_3 != 0
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = MenuPermission(_tmpId, _tmpMenuRoute, _tmpMenuName, _tmpRole, _tmpCanCreate, _tmpCanRead, _tmpCanUpdate, _tmpCanDelete, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByRole(role: UserRole) {
    val _sql: String = "DELETE FROM menu_permissions WHERE role = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bound as role.name so it matches the text the insert adapter stored; a role with no rows
        // deletes nothing.
        _stmt.bindText(1, role.name)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is inserted inside one write transaction. An empty list inserts nothing, and a
   * row that aborts throws out of the call before the transaction commits.
   */
  public override suspend fun insertPermissions(permissions: List<MenuPermission>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMenuPermission.insert(_connection, permissions)
  }

  /**
   * getRequiredConverters is empty because the role is converted through toUserRole in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** A role as stored (its name) back to the enum; the query classes read permissions with it too. */
    @JvmStatic
    public fun toUserRole(value: String): UserRole = UserRole.valueOf(value)

    /** The list insert on the caller's connection (unnamed/SwitchLambda case 22). */
    @JvmStatic
    public fun insertPermissions(dao: MenuPermissionDao_Impl, permissions: List<MenuPermission>, connection: SQLiteConnection) {
      dao.__insertAdapterOfMenuPermission.insert(connection, permissions)
    }
  }
}
