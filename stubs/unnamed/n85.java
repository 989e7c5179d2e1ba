package unnamed;

import androidx.lifecycle.Lifecycle;

/** Stand-in name: AndroidX's Lifecycle.Event, constant for constant; {@link #of} maps a real one. */
public enum n85 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static n85 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
