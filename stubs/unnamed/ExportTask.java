package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: kotlin.jvm.functions.Function0 under the name the decompiled actions give it.
 * Some of them write its body as invoke, others as run; each one runs through the other.
 */
public interface ExportTask extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    /** invoke under the name SwitchLambda's case 18 calls it. */
    default Object result() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
