package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in: Kotlin's EmptySet (emptySet()) under the name TransactionComposables gives it. */
public final class EmptySelection {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptySelection() {
    }
}
