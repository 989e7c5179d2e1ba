package id.selberel.bengkel.data.dao

import androidx.room.Dao

/**
 * No code in the tree calls a method of this DAO and no GoodsReceivingItemDao_Impl exists, so it
 * declares none.
 */
@Dao
interface GoodsReceivingItemDao
