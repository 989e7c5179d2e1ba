package unnamed;

import java.util.ArrayList;

/** Stand-in: Compose's MutableVector (runtime-internal content array) as the autofill copy reads it: {@code i} its size. */
public final class sv5 {
    final ArrayList<Object> items = new ArrayList<>();
    public int i;

    public void add(Object item) {
        items.add(item);
        i = items.size();
    }
}
