package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in name: kotlinx.coroutines.Dispatchers as SuspendActionTask case 6 reads it. */
public final class Dispatching {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private Dispatching() {
    }
}
