/*
 * Gives a resumable continuation that waits on a job the cause to report when it is cancelled,
 * preferring the job's own failure over the parent's generic cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends ResumableContinuation {
    public final CoroutineJob job;

    public AwaitContinuation(CoroutineContinuation continuation, CoroutineJob job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable cancellationCause(CoroutineJob parent) {
        // The checks run in order: a finishing state's root cause, then a completed-with-error
        // cause, and the parent's exception last. A finishing state with a null root cause falls
        // through.
        Object state = this.job.currentState();
        if (state instanceof FinishingState) {
            Throwable rootCause = ((FinishingState) state).rootCause();
            if (rootCause != null) {
                return rootCause;
            }
        }
        if (state instanceof CompletedWithError) {
            return ((CompletedWithError) state).cause;
        }
        return parent.cancellationException();
    }
}
