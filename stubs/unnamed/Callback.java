package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in: kotlin.jvm.functions.Function1 under the name the decompiled query classes give it.
 * Some of them write its body as invoke, others as call; each one runs through the other. It is
 * also p94 (Function1 under TransactionUiKt's name), which ActionRouter hands its callbacks as.
 */
public interface Callback extends Function1<Object, Object>, p94 {
    @Override
    default Object p(Object value) {
        return invoke(value);
    }

    /** invoke under the name SuspendActionTask case 9 calls it. */
    default Object onConfirm(Object value) {
        return invoke(value);
    }

    /** invoke under the name UiTask calls it. */
    default Object accept(Object value) {
        return invoke(value);
    }

    /** invoke under the name the query classes write; a class that writes p alone runs through it too. */
    default Object call(Object value) {
        return p(value);
    }

    @Override
    default Object invoke(Object value) {
        return call(value);
    }
}
