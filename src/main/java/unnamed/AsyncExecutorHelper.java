/*
 * Builds a fixed pool of four worker threads, and creates Handlers that post asynchronous messages
 * to a given Looper. Release 28 and later uses a direct factory. Older releases try a reflective
 * constructor and fall back to an ordinary Handler. The lock and the volatile handler field are
 * public and final or volatile, so other code in the program can share them across threads.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncExecutorHelper extends TaskExecutorBase {
    public final Object lock;
    public final ExecutorService executor;
    public volatile Handler mainHandler;

    public AsyncExecutorHelper() {
        this.lock = new Object();
        // Four threads at most run at once; extra tasks queue until a worker is free.
        this.executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(1));
    }

    // Creates an asynchronous handler, via the hidden constructor before API 28.
    public static Handler createHandler(final Looper looper) {
        // From release 28 the platform offers an asynchronous factory, so no reflection is needed.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        try {
            // The third argument, Boolean.TRUE, marks every message from this handler as
            // asynchronous.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        }
        catch (NoSuchMethodException ex) {
            // If the reflective path fails, the fallback Handler is a synchronous one for the same
            // looper.
            return new Handler(looper);
        }
        catch (IllegalAccessException ex) {
            return new Handler(looper);
        }
        catch (InstantiationException ex) {
            return new Handler(looper);
        }
        catch (InvocationTargetException ex) {
            return new Handler(looper);
        }
    }
}
