/*
 * Maps Category rows of the categories table to and from SQLite statements for the CategoryDao
 * contract. Two statement adapters, built once in init, handle insert and update. The name lookup
 * and delete-by-id prepare their own SQL, and the full list is handed to DatabaseQueryFunction.
 * Every call goes through performSuspending on the shared RoomDatabase: reads run read-only
 * without a transaction, and writes run inside one. Each hand-prepared statement is closed in a
 * finally block, so a failing bind or step does not leave it open.
 */
package id.selberel.bengkel.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.Category
import kotlin.collections.List
import kotlin.reflect.KClass
import unnamed.DatabaseQueryFunction
import unnamed.RoomConnection

public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  /**
   * Set once in init and passed to every performSuspending call, so all methods use the same
   * database.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfCategory: EntityInsertAdapter<Category>

  private val __updateAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  init {
    this.__db = __db
    this.__insertAdapterOfCategory = object : EntityInsertAdapter<Category>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid; any other id is
      // inserted as given. OR ABORT makes a clash with an existing id throw instead of replacing
      // the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `categories` (`id`,`name`,`type`,`color`,`icon`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        val _tmpColor: String? = entity.color
        // color and icon are nullable while bindText takes a non-null String, so each is bound as
        // NULL or as text.
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIcon)
        }
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.updatedAt)
      }
    }
    this.__updateAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      // The row is matched by the eighth placeholder, and id is rewritten to that same value. An
      // entity whose id is not in the table therefore changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `categories` SET `id` = ?,`name` = ?,`type` = ?,`color` = ?,`icon` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.type)
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIcon)
        }
        statement.bindLong(6, entity.createdAt)
        statement.bindLong(7, entity.updatedAt)
        // Binds the WHERE id; parameters 1 to 7 follow the same column order as the insert.
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun findByName(name: String): Category? {
    val _sql: String = "SELECT * FROM categories WHERE name = ? LIMIT 1"
    // The flags ask for a read-only connection and no transaction; the write methods below pass
    // false and true so they run inside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        // Columns are looked up by name in the prepared SELECT *, so their order in the table does
        // not matter here. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: Category?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpIcon: String?
          if (_stmt.isNull(_columnIndexOfIcon)) {
            _tmpIcon = null
          } else {
            _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = Category(_tmpId, _tmpName, _tmpType, _tmpColor, _tmpIcon, _tmpCreatedAt, _tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /** Runs as unnamed/DatabaseQueryFunction case 18. */
  public override suspend fun getAllCategories(): List<Category> {
    // The callable's result is cast unchecked to List<Category>, so a wrong element type would
    // only show up when an element is used.
    return performSuspending(__db, true, false) { _connection ->
      DatabaseQueryFunction(18).invoke(RoomConnection(_connection)) as List<Category>
    }
  }

  public override suspend fun insert(category: Category): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCategory.insertAndReturnId(_connection, category)
    _result
  }

  public override suspend fun update(category: Category) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfCategory.handle(_connection, category)
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM categories WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // One step runs the delete; an id with no row deletes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every Category field binds directly as a long, text or null.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
