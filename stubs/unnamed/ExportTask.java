package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: kotlin.jvm.functions.Function0 under the name the decompiled actions give it.
 * Some of them write its body as invoke, others as run, execute or startExport; each one runs through
 * the next (invoke, run, execute, startExport, invoke), so the one a class writes is the one all three run.
 */
public interface ExportTask extends Function0<Object>, n94, Action {
    /** invoke under n94's name, so an action held as n94 (ShiftReportScreen's NavigationAction) runs. */
    @Override
    default Object b() {
        return invoke();
    }

    default Object run() {
        return execute();
    }

    /** invoke under the name BackupTask writes its body. */
    default Object execute() {
        return startExport();
    }

    /** invoke under the name ExportLauncher writes its body. */
    default Object startExport() {
        return invokeSuspend();
    }

    /** invoke under the name SuspendActionTask writes its body. */
    default Object invokeSuspend() {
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
