package unnamed

/** The lost owner of ServiceCallContinuation: a suspend call by id that the frame re-enters. */
interface ServiceClient {
    suspend fun call(id: Long): Any?
}
