package id.selberel.bengkel.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import id.selberel.bengkel.data.entity.MenuPermission
import id.selberel.bengkel.data.entity.UserRole

/**
 * Only the method the LAN sync server calls. Its query body stands in unnamed/DaoQueryFunction
 * cases 24 and 25 (every permission by role and route), which no caller names.
 */
@Dao
interface MenuPermissionDao {

    /** The sync server's GET /api/menu-permissions. */
    @Query("SELECT * FROM menu_permissions ORDER BY role ASC, menuRoute ASC")
    suspend fun getAllPermissions(): List<MenuPermission>

    /** The menu_permissions screen saves a role's menus anew: its rows go, then the new ones in. */
    @Query("DELETE FROM menu_permissions WHERE role = :role")
    suspend fun deleteByRole(role: UserRole)

    @Insert
    suspend fun insertPermissions(permissions: List<MenuPermission>)
}
