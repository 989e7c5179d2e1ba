/*
 * Declares the Room access to the sub_menu_permissions table: an observed list of every row, a
 * lookup of one sub-menu's access flag for a role, and plain insert and insert-or-update writes.
 */
package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Upsert
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.UserRole
import kotlinx.coroutines.flow.Flow

@Dao
interface SubMenuPermissionDao {

    @Query("SELECT * FROM sub_menu_permissions ORDER BY parentMenuRoute ASC, role ASC, subMenuKey ASC")
    fun getAll(): Flow<List<SubMenuPermission>>

    /** Null when no row exists for this route, sub-menu and role. */
    @Query(
        """
        SELECT canAccess FROM sub_menu_permissions
        WHERE parentMenuRoute = :parentMenuRoute AND subMenuKey = :subMenuKey AND role = :role
        LIMIT 1
    """
    )
    suspend fun hasPermission(parentMenuRoute: String, subMenuKey: String, role: UserRole): Boolean?

    @Insert
    suspend fun insert(permission: SubMenuPermission): Long

    /**
     * Writes the row, or overwrites the stored row with the same id instead of failing on the key.
     */
    @Upsert
    suspend fun upsert(permission: SubMenuPermission): Long
}
