package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: kotlin.jvm.functions.Function1 under the name the decompiled query classes give it. */
public interface Callback extends Function1<Object, Object> {
}
