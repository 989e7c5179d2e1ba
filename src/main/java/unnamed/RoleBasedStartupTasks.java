/*
 * Fills a lazy list of menu entries chosen by read-only mode, user role, trial status and device
 * activation. A keyed header always comes first, then the entries in a fixed order, each wrapped
 * in a tracked lambda with its own constant. Read-only mode leaves only the header, the abort
 * entry, the kasir entry and the three trailing entries.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.bengkel.data.entity.UserRole;
import id.selberel.bengkel.util.DeviceLicenseManager;
import id.selberel.bengkel.util.FeatureManager;
import id.selberel.bengkel.util.SessionManager;

public final class RoleBasedStartupTasks implements Callback {
    public final boolean isReadOnly;
    public final UserRole role;
    public final boolean isTrial;
    public final Context context;
    public final int headerId;
    public final SharedPreferences preferences;
    public final MessageDispatcher dispatcher;
    public final LaunchScope scope;
    public final MutableState productsState;
    public final MutableState ordersState;
    public final MutableState customersState;
    public final MutableState reportsState;
    public final MutableState syncState;
    public final MutableState licenseState;
    public final FeatureManager featureManager;
    public final NavController navController;
    public final ExportTask onStart;
    public final ObservedState startState;
    public final ExportTask onReady;
    public final ExportTask onAbort;
    public final SessionManager sessionManager;

    public RoleBasedStartupTasks(boolean isReadOnly, UserRole role, boolean isTrial, Context context, int headerId, SharedPreferences preferences, MessageDispatcher dispatcher, LaunchScope scope,
            MutableState productsState, MutableState ordersState, MutableState customersState, MutableState reportsState, MutableState syncState, MutableState licenseState, FeatureManager featureManager,
            NavController navController, ExportTask onStart, ObservedState startState, ExportTask onReady, ExportTask onAbort, SessionManager sessionManager) {
        this.isReadOnly = isReadOnly;
        this.role = role;
        this.isTrial = isTrial;
        this.context = context;
        this.headerId = headerId;
        this.preferences = preferences;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.productsState = productsState;
        this.ordersState = ordersState;
        this.customersState = customersState;
        this.reportsState = reportsState;
        this.syncState = syncState;
        this.licenseState = licenseState;
        this.featureManager = featureManager;
        this.navController = navController;
        this.onStart = onStart;
        this.startState = startState;
        this.onReady = onReady;
        this.onAbort = onAbort;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListBuilder; getClass rejects null.
        LazyListBuilder builder = (LazyListBuilder) obj;
        builder.getClass();
        // Only the header gets an explicit key, built from headerId; every other entry passes a
        // null key.
        ItemKey headerKey = new ItemKey(headerId, 8);
        boolean readOnly = this.isReadOnly;
        Context context = this.context;
        HeaderContent header = new HeaderContent(readOnly, preferences, context, dispatcher, scope, productsState, ordersState, customersState, reportsState, syncState, licenseState, 1);
        LazyListBuilder.item(builder, headerKey, new TrackedLambda(header, true, 1891604151), 5);
        UserRole role = this.role;
        NavController navController = this.navController;
        // Outside read-only mode, owners get the features entry first, then every role gets the
        // start and ready entries.
        if (!readOnly) {
            if (role == UserRole.OWNER) {
                PairLambda features = new PairLambda(26, featureManager, navController);
                LazyListBuilder.item(builder, null, new TrackedLambda(features, true, 968477953), 7);
            }
            PairLambda start = new PairLambda(27, onStart, startState);
            LazyListBuilder.item(builder, null, new TrackedLambda(start, true, 494213884), 7);
            ActionLambda ready = new ActionLambda(4, onReady);
            LazyListBuilder.item(builder, null, new TrackedLambda(ready, true, -820448091), 7);
        }
        // The abort entry is added for every role and mode.
        ActionLambda abort = new ActionLambda(5, onAbort);
        LazyListBuilder.item(builder, null, new TrackedLambda(abort, true, -1190215776), 7);
        if (!readOnly) {
            NavLambda nav14 = new NavLambda(navController, 14);
            LazyListBuilder.item(builder, null, new TrackedLambda(nav14, true, 242501285), 7);
            ContextNavLambda contextNav = new ContextNavLambda(context, navController, 1);
            LazyListBuilder.item(builder, null, new TrackedLambda(contextNav, true, -427271666), 7);
            NavLambda nav15 = new NavLambda(navController, 15);
            LazyListBuilder.item(builder, null, new TrackedLambda(nav15, true, -1456546515), 7);
        }
        // The kasir entry is added even in read-only mode.
        if (role == UserRole.KASIR) {
            NavLambda nav16 = new NavLambda(navController, 16);
            LazyListBuilder.item(builder, null, new TrackedLambda(nav16, true, 392642628), 7);
        }
        if (!readOnly) {
            UserRole owner = UserRole.OWNER;
            // Worked example: a non-trial owner on an activated device, not read-only, gets 18
            // entries in all. A read-only kasir gets 6: header, abort, kasir entry and the three
            // trailing ones.
            if (role == owner) {
                NavLambda nav6 = new NavLambda(navController, 6);
                LazyListBuilder.item(builder, null, new TrackedLambda(nav6, true, 1044020904), 7);
                NavLambda nav7 = new NavLambda(navController, 7);
                LazyListBuilder.item(builder, null, new TrackedLambda(nav7, true, 408953553), 7);
            }
            boolean trial = this.isTrial;
            // Trial mode hides nav8 for every role. For owners it also hides nav9, nav10 and the
            // context entry.
            if (!trial) {
                NavLambda nav8 = new NavLambda(navController, 8);
                LazyListBuilder.item(builder, null, new TrackedLambda(nav8, true, 525366481), 7);
            }
            if (role == owner && !trial) {
                NavLambda nav9 = new NavLambda(navController, 9);
                LazyListBuilder.item(builder, null, new TrackedLambda(nav9, true, -503908368), 7);
            }
            if (role == owner && !trial) {
                NavLambda nav10 = new NavLambda(navController, 10);
                LazyListBuilder.item(builder, null, new TrackedLambda(nav10, true, -1533183217), 7);
            }
            if (role == owner) {
                DeviceLicenseManager.INSTANCE.getClass();
                // Activation is checked on each list build, and only an unactivated device adds
                // this owner entry.
                if (!DeviceLicenseManager.isActivated(context)) {
                    NavLambda nav11 = new NavLambda(navController, 11);
                    LazyListBuilder.item(builder, null, new TrackedLambda(nav11, true, 1732509230), 7);
                }
            }
            if (role == owner && !trial) {
                ContextNavLambda contextNav = new ContextNavLambda(context, navController, 0);
                LazyListBuilder.item(builder, null, new TrackedLambda(contextNav, true, 703234381), 7);
            }
            if (role == owner) {
                PairLambda session = new PairLambda(25, sessionManager, navController);
                LazyListBuilder.item(builder, null, new TrackedLambda(session, true, -326040468), 7);
            }
        }
        // The last three entries are added in every case.
        ContextLambda contextItem = new ContextLambda(24, context);
        LazyListBuilder.item(builder, null, new TrackedLambda(contextItem, true, -1040074433), 7);
        NavLambda nav12 = new NavLambda(navController, 12);
        LazyListBuilder.item(builder, null, new TrackedLambda(nav12, true, -889933090), 7);
        NavLambda nav13 = new NavLambda(navController, 13);
        LazyListBuilder.item(builder, null, new TrackedLambda(nav13, true, -739791747), 7);
        return UnitValue.INSTANCE;
    }
}
