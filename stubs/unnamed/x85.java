package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in name: AndroidX's LifecycleEventObserver, its onStateChanged written as e. */
public interface x85 extends LifecycleEventObserver {
    void e(a95 owner, n85 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        e(a95.of(source), n85.of(event));
    }
}
