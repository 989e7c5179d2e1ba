/*
 * Wraps a RemoteCall together with a callback executor, forwarding cancel, isCanceled and timeout
 * straight to the wrapped call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor executor, RemoteCall remoteCall) {
        this.callbackExecutor = executor;
        this.delegate = remoteCall;
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public RemoteCall clone() {
        // The copy keeps the same executor and wraps the delegate's clone rather than the delegate
        // itself.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public CallTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void enqueue(CallCallback callback) {
        // The delegate receives a DispatchTask that holds this wrapper and the callback, not the
        // bare callback.
        this.delegate.enqueue(new DispatchTask(this, false, callback, 11));
    }
}
