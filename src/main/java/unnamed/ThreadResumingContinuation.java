package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ThreadResumingContinuation extends AbstractCoroutine
{
    public final Thread thread;
    public final EventLoop continuation;
    
    public ThreadResumingContinuation(final CoroutineContext context, final Thread thread, final EventLoop continuation) {
        // kotlinx.coroutines' BlockingCoroutine: the parent job is joined and the coroutine starts active.
        super(context, true, true);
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
