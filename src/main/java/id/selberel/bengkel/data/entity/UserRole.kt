package id.selberel.bengkel.data.entity

/** Stored by name in users.role, menu_permissions.role and sub_menu_permissions.role. */
enum class UserRole {
    OWNER,
    KASIR
}
