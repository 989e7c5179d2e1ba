package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: a Kotlin Function1 taking a Long (a date picked), called as handle. */
public interface LongHandler extends Function1<Object, Object> {
    default Object handle(long value) {
        return invoke(value);
    }
}
