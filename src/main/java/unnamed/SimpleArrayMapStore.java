package unnamed;

import android.util.ArrayMap;

/**
 * A {@link MapStore} that uses {@link android.util.ArrayMap} as the backing data structure.
 */
public final class SimpleArrayMapStore extends MapStore {

    public SimpleArrayMapStore(ArrayMap<String, Object> store) {
        super(store);
    }

    /**
     * Each call wraps a new, empty ArrayMap, so two stores made here never share entries.
     */
    public static SimpleArrayMapStore create() {
        ArrayMap<String, Object> store = new ArrayMap<>();
        return new SimpleArrayMapStore(store);
    }
}
