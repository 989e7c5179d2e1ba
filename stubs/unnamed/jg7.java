// Stand-in name: Kotlin's ContinuationImpl as kg7 (its SuspendLambda) names it; u() is getCompletion.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class jg7 extends BaseContinuation {
    public jg7(Continuation<?> completion) {
        super(completion);
    }

    public final Continuation<Object> u() {
        return getCompletion();
    }
}
