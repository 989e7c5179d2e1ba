package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in name: Kotlin's emptyMap(), the alignment lines DetailContent's layout case reports (none). */
public final class EmptyResult {
    public static final Map<Object, Integer> EMPTY = Collections.emptyMap();

    private EmptyResult() {
    }
}
