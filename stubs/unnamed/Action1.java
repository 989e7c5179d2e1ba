package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: an action of one argument (Function1), as RefundDetailContent's switch takes it. */
public interface Action1 extends Function1<Object, Object> {
}
