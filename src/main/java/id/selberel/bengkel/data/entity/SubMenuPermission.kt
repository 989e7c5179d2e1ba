/*
 * Room entity: whether one role may open one sub-menu, keyed by parentMenuRoute and subMenuKey,
 * with role kept by its enum name.
 */
package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sub_menu_permissions")
data class SubMenuPermission(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val parentMenuRoute: String,
    val subMenuKey: String,
    val subMenuName: String,
    val role: UserRole,
    val canAccess: Boolean,
    val updatedAt: Long
)
