package id.selberel.bengkel.data.dao

import androidx.room.Dao

/**
 * Nothing in the tree calls a method on this DAO, and no MenuPermissionDao_Impl exists, so it
 * declares none.
 */
@Dao
interface MenuPermissionDao
