package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in name: kotlin.jvm.internal.Lambda (a lambda of the given arity) under the name ScaledValueMapper extends. */
public abstract class ArityFunction extends Lambda<Object> {
    protected ArityFunction(int arity) {
        super(arity);
    }
}
