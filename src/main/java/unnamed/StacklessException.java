/*
 * Exception type that normally skips stack capture. obtain hands out one shared instance whose
 * stack trace is set empty, and creates a fresh instance only when ExceptionBase.TRACE_ENABLED is
 * set.
 */
package unnamed;

public final class StacklessException extends ExceptionBase {
    public static final StacklessException SHARED;

    static {
        StacklessException stacklessException = new StacklessException();
        SHARED = stacklessException;
        stacklessException.setStackTrace(ExceptionBase.EMPTY_STACK);
    }

    public static StacklessException obtain() {
        return ExceptionBase.TRACE_ENABLED ? new StacklessException() : SHARED;
    }

    public StacklessException() {
    }

    public StacklessException(Throwable th) {
        super(th);
    }
}
