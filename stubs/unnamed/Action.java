package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: Kotlin's Function0 under the name DateRangeUpdater gives it (a click or change handler). */
public interface Action extends Function0<Object> {
}
