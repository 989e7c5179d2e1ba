package unnamed;

/**
 * Stand-in: zxing's com.google.zxing.ReaderException under the name the decompiled code gives it.
 * The real class's constructors are package-private, so a class outside com.google.zxing cannot
 * extend it; this one keeps its behaviour: no stack trace is ever filled in, and subclasses hand out
 * a shared instance unless stack traces are enabled (as zxing enables them under surefire tests).
 */
public abstract class ExceptionBase extends Exception {
    protected static boolean TRACE_ENABLED = System.getProperty("surefire.test.class.path") != null;

    protected static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    protected ExceptionBase() {
    }

    protected ExceptionBase(Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
