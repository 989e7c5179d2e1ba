package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.collections.List
import kotlin.reflect.KClass

public class CustomerStampRewardClaimDao_Impl(
  __db: RoomDatabase,
) : CustomerStampRewardClaimDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM customer_stamp_reward_claims"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
