package unnamed;

import java.util.List;

/** Stand-in: Kotlin's empty list object, under a second name the decompiled code gives it. */
public final class EmptyListObject {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListObject() {
    }
}
