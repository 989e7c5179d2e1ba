package unnamed

/** The lost owner of ResumeContinuation2: a suspend function of one value that the frame re-enters. */
interface SuspendBody {
    suspend fun execute(value: Any?): Any?
}
