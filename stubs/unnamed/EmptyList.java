package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in: Kotlin's empty list object, under the name the decompiled code gives it. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
