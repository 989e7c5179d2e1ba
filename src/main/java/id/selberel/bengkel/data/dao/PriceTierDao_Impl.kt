package id.selberel.bengkel.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import id.selberel.bengkel.data.entity.PriceTier
import kotlin.collections.List
import kotlin.reflect.KClass

public class PriceTierDao_Impl(
  __db: RoomDatabase,
) : PriceTierDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPriceTier: EntityInsertAdapter<PriceTier>

  init {
    this.__db = __db
    this.__insertAdapterOfPriceTier = object : EntityInsertAdapter<PriceTier>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `price_tiers` (`id`,`productUnitId`,`variantId`,`minQuantity`,`maxQuantity`,`price`,`isActive`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PriceTier) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.productUnitId)
        val _tmpVariantId: Long? = entity.variantId
        if (_tmpVariantId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpVariantId)
        }
        statement.bindDouble(4, entity.minQuantity)
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQuantity)
        }
        statement.bindDouble(6, entity.price)
        val _tmpIsActive: Int = if (entity.isActive) 1 else 0
        statement.bindLong(7, _tmpIsActive.toLong())
        statement.bindLong(8, entity.createdAt)
        statement.bindLong(9, entity.updatedAt)
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The single insert on the caller's connection (unnamed/SwitchedLambda case 10); returns the row id. */
    @JvmStatic
    public fun insertPriceTier(dao: PriceTierDao_Impl, entity: PriceTier, connection: SQLiteConnection): Long =
        dao.__insertAdapterOfPriceTier.insertAndReturnId(connection, entity)

    /** The list insert on the caller's connection (unnamed/SwitchedLambda case 11); returns the row ids. */
    @JvmStatic
    public fun insertPriceTiers(dao: PriceTierDao_Impl, entities: List<PriceTier>, connection: SQLiteConnection): List<Long> =
        dao.__insertAdapterOfPriceTier.insertAndReturnIdsList(connection, entities)
  }
}
