package unnamed

import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.sync.client.ShiftTypeToken
import id.selberel.bengkel.sync.client.SyncApiClient
import id.selberel.bengkel.sync.client.get

/**
 * The open shift of a user on the multi-cashier sync server, as resolveStartRoute (StartupScreen)
 * and ShiftLoginScreen call it on a SyncApiClient. SyncApiClient declares no such member, and
 * those callers import nothing for it, so it is an extension in their package. A failure (server
 * not reachable, an error status such as no open shift, an unreadable body) comes back as a failed
 * Result; an empty body as null.
 */
suspend fun SyncApiClient.getActiveShift(userId: Long): Result<Shift?> =
    get("/api/shifts/active/$userId", ShiftTypeToken())
