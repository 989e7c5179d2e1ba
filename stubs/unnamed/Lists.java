package unnamed;

import java.util.List;

/** Stand-in: Kotlin's List.first, as RefundDetailContent calls it. */
public final class Lists {
    private Lists() {
    }

    public static Object first(List<?> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
