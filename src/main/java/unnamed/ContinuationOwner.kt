package unnamed

/** The lost owner of ContinuationWrapper: a suspend function of two values, the frame re-entering f. */
interface ContinuationOwner {
    suspend fun f(first: Any?, second: Any?): Any?
}
