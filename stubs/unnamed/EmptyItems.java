package unnamed;

import java.util.List;

/** Stand-in: Kotlin's empty list object, under InitialValueFactory's name. */
public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
