package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in: Compose's SemanticsConfiguration (its properties map is internal) as the autofill copy
 * reads it: {@code c} the properties, {@code i} merges its descendants, {@code r} clears them.
 */
public final class jr7 {
    public final gv5 c = new gv5();
    public boolean i;
    public boolean r;

    /**
     * mergeChild: a property the node lacks comes from the child; the content description and text
     * lists join, the node's first, as their merge policies do.
     */
    public void f(jr7 child) {
        for (Map.Entry<Object, Object> entry : child.c.map.asMap().entrySet()) {
            Object key = entry.getKey();
            Object own = c.map.get(key);
            if (own == null) {
                c.set(key, entry.getValue());
            } else if (key == tr7.a || key == tr7.C) {
                List<Object> joined = new ArrayList<>((List<?>) own);
                joined.addAll((List<?>) entry.getValue());
                c.set(key, joined);
            }
        }
    }
}
