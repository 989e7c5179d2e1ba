package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Stand-in name: Kotlin's ListBuilder (what buildList fills): a growable list that the build step
 * makes read-only. {@code f} is its length, {@code i} whether it is read-only, {@code k} the check
 * before a change, {@code r} the empty read-only one.
 */
public final class hb5 extends AbstractList<Object> implements RandomAccess {
    public static final hb5 r = new hb5(0);

    static {
        r.i = true;
    }

    private Object[] items;
    public int f;
    public boolean i;

    public hb5(int capacity) {
        items = new Object[Math.max(capacity, 0)];
    }

    /** checkIsMutable. */
    public void k() {
        if (i) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, f);
        return items[index];
    }

    @Override
    public Object set(int index, Object value) {
        k();
        Objects.checkIndex(index, f);
        Object old = items[index];
        items[index] = value;
        return old;
    }

    @Override
    public void add(int index, Object value) {
        k();
        Objects.checkIndex(index, f + 1);
        if (f == items.length) {
            items = Arrays.copyOf(items, Math.max(f * 2, 10));
        }
        System.arraycopy(items, index, items, index + 1, f - index);
        items[index] = value;
        f++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        k();
        Objects.checkIndex(index, f);
        Object old = items[index];
        System.arraycopy(items, index + 1, items, index, f - index - 1);
        items[--f] = null;
        modCount++;
        return old;
    }
}
