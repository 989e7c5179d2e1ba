package unnamed

/** The lost owner of ResumableCall: a suspend function without arguments that the frame re-enters. */
interface NodeParams {
    suspend fun resolve(): Any?
}
