package unnamed

/** The lost owner of ResultContinuation: a suspend function of one value that the frame re-enters. */
interface SuspendingOperation {
    suspend fun execute(value: Any?): Any?
}
