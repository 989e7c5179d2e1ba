package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name: kotlin.jvm.functions.Function2 as UiTask calls it, invoke under the name accept. */
public interface PairCallback extends Function2<Object, Object, Object> {
    default Object accept(Object first, Object second) {
        return invoke(first, second);
    }
}
