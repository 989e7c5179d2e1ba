package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a MutableVector used as a stack: {@code c} addAll, {@code i} isNotEmpty, {@code k} removeAt, {@code b} size. */
public final class wu5 {
    private final ArrayList<Object> items;
    public int b;

    public wu5(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void c(List<?> more) {
        items.addAll(more);
        b = items.size();
    }

    public boolean i() {
        return b != 0;
    }

    public Object k(int index) {
        Object item = items.remove(index);
        b = items.size();
        return item;
    }
}
