package unnamed;

import android.util.ArrayMap;

/** Stand-in for a lost base class: a store of named values kept in the map it is given. */
public abstract class MapStore {
    public final ArrayMap<String, Object> store;

    protected MapStore(ArrayMap<String, Object> store) {
        this.store = store;
    }
}
