package unnamed;

/**
 * Stand-in name: kotlinx.coroutines' ThreadContextElement as the decompiled code folds it: an
 * element that sets a thread-local value for a coroutine; {@code captureValue} sets it and gives
 * back the value it replaced, to be restored later.
 */
public interface ThreadBoundEntry extends ContextEntry {
    Object captureValue();
}
