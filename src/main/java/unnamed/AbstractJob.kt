package unnamed

/** The lost base class of CancelableJob: [onCancel] is the step its cancellation runs, which CancelableJob hands on to its task. */
abstract class AbstractJob {
    abstract fun onCancel()
}
