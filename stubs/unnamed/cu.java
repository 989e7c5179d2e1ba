/*
 * Hands on to Kotlin's Array.contains.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in: Kotlin's Array.contains ({@code f}). */
public final class cu {
    private cu() {
    }

    public static boolean f(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
