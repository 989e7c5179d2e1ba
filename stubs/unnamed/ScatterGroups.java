// Stand-in name: androidx.collection's shared empty group array (ScatterMapKt.EmptyGroup, Kotlin-internal so reached from Java).
package unnamed;

import androidx.collection.ScatterMapKt;

/** The metadata group that androidx.collection's scatter maps and sets use while they hold nothing. */
public final class ScatterGroups {
    public static final long[] EMPTY = ScatterMapKt.EmptyGroup;

    private ScatterGroups() {
    }
}
