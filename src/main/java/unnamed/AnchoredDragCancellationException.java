/*
 * Cancellation raised when an anchored drag finishes; fillInStackTrace stores an empty trace, so
 * creating and throwing one skips stack capture.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException
{
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
