/*
 * Lists every user from the DAO as a map of the same nine fields that the single-user handler
 * returns, with each role given by its enum name.
 */
package id.selberel.bengkel.sync.server

internal suspend fun SelberelSyncServer.handleGetUsers(): Any {
    val users = userDao.getAllUsers()
    // Keep these keys in step with handleGetUser so that both endpoints return users in one shape.
    val list = users.map { user ->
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
        )
    }
    return list.toResponse()
}
