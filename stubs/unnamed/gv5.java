package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * Stand-in: androidx.collection's MutableScatterMap as the autofill copy reads it, its metadata,
 * keys and values arrays as fields {@code a}, {@code b}, {@code c}; hands on to the real map and
 * points the fields at its arrays after each write.
 */
public final class gv5 {
    final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();
    public long[] a;
    public Object[] b;
    public Object[] c;

    public gv5() {
        sync();
    }

    private void sync() {
        a = map.metadata;
        b = map.keys;
        c = map.values;
    }

    /** putAll. */
    public void k(gv5 other) {
        map.putAll(other.map);
        sync();
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        sync();
    }
}
