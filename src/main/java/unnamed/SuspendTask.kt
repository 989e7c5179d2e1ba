package unnamed

/**
 * The lost owner of SuspendInvokeContinuation (run) and SuspendTaskContinuation (execute): suspend
 * functions of one value that those frames re-enter.
 */
interface SuspendTask {
    suspend fun run(value: Any?): Any?

    suspend fun execute(value: Any?): Any?
}
