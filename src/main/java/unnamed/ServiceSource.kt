package unnamed

/** The lost owner of ResumeContinuation: a suspend function without arguments that the frame re-enters. */
interface ServiceSource {
    suspend fun resolve(): Any?
}
