/*
 * Looks up one user by the id in the path and returns a map of the user's fields, with the role
 * given by its enum name, or an error response when no user matches.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUser(uri: String): Any {
    val id = parseId(uri)
    val user = userDao.getUserById(id)
    return if (user != null) {
        // The response carries exactly these nine keys, the same set that handleGetUsers builds
        // for each user.
        mapOf(
            "id" to user.id,
            "username" to user.username,
            "role" to user.role.name,
            "fullName" to user.fullName,
            "photoPath" to user.photoPath,
            "phoneNumber" to user.phoneNumber,
            "isActive" to user.isActive,
            "createdAt" to user.createdAt,
            "lastLoginAt" to user.lastLoginAt
        ).toResponse()
    } else {
        respondError(16, "User not found")
    }
}
