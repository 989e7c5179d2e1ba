package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in: Kotlin's collection functions, under the name the decompiled code gives them. */
public final class ListOperations {
    private ListOperations() {
    }

    /** joinToString with the defaults that the mask marks (a null prefix or postfix is empty). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static <T> T first(List<T> items) {
        return CollectionsKt.first(items);
    }
}
