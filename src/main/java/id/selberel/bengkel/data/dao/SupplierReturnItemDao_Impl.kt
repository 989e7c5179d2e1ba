package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class SupplierReturnItemDao_Impl(
  __db: RoomDatabase,
) : SupplierReturnItemDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
