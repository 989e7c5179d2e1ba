package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Stand-in name: Kotlin's comparisons: {@code b} compareValues (null before any value). */
public final class zka {
    private zka() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
