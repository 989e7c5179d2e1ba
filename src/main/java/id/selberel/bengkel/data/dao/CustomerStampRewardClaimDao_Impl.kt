/*
 * Implements CustomerStampRewardClaimDao. insert writes one claim row with INSERT OR ABORT and
 * returns its rowid. deleteAll wraps its connection in a RoomConnection and passes it to
 * DaoDispatcher case 3. Both methods run writable inside a transaction through performSuspending.
 */
package id.selberel.bengkel.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.CustomerStampRewardClaim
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

  public override suspend fun insert(claim: CustomerStampRewardClaim): Long = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(
      "INSERT OR ABORT INTO `customer_stamp_reward_claims` (`id`,`customerId`,`promoId`,`rewardId`,`transactionId`,`claimedAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
    )
    try {
      // An id of 0 becomes NULL through nullif, so SQLite chooses the new id. Because of OR ABORT,
      // a key conflict throws instead of replacing the existing claim.
      _stmt.bindLong(1, claim.id)
      _stmt.bindLong(2, claim.customerId)
      _stmt.bindLong(3, claim.promoId)
      _stmt.bindLong(4, claim.rewardId)
      val _tmpTransactionId: Long? = claim.transactionId
      // A claim with no transaction is bound as SQL NULL rather than as a number.
      if (_tmpTransactionId == null) _stmt.bindNull(5) else _stmt.bindLong(5, _tmpTransactionId)
      _stmt.bindLong(6, claim.claimedAt)
      _stmt.bindLong(7, claim.updatedAt)
      _stmt.step()
    } finally {
      _stmt.close()
    }
    // This is the new claim's rowid, read inside the same transaction as the insert.
    getLastInsertedRowId(_connection)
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
