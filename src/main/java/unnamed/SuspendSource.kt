package unnamed

/** The lost owner of SuspendInvocation: a suspend function of one value that the frame re-enters. */
interface SuspendSource {
    suspend fun start(value: Any?): Any?
}
