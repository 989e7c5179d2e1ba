/*
 * Compose screens for the loyalty banner and the sync status card. The banner resolves two view
 * models, then remembers a multi-kasir manager, three local count states and an enabled flag. A
 * keyed effect fills those local values when multi-kasir mode is active. Each count and the
 * enabled flag come from the local states in that mode and from the view-model flows otherwise,
 * and are then passed to the scaffold content. Both functions end by storing a restart block that
 * captures their arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import id.selberel.bengkel.data.entity.LoyaltySettings;
import id.selberel.bengkel.sync.MultiKasirManager;

public abstract class LoyaltyBannerComposables {

    public static final void showLoyaltyBanner(NavController navController, ActionSink syncViewModel, ActionNavigator settingsViewModel, Composer composer, int i) {
        boolean loyaltyEnabled = false;
        Integer initialCount = 0;
        navController.getClass();
        composer.startRestartGroup(-1157089220);
        // The controller adds 4 if it changed and 2 if not, and 0x90 is always set. For example, i
        // = 0 with an unchanged controller gives 0x92, so (flags & 0x93) is 146 and the second
        // check is false. A changed controller gives 0x94 & 0x93 = 144, so the check is true.
        int flags = i | (composer.changedInstance(navController) ? 4 : 2) | 0x90;
        ActionSink actionSink;
        ActionNavigator actionNavigator;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            composer.startDefaults();
            // When bit 1 of i is set and the defaults are still valid, the passed view models are
            // kept. Otherwise both are resolved from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actionSink = syncViewModel;
                actionNavigator = settingsViewModel;
            } else {
                StoreOwner owner = ViewModelOwnerUtils.currentOwner(composer);
                if (owner == null) {
                    CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasProvider.from(owner);
                actionSink = (ActionSink) ViewModelResolver.resolve(ClassRefs.kotlinClass(ActionSink.class), owner, null, extras, composer);
                StoreOwner owner2 = ViewModelOwnerUtils.currentOwner(composer);
                if (owner2 == null) {
                    CoroutineChecksKt.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras2 = ExtrasProvider.from(owner2);
                actionNavigator = (ActionNavigator) ViewModelResolver.resolve(ClassRefs.kotlinClass(ActionNavigator.class), owner2, null, extras2, composer);
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object remembered = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            // The manager is looked up only when the slot is empty, then reused on later
            // recompositions.
            if (remembered == empty) {
                remembered = MultiKasirManager.Companion.getInstance(context);
                composer.updateRememberedValue(remembered);
            }
            MultiKasirManager multiKasirManager = (MultiKasirManager) remembered;
            boolean multiKasirActive = multiKasirManager.isActive();
            Object remembered2 = composer.rememberedValue();
            // The new, active and total counts each start at 0.
            IntStateHolder newCountState = (IntStateHolder) (remembered2 == empty ? Checks.rememberIntState(0, composer) : remembered2);
            Object remembered3 = composer.rememberedValue();
            IntStateHolder activeCountState = (IntStateHolder) (remembered3 == empty ? Checks.rememberIntState(0, composer) : remembered3);
            Object remembered4 = composer.rememberedValue();
            IntStateHolder totalCountState = (IntStateHolder) (remembered4 == empty ? Checks.rememberIntState(0, composer) : remembered4);
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(remembered5);
            }
            MutableState loyaltyEnabledState = (MutableState) remembered5;
            // The boxed active flag keys the launched effect, so the effect restarts when
            // multi-kasir mode toggles.
            Boolean effectKey = multiKasirActive;
            // The effect lambda is rebuilt when the active flag or the manager instance changes;
            // otherwise the remembered one is reused.
            boolean invalid = composer.changed(multiKasirActive) | composer.changedInstance(multiKasirManager);
            Object remembered6 = composer.rememberedValue();
            boolean multiKasir;
            if (!invalid && remembered6 != empty) {
                multiKasir = multiKasirActive;
            } else {
                // In multi-kasir mode the counts are loaded into the local states instead of the view model
                remembered6 = new MultiKasirCountsEffect(multiKasir = multiKasirActive, multiKasirManager, newCountState, activeCountState, totalCountState, loyaltyEnabledState, null);
                composer.updateRememberedValue(remembered6);
            }
            Effects.launchedEffect((SuspendFunction) remembered6, composer, effectKey);
            // All three count flows are collected on every composition, starting from 0, though
            // their values are read only outside multi-kasir mode.
            ObservedState totalCountValue = FlowStates.collectWithInitial(actionSink.totalCountFlow, initialCount, composer, 48);
            ObservedState newCountValue = FlowStates.collectWithInitial(actionSink.newCountFlow, initialCount, composer, 48);
            ObservedState activeCountValue = FlowStates.collectWithInitial(actionSink.activeCountFlow, initialCount, composer, 48);
            // Each count is taken from the local state in multi-kasir mode and from the collected
            // flow otherwise. For example, with the mode on, a local total of 5 and a flow total
            // of 9, the banner gets 5.
            int totalCount = multiKasir ? totalCountState.getIntValue() : ((Number) totalCountValue.getValue()).intValue();
            int newCount = multiKasir ? newCountState.getIntValue() : ((Number) newCountValue.getValue()).intValue();
            int activeCount = multiKasir ? activeCountState.getIntValue() : ((Number) activeCountValue.getValue()).intValue();
            ObservedState settingsValue = FlowStates.collect(actionNavigator.loyaltySettings, composer);
            // In multi-kasir mode the flag comes from the local state. Otherwise it is true only
            // when settings are loaded and enabled, so null settings count as disabled.
            if (multiKasir) {
                loyaltyEnabled = (Boolean) loyaltyEnabledState.getValue();
            } else {
                LoyaltySettings value = (LoyaltySettings) settingsValue.getValue();
                if (value != null && value.isEnabled()) {
                    loyaltyEnabled = true;
                }
            }
            // The first composable slot gets a lambda built around the controller. The content
            // slot gets the resolved counts, the enabled flag and the mode.
            ScreenScaffold.scaffold(null, ComposableLambdaFactory.rememberLambda(-753319176, new NavigationLambdas(navController, 29), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(1180800205, new LoyaltyBannerContent(newCount, navController, activeCount, totalCount, loyaltyEnabled, multiKasir), composer), composer, 805306416, 509);
        } else {
            // On a skipped composition the passed view models are kept, so the restart block
            // captures them.
            composer.skipToGroupEnd();
            actionSink = syncViewModel;
            actionNavigator = settingsViewModel;
        }
        // The restart block stores the controller, both view models and the original flags for the
        // next recomposition of this scope.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoyaltyBannerRestart(navController, actionSink, actionNavigator, i, 0);
        }
    }

    /**
     * Draws a full-width card tied to exportTask. Its content lambda gets the progress, sync
     * state, status, total, sync type and both names.
     */
    public static final void showSyncStatus(String branchName, String saasName, Scope syncType, long progress, String status, long total, boolean isSyncing, ExportTask exportTask, Composer composer, int i) {
        composer.startRestartGroup(931872778);
        // Only syncType, status, isSyncing and exportTask add change bits here. status is checked
        // only when the caller left bits 0x6000 of i clear.
        int flags = (composer.changed(syncType) ? 256 : 128) | i;
        int flags2 = ((i & 0x6000) == 0 ? flags | (composer.changed(status) ? 16384 : 8192) : flags) | (composer.changed(isSyncing) ? 1048576 : 524288)
                | (composer.changedInstance(exportTask) ? 8388608 : 4194304);
        // Drawing is skipped only when bit 0 is clear and the masked flags equal 0x492492. That
        // needs the unchanged bits set here together with the remaining bits supplied by i.
        if (composer.shouldExecute(flags2 & 1, (0x492493 & flags2) != 4793490)) {
            // flags2 >> 18 & 0x70 moves exportTask's change bits, 22 and 23, down to bits 4 and 5
            // for the card's second parameter.
            CardComposables.card(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), exportTask, null, false, 0, 0L, null, false, false,
                    ComposableLambdaFactory.rememberLambda(-1940836132, new SyncStatusCardContent(progress, isSyncing, status, total, syncType, branchName, saasName, 0), composer), composer, flags2 >> 18 & 0x70 | 0x30c00006, 380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart block captures every argument, including the original flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SyncStatusCardRestart(branchName, saasName, syncType, progress, status, total, isSyncing, exportTask, i);
        }
    }
}
