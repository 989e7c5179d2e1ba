package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in name: Kotlin's ArrayAsCollection, an array seen as a collection (what listOf and
 * arrayListOf copy from); a vararg array of Object is handed on as it is by toArray.
 */
public final class mt extends AbstractCollection<Object> {
    private final Object[] values;
    private final boolean isVarargs;

    public mt(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        if (isVarargs && values.getClass() == Object[].class) {
            return values;
        }
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
