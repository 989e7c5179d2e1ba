package unnamed

/** The task a CancelableJob cancels. */
fun interface JobTask {
    fun cancel()
}
