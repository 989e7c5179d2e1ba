package id.selberel.bengkel.sync.server

import fi.iki.elonen.NanoHTTPD.IHTTPSession
import id.selberel.bengkel.util.PinHasher

/** The body SyncApiClient.verifyPin posts. */
private data class VerifyPinRequest(val userId: Long = 0, val pin: String = "")

/** Checks a client's login PIN against this device's users; the answer is SyncApiClient.VerifyPinResponse. */
internal suspend fun SelberelSyncServer.handleVerifyPin(session: IHTTPSession): Any {
    val request = gson.fromJson(requestBody(session), VerifyPinRequest::class.java)
        ?: return respondError(13, "Empty request")
    val user = userDao.getUserById(request.userId)
    if (user == null || !user.isActive || !PinHasher.matches(user, request.pin)) {
        return mapOf("success" to false, "message" to "PIN salah").toResponse()
    }
    // The user's keys are handleGetUser's.
    val info = mapOf("id" to user.id, "username" to user.username, "role" to user.role.name, "fullName" to user.fullName)
    return mapOf("success" to true, "message" to "OK", "user" to info).toResponse()
}
