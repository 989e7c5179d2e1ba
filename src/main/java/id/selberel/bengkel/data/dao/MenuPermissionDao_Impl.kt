package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import kotlin.collections.List
import kotlin.reflect.KClass

public class MenuPermissionDao_Impl(
  __db: RoomDatabase,
) : MenuPermissionDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
