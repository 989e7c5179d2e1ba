package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in: Kotlin's SuspendLambda under the name PaymentSuccessNavigation gives it, whose create
 * takes the completion first; the real create (value first) hands on to it. invokeSuspend keeps
 * its JVM form (Result is an inline class), so the decompiled invokeSuspend(Object) overrides it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
