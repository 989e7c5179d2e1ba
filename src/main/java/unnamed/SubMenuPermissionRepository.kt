/*
 * Answers sub-menu permission checks for a role: OWNER always passes, and other roles pass only
 * when the DAO returns true, with null treated as denied.
 */
package unnamed

import id.selberel.bengkel.data.dao.SubMenuPermissionDao
import id.selberel.bengkel.data.entity.UserRole

class SubMenuPermissionRepository(val subMenuPermissionDao: SubMenuPermissionDao) {

    init {
        subMenuPermissionDao.getAll()
    }

    suspend fun hasPermission(
        menuId: String,
        subMenuId: String,
        userRole: UserRole
    ): Boolean {
        if (userRole == UserRole.OWNER) return true
        return subMenuPermissionDao.hasPermission(menuId, subMenuId, userRole) ?: false
    }
}
