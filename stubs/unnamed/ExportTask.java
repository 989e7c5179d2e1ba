package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: kotlin.jvm.functions.Function0 under the name the decompiled actions give it.
 * Some of them write its body as invoke, others as run or execute; each one runs through the next
 * (invoke, run, execute, invoke), so the one a class writes is the one all three run.
 */
public interface ExportTask extends Function0<Object> {
    default Object run() {
        return execute();
    }

    /** invoke under the name BackupTask writes its body. */
    default Object execute() {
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
