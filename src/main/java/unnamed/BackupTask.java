/*
 * Runs one of three backup-launch flows, chosen by the stage that the constructor used sets and
 * that execute() switches on. Stage 0 reads two Boolean flags, clears the busy state and launches
 * a BackupCoroutine on the given scope. Stage 1 hands every field to BackupStarter.start. Stage 2
 * reads the flags and clears busy in the same way, then either asks for storage write permission
 * on older Android versions or launches a PermissionBackupCoroutine. Each stage casts the shared
 * Object fields to different types, so each constructor stores exactly the types its own branch
 * casts back. Every path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import id.selberel.bengkel.data.api.DeviceLicenseRepository;
import id.selberel.bengkel.data.database.SelberelDatabase;
import id.selberel.bengkel.util.BackupHelper;
import id.selberel.bengkel.util.SessionManager;

public final class BackupTask implements ExportTask {
    /**
     * Stage 0 stores a MutableState here, stage 1 a DeviceLicenseRepository, and stage 2 the
     * Android Context used for the permission check and passed to the coroutine.
     */
    public final Object context;
    public final MutableState busyState;
    public final MutableState summaryState;
    /**
     * Stage 0 stores the BackupHelper here, stage 1 the ScreenNavigator, and stage 2 the
     * SharedPreferences handed to PermissionBackupCoroutine.
     */
    public final Object storage;
    /**
     * Stages 0 and 2 read this Boolean state, and flagTwo, as a one-time value, while stage 1
     * passes both states on to BackupStarter without reading them.
     */
    public final MutableState flagOne;
    public final LaunchScope scope;
    public final MutableState exportState;
    public final MutableState totalsState;
    /**
     * Stage 0 stores a MutableState here, stage 1 the SessionManager, and stage 2 the
     * PermissionRequester that asks for WRITE_EXTERNAL_STORAGE.
     */
    public final Object permissionRequester;
    /**
     * Stage 0 stores a result MutableState for the coroutine here, stage 1 the BackupResult, and
     * stage 2 the MutableState that receives the pending CountAndTotal.
     */
    public final Object resultState;
    public final MutableState flagTwo;
    public final MutableState progressState;
    /**
     * A MessageDispatcher in stages 0 and 2, the SelberelDatabase in stage 1.
     */
    public final Object dataSource;
    // Selects which of the three flows execute() runs; the Object fields hold different types per flow
    public final int stage;

    /**
     * Stage 0 constructor: result, contextState and requesterState are stored as MutableStates in
     * the Object fields, and the stage 0 branch casts them back unchanged.
     */
    public BackupTask(LaunchScope scope, MessageDispatcher dispatcher, MutableState firstFlag, MutableState secondFlag, MutableState busy, MutableState progress, MutableState export, MutableState totals, MutableState summary, MutableState result, MutableState contextState, MutableState requesterState, BackupHelper backupHelper) {
        this.stage = 0;
        this.scope = scope;
        this.flagOne = firstFlag;
        this.flagTwo = secondFlag;
        this.busyState = busy;
        this.storage = backupHelper;
        this.dataSource = dispatcher;
        this.progressState = progress;
        this.exportState = export;
        this.totalsState = totals;
        this.summaryState = summary;
        this.resultState = result;
        this.context = contextState;
        this.permissionRequester = requesterState;
    }

    @Override
    public final Object execute() {
        MutableState busy = this.busyState;
        State secondFlag = this.flagTwo;
        State firstFlag = this.flagOne;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        // Stages 0 and 1 return inside the switch; stage 2, set only by the third constructor,
        // falls through to the permission flow below.
        switch (this.stage) {
            case 0: {
                BackupHelper backupHelper = (BackupHelper) this.storage;
                MessageDispatcher messageDispatcher = (MessageDispatcher) this.dataSource;
                MutableState resultHolder = (MutableState) this.resultState;
                MutableState contextHolder = (MutableState) this.context;
                MutableState requesterHolder = (MutableState) this.permissionRequester;
                // Unboxing throws NullPointerException if either state holds null. The values are
                // read before the launch, so the coroutine gets fixed copies and later changes to
                // the flags do not reach it.
                boolean firstValue = (Boolean) firstFlag.getValue();
                boolean secondValue = (Boolean) secondFlag.getValue();
                // Cleared before launch is called, so busy is already false when the coroutine is
                // handed to the scope.
                busy.setValue(false);
                MutableState progress = this.progressState;
                LaunchScope launchScope = this.scope;
                CoroutineLauncher.launch(launchScope, null, null, new BackupCoroutine(firstValue, backupHelper, secondValue, messageDispatcher, progress, launchScope, this.exportState, this.totalsState, this.summaryState, resultHolder, contextHolder, requesterHolder, null), 3);
                return unitValue;
            }
            case 1: {
                BackupResult backupResult = (BackupResult) this.resultState;
                DeviceLicenseRepository deviceLicenseRepository = (DeviceLicenseRepository) this.context;
                SessionManager sessionManager = (SessionManager) this.permissionRequester;
                ScreenNavigator navigator = (ScreenNavigator) this.storage;
                SelberelDatabase selberelDatabase = (SelberelDatabase) this.dataSource;
                MutableState totals = this.totalsState;
                MutableState summary = this.summaryState;
                // This branch reads no state itself; the flags, busy state and the other states
                // are passed as MutableState objects, not as their current values.
                BackupStarter.start(backupResult, this.scope, this.flagOne, this.flagTwo, busy, deviceLicenseRepository, sessionManager, navigator, selberelDatabase, this.progressState, this.exportState, totals, summary);
                return unitValue;
            }
        }
        // Only stage 2 reaches this point.
        Context context = (Context) this.context;
        PermissionRequester permissionRequester = (PermissionRequester) this.permissionRequester;
        SharedPreferences sharedPreferences = (SharedPreferences) this.storage;
        MessageDispatcher messageDispatcher = (MessageDispatcher) this.dataSource;
        MutableState pendingRequest = (MutableState) this.resultState;
        Boolean firstBoxed = (Boolean) firstFlag.getValue();
        boolean firstValue = firstBoxed;
        Boolean secondBoxed = (Boolean) secondFlag.getValue();
        boolean secondValue = secondBoxed;
        busy.setValue(false);
        // On API 29 and above, the && short-circuits and the permission is never checked. Below
        // 29, any nonzero result from PermissionStatus.check sends control to the request path.
        // Example: on API 28 with the permission missing, the request is made and no coroutine
        // starts.
        if (Build.VERSION.SDK_INT < 29 && PermissionStatus.check(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Both flag values are stored in pendingRequest before the request, and busy stays
            // false on this path too because it was cleared above.
            pendingRequest.setValue(new CountAndTotal(firstBoxed, secondBoxed));
            permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE");
            return unitValue;
        }
        MutableState progress = this.progressState;
        MutableState export = this.exportState;
        MutableState totals = this.totalsState;
        MutableState summary = this.summaryState;
        // The coroutine receives the unboxed copies of the flags, read once in the same way as in
        // stage 0.
        PermissionBackupCoroutine coroutine = new PermissionBackupCoroutine(context, firstValue, secondValue, progress, sharedPreferences, messageDispatcher, export, totals, summary, null);
        CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
        return unitValue;
    }

    /**
     * Stage 1 constructor: the repository, session manager, navigator and database go into the
     * Object fields, which stage 1 casts back to exactly these types.
     */
    public BackupTask(BackupResult backupResult, LaunchScope scope, MutableState firstFlag, MutableState secondFlag, MutableState busy, DeviceLicenseRepository deviceLicenseRepository, SessionManager sessionManager, ScreenNavigator navigator, SelberelDatabase database, MutableState progress, MutableState export, MutableState totals, MutableState summary) {
        this.stage = 1;
        this.resultState = backupResult;
        this.scope = scope;
        this.flagOne = firstFlag;
        this.flagTwo = secondFlag;
        this.busyState = busy;
        this.context = deviceLicenseRepository;
        this.permissionRequester = sessionManager;
        this.storage = navigator;
        this.dataSource = database;
        this.progressState = progress;
        this.exportState = export;
        this.totalsState = totals;
        this.summaryState = summary;
    }

    /**
     * Stage 2 constructor: Context, PermissionRequester, SharedPreferences and the pending-request
     * state fill the Object fields in the layout that the code after the switch expects.
     */
    public BackupTask(LaunchScope scope, MessageDispatcher dispatcher, PermissionRequester permissionRequester, MutableState firstFlag, MutableState secondFlag, MutableState busy, MutableState progress, MutableState export, MutableState totals, MutableState summary, MutableState pendingRequest, Context context, SharedPreferences sharedPreferences) {
        this.stage = 2;
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.flagOne = firstFlag;
        this.flagTwo = secondFlag;
        this.busyState = busy;
        this.scope = scope;
        this.progressState = progress;
        this.storage = sharedPreferences;
        this.dataSource = dispatcher;
        this.exportState = export;
        this.totalsState = totals;
        this.summaryState = summary;
        this.resultState = pendingRequest;
    }
}
