package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in name: AndroidX's LifecycleOwner; {@link #of} joins a real one. */
public interface a95 extends LifecycleOwner {
    static a95 of(LifecycleOwner owner) {
        if (owner instanceof a95) {
            return (a95) owner;
        }
        return new a95() {
            @Override
            public Lifecycle getLifecycle() {
                return owner.getLifecycle();
            }
        };
    }
}
