package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in: Kotlin's Lambda base class (a lambda of the given arity) under the name the decompiled lambdas extend. */
public abstract class ArityLambda extends Lambda<Object> {
    protected ArityLambda(int arity) {
        super(arity);
    }
}
