package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

public class PurchaseOrderItemDao_Impl(
  __db: RoomDatabase,
) : PurchaseOrderItemDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
