package unnamed

/** The lost owner of ResumeContinuation3: a suspend function without arguments that the frame re-enters. */
interface ResumeHandler {
    suspend fun handleResume(): Any?
}
