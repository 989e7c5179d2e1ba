/*
 * Implements the sub-menu permission DAO directly on Room's connection API. Two write adapters are
 * built once in init: a plain insert that aborts on a key conflict, and an upsert that pairs an
 * insert with an update keyed by id. getAll wraps a query in a Flow that runs again whenever the
 * table changes, and hasPermission makes a single read-only lookup. Roles are stored as their enum
 * constant name and the access flag as 1 or 0, so every bind and every read has to use those same
 * encodings.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.UserRole
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class SubMenuPermissionDao_Impl(
  __db: RoomDatabase,
) : SubMenuPermissionDao {
  private val __db: RoomDatabase

  /**
   * Built in init together with its SQL, so each insert only binds values and runs.
   */
  private val __insertAdapterOfSubMenuPermission: EntityInsertAdapter<SubMenuPermission>

  private val __upsertAdapterOfSubMenuPermission: EntityUpsertAdapter<SubMenuPermission>

  init {
    this.__db = __db
    this.__insertAdapterOfSubMenuPermission = object : EntityInsertAdapter<SubMenuPermission>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new row id. For example, id 0
      // inserts as the next free id, while id 5 is stored as 5 and aborts if row 5 already exists.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `sub_menu_permissions` (`id`,`parentMenuRoute`,`subMenuKey`,`subMenuName`,`role`,`canAccess`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubMenuPermission) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.parentMenuRoute)
        statement.bindText(3, entity.subMenuKey)
        statement.bindText(4, entity.subMenuName)
        // Stores the enum constant's name, so renaming a UserRole constant leaves stored rows that
        // getAll can no longer map back.
        statement.bindText(5, entity.role.name)
        statement.bindLong(6, if (entity.canAccess) 1L else 0L)
        statement.bindLong(7, entity.updatedAt)
      }
    }
    // The upsert tries this insert first and falls back to the update below when the insert hits a
    // key conflict.
    this.__upsertAdapterOfSubMenuPermission = EntityUpsertAdapter<SubMenuPermission>(
      object : EntityInsertAdapter<SubMenuPermission>() {
        protected override fun createQuery(): String =
            "INSERT INTO `sub_menu_permissions` (`id`,`parentMenuRoute`,`subMenuKey`,`subMenuName`,`role`,`canAccess`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: SubMenuPermission) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.parentMenuRoute)
          statement.bindText(3, entity.subMenuKey)
          statement.bindText(4, entity.subMenuName)
          statement.bindText(5, entity.role.name)
          statement.bindLong(6, if (entity.canAccess) 1L else 0L)
          statement.bindLong(7, entity.updatedAt)
        }
      },
      object : EntityDeleteOrUpdateAdapter<SubMenuPermission>() {
        protected override fun createQuery(): String =
            "UPDATE `sub_menu_permissions` SET `id` = ?,`parentMenuRoute` = ?,`subMenuKey` = ?,`subMenuName` = ?,`role` = ?,`canAccess` = ?,`updatedAt` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: SubMenuPermission) {
          statement.bindLong(1, entity.id)
          statement.bindText(2, entity.parentMenuRoute)
          statement.bindText(3, entity.subMenuKey)
          statement.bindText(4, entity.subMenuName)
          statement.bindText(5, entity.role.name)
          statement.bindLong(6, if (entity.canAccess) 1L else 0L)
          statement.bindLong(7, entity.updatedAt)
          // Parameter 8 is the WHERE id, so the update always targets the row with the entity's
          // own id, and id is rewritten to the value it already has.
          statement.bindLong(8, entity.id)
        }
      }
    )
  }

  /**
   * Runs as a write inside a transaction and returns the new row id.
   */
  public override suspend fun insert(permission: SubMenuPermission): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSubMenuPermission.insertAndReturnId(_connection, permission)
    _result
  }

  /**
   * Returns the row id reported by the upsert adapter, for the insert or the update path.
   */
  public override suspend fun upsert(permission: SubMenuPermission): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __upsertAdapterOfSubMenuPermission.upsertAndReturnId(_connection, permission)
    _result
  }

  public override fun getAll(): Flow<List<SubMenuPermission>> {
    val _sql: String = "SELECT * FROM sub_menu_permissions ORDER BY parentMenuRoute ASC, role ASC, subMenuKey ASC"
    // Watches only sub_menu_permissions: any change to that table runs the query again and emits a
    // fresh list in the SQL's route, role and key order.
    return createFlow(__db, false, arrayOf("sub_menu_permissions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the mapping does not depend on the column order returned
        // by SELECT *; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentMenuRoute: Int = getColumnIndexOrThrow(_stmt, "parentMenuRoute")
        val _columnIndexOfSubMenuKey: Int = getColumnIndexOrThrow(_stmt, "subMenuKey")
        val _columnIndexOfSubMenuName: Int = getColumnIndexOrThrow(_stmt, "subMenuName")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfCanAccess: Int = getColumnIndexOrThrow(_stmt, "canAccess")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<SubMenuPermission> = mutableListOf()
        while (_stmt.step()) {
          val _item: SubMenuPermission
          val _tmpId: Long = _stmt.getLong(_columnIndexOfId)
          val _tmpParentMenuRoute: String = _stmt.getText(_columnIndexOfParentMenuRoute)
          val _tmpSubMenuKey: String = _stmt.getText(_columnIndexOfSubMenuKey)
          val _tmpSubMenuName: String = _stmt.getText(_columnIndexOfSubMenuName)
          // valueOf throws IllegalArgumentException if a stored role string does not match any
          // UserRole constant.
          val _tmpRole: UserRole = UserRole.valueOf(_stmt.getText(_columnIndexOfRole))
          // Any nonzero stored value reads as true, not only 1.
          val _tmpCanAccess: Boolean = _stmt.getLong(_columnIndexOfCanAccess).toInt() != 0
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = SubMenuPermission(_tmpId, _tmpParentMenuRoute, _tmpSubMenuKey, _tmpSubMenuName, _tmpRole, _tmpCanAccess, _tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasPermission(
    parentMenuRoute: String,
    subMenuKey: String,
    role: UserRole,
  ): Boolean? {
    val _sql: String = "\n        SELECT canAccess FROM sub_menu_permissions\n        WHERE parentMenuRoute = ? AND subMenuKey = ? AND role = ?\n        LIMIT 1\n    "
    // A read-only call with no transaction; the result can be in one of three states, checked
    // below.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentMenuRoute)
        _argIndex = 2
        _stmt.bindText(_argIndex, subMenuKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, role.name)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          // A stored value of 1 gives true and 0 gives false.
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because roles and booleans are converted inline, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
