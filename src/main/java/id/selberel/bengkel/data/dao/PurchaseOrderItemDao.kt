package id.selberel.bengkel.data.dao

import androidx.room.Dao

/**
 * No code in the tree calls a method of this DAO and no PurchaseOrderItemDao_Impl exists, so it
 * declares none.
 */
@Dao
interface PurchaseOrderItemDao
