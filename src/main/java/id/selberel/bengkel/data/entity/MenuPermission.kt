package id.selberel.bengkel.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "menu_permissions")
data class MenuPermission(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val menuRoute: String,
    val menuName: String,
    val role: UserRole,
    val canCreate: Boolean,
    val canRead: Boolean,
    val canUpdate: Boolean,
    val canDelete: Boolean,
    val updatedAt: Long = System.currentTimeMillis()
) {
    /** The default-arguments constructor for Java callers: bit 1 of mask defaults id, bit 256 updatedAt. */
    constructor(
        id: Long, menuRoute: String, menuName: String, role: UserRole, canCreate: Boolean, canRead: Boolean,
        canUpdate: Boolean, canDelete: Boolean, updatedAt: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) 0 else id, menuRoute, menuName, role, canCreate, canRead, canUpdate, canDelete,
        if (mask and 256 != 0) System.currentTimeMillis() else updatedAt
    )
}
