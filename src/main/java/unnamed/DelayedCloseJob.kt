/*
 * When enabled, waits 300 ms, closes the resource, then activates any filter, ignoring exceptions.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayedCloseJob(enabled: Boolean, resource: RepositoryAccess, filter: ItemFilter?) {
    if (!enabled) return
    delay(300L)
    try {
        resource.close()
        filter?.activate()
    } catch (e: Exception) {
        // ignore
    }
}
