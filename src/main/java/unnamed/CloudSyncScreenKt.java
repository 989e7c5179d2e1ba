/*
 * Builds a cloud-sync screen inside a Compose-style composer. It remembers a coroutine scope, a
 * message dispatcher, a DeviceLicenseRepository and eight MutableState slots, then starts one
 * effect that gets cartGroup, the context and the repository. It draws a scaffold whose content
 * lambda holds most of those objects. After the scaffold it opens up to three alert dialogs, each
 * driven by one state: a Long in cartGroup7, a Boolean in cartGroup5 and a
 * CloudRestore.RestoreResult in cartGroup8. The lambdas share these same state objects, so a write
 * by one of them to a state a dialog reads changes which dialogs a later run composes.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.api.DeviceLicenseRepository;
import id.selberel.bengkel.sync.cloud.CloudRestore;

public abstract class CloudSyncScreenKt {

    /**
     * i carries the caller's flag bits. The low bits are set here from whether navController
     * changed, and the untouched i is handed back to the restart block at the end.
     */
    public static final void CloudSyncScreen(NavController navController, Composer composer, int i) {
        composer.startRestartGroup(643116696);
        // 4 marks a changed navController, 2 an unchanged one.
        int i2 = i | (composer.changed(navController) ? 4 : 2);
        // The second argument is false only when the low two bits are exactly 2. For example, i =
        // 0 with an unchanged navController gives i2 = 2, and 2 & 3 = 2, so the body may be
        // skipped. A changed navController gives i2 = 4, and 4 & 3 = 0, so the body runs. Bit 1 of
        // i2 is passed as the first argument.
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            // Remembered values are read back by position, so the order of these rememberedValue
            // calls must stay fixed. Each block reads the next slot and, while it still holds the
            // ComposerEmpty sentinel, creates the value once and stores it. Later runs get the
            // same scope, repository and states back.
            Object rememberedScope = composer.rememberedValue();
            EmptySentinel composerEmpty = ComposerEmpty.INSTANCE;
            if (rememberedScope == composerEmpty) {
                rememberedScope = Effects.createCompositionScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            // One remembered scope is shared by the content lambda and both dialog action lambdas.
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            MessageDispatcher dispatcher = Remembers.rememberDispatcher(composer);
            Object rememberedRepository = composer.rememberedValue();
            if (rememberedRepository == composerEmpty) {
                // Built once from the context consumed above. The same instance goes to the
                // startup effect and to the content lambda.
                rememberedRepository = new DeviceLicenseRepository(context);
                composer.updateRememberedValue(rememberedRepository);
            }
            DeviceLicenseRepository deviceLicenseRepository = (DeviceLicenseRepository) rememberedRepository;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == composerEmpty) {
                rememberedState = States.mutableStateOf("");
                composer.updateRememberedValue(rememberedState);
            }
            MutableState cartGroup = (MutableState) rememberedState;
            // Uses | rather than || so both changed calls always run. Each call consumes a
            // composer slot, and a short-circuit would shift every slot read after it.
            boolean inputsChanged = composer.changed(context) | composer.changed(deviceLicenseRepository);
            Object rememberedEffect = composer.rememberedValue();
            // The effect lambda is rebuilt on first composition or when the context or repository
            // instance changes; otherwise the remembered one is reused.
            if (inputsChanged || rememberedEffect == composerEmpty) {
                rememberedEffect = new SuspendLambdaSwitch(cartGroup, context, deviceLicenseRepository, null, 16);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The only key is the shared Unit instance. The lambda receives cartGroup, the context
            // and the repository.
            Effects.launchedEffect((SuspendFunction) rememberedEffect, composer, UnitValue.INSTANCE);
            Object rememberedState2 = composer.rememberedValue();
            if (rememberedState2 == composerEmpty) {
                // Initial value of cartGroup2, which the content lambda receives; the other new
                // string states start empty.
                rememberedState2 = States.mutableStateOf("https://sync.example");
                composer.updateRememberedValue(rememberedState2);
            }
            MutableState cartGroup2 = (MutableState) rememberedState2;
            Object rememberedState3 = composer.rememberedValue();
            if (rememberedState3 == composerEmpty) {
                rememberedState3 = States.mutableStateOf("");
                composer.updateRememberedValue(rememberedState3);
            }
            MutableState cartGroup3 = (MutableState) rememberedState3;
            Object rememberedState4 = composer.rememberedValue();
            if (rememberedState4 == composerEmpty) {
                rememberedState4 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState4);
            }
            MutableState cartGroup4 = (MutableState) rememberedState4;
            Object rememberedState5 = composer.rememberedValue();
            if (rememberedState5 == composerEmpty) {
                rememberedState5 = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState5);
            }
            ReadableState cartGroup5 = (MutableState) rememberedState5;
            Object rememberedState6 = composer.rememberedValue();
            if (rememberedState6 == composerEmpty) {
                rememberedState6 = States.mutableStateOf("");
                composer.updateRememberedValue(rememberedState6);
            }
            MutableState cartGroup6 = (MutableState) rememberedState6;
            Object rememberedState7 = composer.rememberedValue();
            if (rememberedState7 == composerEmpty) {
                // cartGroup7 starts null and is read below as a Long. While it stays null, the
                // first dialog is not composed.
                rememberedState7 = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState7);
            }
            MutableState cartGroup7 = (MutableState) rememberedState7;
            Object rememberedState8 = composer.rememberedValue();
            if (rememberedState8 == composerEmpty) {
                // cartGroup8 starts null and is read below as a CloudRestore.RestoreResult for the
                // last dialog.
                rememberedState8 = States.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState8);
            }
            MutableState cartGroup8 = (MutableState) rememberedState8;
            // The top-bar lambda wraps navController. The content lambda gets cartGroup,
            // cartGroup4, cartGroup2, cartGroup3 and cartGroup7, but not cartGroup5, cartGroup6 or
            // cartGroup8, which only the dialogs below use.
            Scaffolds.scaffold(null, ComposableLambdas.rememberLambda(-732920484, new NavLambda(navController, 13), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberLambda(-1323794009, new CloudSyncContent(coroutineScope, dispatcher, cartGroup, cartGroup4, cartGroup2, cartGroup3, cartGroup7, context, deviceLicenseRepository), composer), composer,
                    805306416, 509);
            Long value = (Long) cartGroup7.getValue();
            if (value == null) {
                // Each branch opens a replace group with its own key, so the slots of the dialog
                // branch and the empty branch stay apart when cartGroup7 switches between null and
                // a value.
                composer.startReplaceGroup(-752128125);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-752128124);
                long longValue = value.longValue();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == composerEmpty) {
                    // Remembered once over cartGroup7, so every composition of this dialog gets
                    // the same dismiss callback.
                    rememberedDismiss = new StateLambda(10, cartGroup7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ExportTask onDismiss = (ExportTask) rememberedDismiss;
                // This confirm lambda is the only shown holder of cartGroup5, cartGroup6 and
                // cartGroup8 together with cartGroup7, the states read by this dialog and the two
                // after it.
                ComposableLambda confirmContent = ComposableLambdas.rememberLambda(785607565, new DialogActionLambda(coroutineScope, context, dispatcher, cartGroup7, cartGroup5, cartGroup6, cartGroup8, 2),
                        composer);
                ComposableLambda dismissContent = ComposableLambdas.rememberLambda(-1495514353, new StateContentLambda(14, cartGroup7), composer);
                ComposableLambda textContent = ComposableLambdas.rememberLambda(1525253714, new LongContentLambda(longValue, 2, (byte) 0), composer);
                Dialogs.alertDialog(onDismiss, confirmContent, null, dismissContent, null, CloudSyncSingletons.pendingDialogTitle, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
                composer.end(false);
            }
            // cartGroup5 is typed as ReadableState here and is only read. The unboxing needs a
            // non-null Boolean, which the FALSE initial value supplies.
            if ((Boolean) cartGroup5.getValue()) {
                composer.startReplaceGroup(-750623105);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == composerEmpty) {
                    rememberedDismiss = new PlainLambda(13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ExportTask onDismiss = (ExportTask) rememberedDismiss;
                // The notice text comes from cartGroup6, which starts empty.
                ComposableLambda textContent = ComposableLambdas.rememberLambda(-995252666, new StateContentLambda(15, cartGroup6), composer);
                // Unlike the first dialog, the confirm button is a shared singleton and no dismiss
                // button is passed.
                Dialogs.alertDialog(onDismiss, CloudSyncSingletons.noticeConfirmButton, null, null, null, CloudSyncSingletons.noticeDialogTitle, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-750089750);
                composer.end(false);
            }
            // Shown whenever cartGroup8 holds a result. The confirm lambda also gets navController
            // and cartGroup8 itself.
            CloudRestore.RestoreResult restoreResult = (CloudRestore.RestoreResult) cartGroup8.getValue();
            if (restoreResult == null) {
                composer.startReplaceGroup(-750003013);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-750003012);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == composerEmpty) {
                    rememberedDismiss = new PlainLambda(12);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ExportTask onDismiss = (ExportTask) rememberedDismiss;
                ComposableLambda confirmContent = ComposableLambdas.rememberLambda(2011477997, new RestoreResultAction(context, coroutineScope, navController, cartGroup8), composer);
                ComposableLambda textContent = ComposableLambdas.rememberLambda(-124870648, new RestoreResultContent(restoreResult, 1), composer);
                Dialogs.alertDialog(onDismiss, confirmContent, null, null, null, CloudSyncSingletons.resultDialogTitle, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.end(false);
            }
        } else {
            // When skipped, the composer keeps all slots of this group as they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block holding navController and the original flags i, not
        // i2, for a later rerun of this group.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavLambda(navController, i, 14);
        }
    }
}
