package unnamed

/** A job whose cancellation runs [onCancel]; CancelableJob hands it on to its task. */
abstract class AbstractJob {
    abstract fun onCancel()
}
