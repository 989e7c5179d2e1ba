/*
 * Two-argument function that forwards its captured screen arguments to TransactionDetailScreen
 * with the composer it is given and returns the unit value. The fields are set once in the
 * constructor and passed on unchanged.
 */
package unnamed;

public final class ScreenContentLambda4 implements SuspendFunction {
    public final long delay;
    public final ExportTask onBack;
    public final Callback topBar;
    public final Callback bottomBar;
    public final Callback snackbar;
    public final Callback fab;
    public final ExportTask onRetry;
    public final Callback body;
    public final RefundMethod viewModel;
    public final NavigatorState navigator;
    public final DialogState dialogState;

    public ScreenContentLambda4(long delay, ExportTask onBack, Callback topBar, Callback bottomBar, Callback snackbar, Callback fab, ExportTask onRetry, Callback body, RefundMethod viewModel, NavigatorState navigator, DialogState dialogState, int i) {
        this.delay = delay;
        this.onBack = onBack;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.onRetry = onRetry;
        this.body = body;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer the screen is drawn with.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on come from changedFlags(1), not from the incoming integer.
        int changed = ComposeFlags.changedFlags(1);
        // Arguments go in the order they were captured, with the composer and flags last.
        TransactionUiKt.TransactionDetailScreen(this.delay, this.onBack, this.topBar, this.bottomBar, this.snackbar, this.fab, this.onRetry, this.body, this.viewModel, this.navigator, this.dialogState, composer, changed);
        return UnitValue.INSTANCE;
    }
}
