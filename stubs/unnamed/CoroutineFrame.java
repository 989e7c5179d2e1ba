// Stand-in name: Kotlin's ContinuationImpl (the state of one suspend function) as
// SuspendTaskContinuation names it; the real one through BaseContinuation.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineFrame extends BaseContinuation {
    public CoroutineFrame(Continuation<?> completion) {
        super(completion);
    }
}
