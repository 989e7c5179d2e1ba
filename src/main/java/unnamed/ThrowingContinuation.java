package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Every emit fails with the stored throwable, so this collector never completes normally.
 */
public final class ThrowingContinuation implements FlowCollector {
    public final Throwable throwable;

    public ThrowingContinuation(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The outer throw only satisfies the compiler, since sneakyThrow throws first.
        throw sneakyThrow(this.throwable);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
