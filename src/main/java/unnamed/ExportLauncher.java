/*
 * Starts an export for a stored date range, or routes the user to the locked-tier export screen
 * instead. The constructor captures every dependency into final fields. startExport then picks a
 * branch by variant, and each branch makes up to three checks before acting. A true permission
 * result navigates away; an empty item list launches a notice; otherwise the loading value is set
 * and an ExportJob is launched in the captured scope. Success and error values are never read
 * here; they are only handed on to the job.
 */
package unnamed;

import android.content.Context;

import java.util.List;

// Menjalankan ekspor untuk rentang tanggal, atau membuka layar tier terkunci
public final class ExportLauncher implements ExportTask {
    /**
     * Selects the branch in startExport: 0 through 7 each have their own case and any other value,
     * including negatives, runs default. The ordinal given to ExportJob equals the variant for 0
     * through 7, is 9 for variant 8 and 10 for every other value.
     */
    public final int variant;
    /**
     * Used only for the permission check and as the context handed to ExportJob.
     */
    public final Context $context;
    /**
     * Passed to AppNavigator.navigate for the locked-tier route; nothing else in this class uses
     * it.
     */
    public final NavController $analytics;
    /**
     * Read at the start of each branch and cast to List, so its value must be a non-null List or
     * the cast or isEmpty call throws.
     */
    public final MutableValue $itemsFlow;
    /**
     * Set to TRUE just before each job launch and also passed to the job, so the job works with
     * the same holder.
     */
    public final MutableValue $loadingFlow;
    /**
     * Only forwarded to ExportJob together with $errorFlow; this class never reads or writes
     * either.
     */
    public final MutableValue $successFlow;
    public final MutableValue $errorFlow;
    /**
     * Shared by the empty-list notices and the export jobs, so both report through the same
     * dispatcher.
     */
    public final MessageDispatcher $uiCallback;
    /**
     * Scope for every CoroutineLauncher.launch call; startExport itself returns before any
     * launched work finishes.
     */
    public final LaunchScope $scope;
    /**
     * Range bounds passed unchanged into each ExportJob; no ordering between start and end is
     * checked here.
     */
    public final long $monthStart;
    public final long $monthEnd;

    /**
     * Stores every argument into its matching field; it differs from the other constructor only in
     * the order of the first three parameters.
     */
    public ExportLauncher(LaunchScope scope, Context context, NavController analytics,
                          MutableValue items, MessageDispatcher uiCallback, MutableValue loadingFlow,
                          long monthStart, long monthEnd,
                          MutableValue successFlow, MutableValue errorFlow, int variant) {
        this.variant = variant;
        this.$scope = scope;
        this.$context = context;
        this.$analytics = analytics;
        this.$itemsFlow = items;
        this.$uiCallback = uiCallback;
        this.$loadingFlow = loadingFlow;
        this.$monthStart = monthStart;
        this.$monthEnd = monthEnd;
        this.$successFlow = successFlow;
        this.$errorFlow = errorFlow;
    }

    /**
     * Same field assignments as the constructor above, with context and analytics taking the first
     * two parameter positions.
     */
    public ExportLauncher(Context context, NavController analytics, LaunchScope scope,
                          MutableValue items, MessageDispatcher uiCallback, MutableValue loadingFlow,
                          long monthStart, long monthEnd,
                          MutableValue successFlow, MutableValue errorFlow, int variant) {
        this.variant = variant;
        this.$context = context;
        this.$analytics = analytics;
        this.$scope = scope;
        this.$itemsFlow = items;
        this.$uiCallback = uiCallback;
        this.$loadingFlow = loadingFlow;
        this.$monthStart = monthStart;
        this.$monthEnd = monthEnd;
        this.$successFlow = successFlow;
        this.$errorFlow = errorFlow;
    }

    // Setiap varian menjalankan job ekspor sendiri; varian 1 dan 5 memeriksa daftar sebelum kunci tier
    @Override
    public Object startExport() {
        // Every branch returns UnitValue.INSTANCE whether it navigated, showed a notice or
        // launched a job, so callers cannot tell the outcome from the return value.
        switch (variant) {
            case 0: {
                // Checked before the list in this branch, so a true result navigates away even
                // when the item list is empty.
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    // Returning right after navigation means no loading flag is set and no job
                    // starts.
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                // The list is read once per call; a change to the holder after this read does not
                // affect which path this call takes.
                List<?> items = (List<?>) $itemsFlow.getValue();
                // Variant 0 reports an empty list with ShowErrorAction, while the other variants
                // use EmptyListNotice or EmptyListAlert with their own numeric arguments.
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new ShowErrorAction($uiCallback, null, 15),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                // The flag is set on the calling thread before launch, so an observer sees loading
                // before the job starts running.
                $loadingFlow.setValue(Boolean.TRUE);
                // The trailing null and the ordinal are the last two ExportJob arguments; only the
                // ordinal changes between branches.
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 0),
                    3
                );
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Variant 1 reads the list first: an empty list shows the notice even when the
                // permission check would have navigated to the locked screen.
                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListNotice($uiCallback, null, 0),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                // Reached only with a non-empty list.
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 1),
                    3
                );
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Variants 2, 3 and 4 differ from one another only in the notice argument and the
                // job ordinal.
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListNotice($uiCallback, null, 1),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 2),
                    3
                );
                return UnitValue.INSTANCE;
            }
            case 3: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListNotice($uiCallback, null, 2),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 3),
                    3
                );
                return UnitValue.INSTANCE;
            }
            case 4: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListNotice($uiCallback, null, 21),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 4),
                    3
                );
                return UnitValue.INSTANCE;
            }
            // Like variant 1, variant 5 tests the list before permission.
            case 5: {
                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListNotice($uiCallback, null, 24),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 5),
                    3
                );
                return UnitValue.INSTANCE;
            }
            // Variants 6, 7 and 8 and the default branch use EmptyListAlert for the empty case
            // instead of EmptyListNotice.
            case 6: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListAlert($uiCallback, null, 0),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 6),
                    3
                );
                return UnitValue.INSTANCE;
            }
            case 7: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListAlert($uiCallback, null, 3),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 7),
                    3
                );
                return UnitValue.INSTANCE;
            }
            // This branch passes ordinal 9 to ExportJob rather than its own variant number 8.
            case 8: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListAlert($uiCallback, null, 17),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 9),
                    3
                );
                return UnitValue.INSTANCE;
            }
            // Catches every variant above 8 and below 0; it launches its job with ordinal 10.
            default: {
                boolean hasPermission = PermissionCheck.INSTANCE.hasPermission($context);
                if (hasPermission) {
                    AppNavigator.navigate($analytics, "tier_locked/export");
                    return UnitValue.INSTANCE;
                }

                List<?> items = (List<?>) $itemsFlow.getValue();
                if (items.isEmpty()) {
                    CoroutineLauncher.launch(
                        $scope, null, null,
                        new EmptyListAlert($uiCallback, null, 19),
                        3
                    );
                    return UnitValue.INSTANCE;
                }

                // As in every launching branch, the loading flag is raised only after both the
                // permission and empty-list checks pass.
                $loadingFlow.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(
                    $scope, null, null,
                    new ExportJob($monthStart, $monthEnd, $uiCallback, $context,
                                  $itemsFlow, $loadingFlow, $successFlow, $errorFlow, null, 10),
                    3
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
