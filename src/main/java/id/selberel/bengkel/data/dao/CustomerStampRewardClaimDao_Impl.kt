package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.collections.List
import kotlin.reflect.KClass
import unnamed.DaoDispatcher
import unnamed.RoomConnection

public class CustomerStampRewardClaimDao_Impl(
  __db: RoomDatabase,
) : CustomerStampRewardClaimDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /** Runs as unnamed/DaoDispatcher case 3. */
  public override suspend fun deleteAll() {
    return performSuspending(__db, false, true) { _connection ->
      DaoDispatcher(3).invoke(RoomConnection(_connection))
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
