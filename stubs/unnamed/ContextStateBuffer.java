package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' ThreadState: while a coroutine's context is entered, the
 * thread-bound elements found so far ({@code entries}) and the values they replaced
 * ({@code values}), {@code size} of each in use.
 */
public final class ContextStateBuffer {
    public final ContextMap context;
    public final Object[] values;
    public final ThreadBoundEntry[] entries;
    public int size;

    public ContextStateBuffer(ContextMap context, int capacity) {
        this.context = context;
        this.values = new Object[capacity];
        this.entries = new ThreadBoundEntry[capacity];
    }
}
