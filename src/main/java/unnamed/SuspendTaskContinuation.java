/*
 * Resumes a suspended SuspendTask: it stores the resumed value in result, sets label's
 * Integer.MIN_VALUE bit, then calls execute again with itself.
 */
package unnamed;

public final class SuspendTaskContinuation extends CoroutineFrame {
    public Object result;
    public int label;
    public final SuspendTask task;

    public SuspendTaskContinuation(SuspendTask task, ResumeTarget continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return task.execute(null, this);
    }
}
