package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumingContinuation extends CoroutineBase
{
    public final Thread thread;
    public final EventLoopHandle continuation;
    
    public ThreadResumingContinuation(final ExecutionContext context, final Thread thread, final EventLoopHandle continuation) {
        super(context, true);
        this.thread = thread;
        this.continuation = continuation;
    }
    
    // Wakes the waiting thread when completion happens on another thread.
    @Override
    public final void afterCompletion(final Object o) {
        final Thread currentThread = Thread.currentThread();
        final Thread thread = this.thread;
        if (!Equality.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
