/*
 * Builds a vehicle form screen with Compose. vehicleTypeOption draws one selectable option tile.
 * VehicleFormScreen resolves two view models, remembers the form's field states, and loads an
 * existing vehicle when editing. It then shows a scaffold, and shows a customer picker, a
 * confirmation sheet or an error sheet when their state flags call for them. The remembered states
 * are created once per slot and passed into the lambdas that render the form, so the order of
 * rememberedValue calls must stay the same across recompositions. Each function registers a
 * restart block so it can be re-run with the same arguments.
 */
package unnamed;

import id.selberel.bengkel.data.dao.VehicleDao;
import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Vehicle;
import unnamed.vehicleform.CartGroup;
import unnamed.vehicleform.SearchMatcher;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public abstract class VehicleFormKt {
    public static final int noneValue = 0;
    /**
     * Used as the selected tile's fill, at 15% alpha, and as its border color.
     */
    public static final long highlightColor = ColorValues.of(4279858898L);

    /**
     * Draws a clickable rounded tile 56 high for one option. z marks it as selected, which tints
     * the fill from highlightColor and uses a 2-wide highlight border. When unselected, the fill
     * is the theme surface and the border is a 1-wide theme outline.
     */
    public static final void vehicleTypeOption(String text, IconImage scope, boolean z, Modifier modifier, Action exportTask, Composer composer, int i) {
        composer.startRestartGroup(481965428);
        // Each changed() check ORs in one bit of a pair per parameter; for example, it adds 32
        // when scope changed and 16 when it did not. text and exportTask are not checked here, so
        // only the bits already present in i cover them.
        int i3 = i | (composer.changed(scope) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // The masked flags are compared with 9362, and that outcome is handed to shouldExecute.
        // When it declines, the body is skipped and the earlier output is kept.
        if (!composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Modifier clickable = Modifiers.clickable(15, exportTask, SizeModifiers.height(modifier, 56.0f), null, false);
            CornerShape shape = Shapes.rounded(12.0f);
            long j3 = highlightColor;
            long j2;
            // Both branches open and close a replaceable group, so the slot layout stays the same
            // whichever branch ran. Only the unselected branch reads the theme colors.
            if (z) {
                composer.startReplaceableGroup(-687679577);
                composer.endReplaceableGroup(false);
                j2 = Sizes.withAlpha(0.15f, j3);
            } else {
                composer.startReplaceableGroup(-687677957);
                j2 = ((OrderState) composer.consume(StateKey.colors)).surface;
                composer.endReplaceableGroup(false);
            }
            float width = z ? 2.0f : 1.0f;
            // j3 stays highlightColor when selected and is replaced by the theme outline
            // otherwise. The single endReplaceableGroup after the if closes whichever group was
            // started.
            if (z) {
                composer.startReplaceableGroup(-687673088);
            } else {
                composer.startReplaceableGroup(-687671685);
                j3 = ((OrderState) composer.consume(StateKey.colors)).outline;
            }
            composer.endReplaceableGroup(false);
            // The content lambda receives scope, the selected flag and the text. Clicks on the
            // tile go to exportTask through the clickable modifier.
            Surfaces.surface(clickable, shape, j2, 0L, 0.0f, 0.0f, Brushes.border(width, j3), ComposableLambdaFactory.create(-1729270577, new SelectableItemContent(scope, z, text, 1), composer), composer, 12582912, 56);
        }
        // When a restart scope is returned, its block re-runs this function with the original six
        // arguments.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ItemLambda(text, scope, z, modifier, exportTask, i);
        }
    }

    /**
     * j is the vehicle id; a value above 0 switches to edit mode. j2 is a customer id; a value
     * above 0 preselects that customer.
     */
    public static final void VehicleFormScreen(ActionCallback actionCallback, long j, long j2, Composer composer, int i) {
        // getClass() throws a NullPointerException on a null callback before any composition work
        // starts.
        actionCallback.getClass();
        composer.startRestartGroup(118322196);
        int i2 = i | (composer.changedInstance(actionCallback) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128);
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            // Both view models come from the current ViewModelStoreOwner. If none is provided,
            // error is called with a message and the method returns.
            ViewModelStoreOwner viewModelStoreOwnerA = ViewModelStoreOwners.current(composer);
            if (viewModelStoreOwnerA == null) {
                CoroutineChecksKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            WorkState vM = (WorkState) ProgressDefaults.resolveViewModel(Classes.kotlinClass(WorkState.class), viewModelStoreOwnerA, null, DelayKt.defaultExtras(viewModelStoreOwnerA), composer);
            ViewModelStoreOwner viewModelStoreOwnerA2 = ViewModelStoreOwners.current(composer);
            if (viewModelStoreOwnerA2 == null) {
                CoroutineChecksKt.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ActionSink vM2 = (ActionSink) ProgressDefaults.resolveViewModel(Classes.kotlinClass(ActionSink.class), viewModelStoreOwnerA2, null, DelayKt.defaultExtras(viewModelStoreOwnerA2), composer);
            MessageDispatcher messageDispatcherD = MessageDispatchers.current(composer);
            // The collected ui state of WorkState; it is the value the effect below is launched
            // with.
            CartGroup cartGroupD = StateCollectors.collect(vM.uiState, composer);
            // A positive vehicle id means an existing vehicle is being edited
            boolean z = j > 0;
            // Customers start as an empty list until the flow emits. Until then the lookup below
            // finds nothing and the picker shows no entries.
            ReadOnlyValue customersState = StateCollectors.collectWithInitial(vM2.customers, EmptyList.INSTANCE, composer, 48);
            Object objRememberedValue2 = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (objRememberedValue2 == empty) {
                // Calendar field 1 is YEAR. It is read once and remembered, so the year stays
                // fixed across recompositions.
                objRememberedValue2 = Integer.valueOf(Calendar.getInstance().get(1));
                composer.updateRememberedValue(objRememberedValue2);
            }
            int iIntValue = ((Number) objRememberedValue2).intValue();
            // The following remembered states hold the form fields. cartGroup and cartGroup3 to
            // cartGroup8 start as empty strings, cartGroup2 starts as "MOTOR", and cartGroup9
            // starts as true.
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue3);
            }
            CartGroup cartGroup = (CartGroup) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = StateFactory.create("MOTOR");
                composer.updateRememberedValue(objRememberedValue4);
            }
            CartGroup cartGroup2 = (CartGroup) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue5);
            }
            CartGroup cartGroup3 = (CartGroup) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue6);
            }
            CartGroup cartGroup4 = (CartGroup) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue7);
            }
            CartGroup cartGroup5 = (CartGroup) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue8);
            }
            CartGroup cartGroup6 = (CartGroup) objRememberedValue8;
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue9);
            }
            CartGroup cartGroup7 = (CartGroup) objRememberedValue9;
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = StateFactory.create("");
                composer.updateRememberedValue(objRememberedValue10);
            }
            CartGroup cartGroup8 = (CartGroup) objRememberedValue10;
            Object objRememberedValue11 = composer.rememberedValue();
            if (objRememberedValue11 == empty) {
                objRememberedValue11 = StateFactory.create(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue11);
            }
            CartGroup cartGroup9 = (CartGroup) objRememberedValue11;
            // This holds when the j2 bits of i2 equal 256, the bit changed(j2) sets. In that case
            // the selected-customer state is rebuilt from the new j2; otherwise the current
            // selection is kept.
            boolean customerIdChanged = (i2 & 896) == 256;
            Object objRememberedValue = composer.rememberedValue();
            if (customerIdChanged || objRememberedValue == empty) {
                // Zero or a negative value gives null, meaning no customer; j2 = 7 gives 7L.
                objRememberedValue = StateFactory.create(j2 > 0 ? Long.valueOf(j2) : null);
                composer.updateRememberedValue(objRememberedValue);
            }
            CartGroup cartGroup10 = (CartGroup) objRememberedValue;
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == empty) {
                objRememberedValue12 = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue12);
            }
            // cartGroup12 and cartGroup13 below gate the confirmation sheet and the customer
            // picker, and all three flags start false.
            CartGroup cartGroup11 = (CartGroup) objRememberedValue12;
            Object objRememberedValue13 = composer.rememberedValue();
            if (objRememberedValue13 == empty) {
                objRememberedValue13 = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue13);
            }
            CartGroup cartGroup12 = (CartGroup) objRememberedValue13;
            Object objRememberedValue14 = composer.rememberedValue();
            if (objRememberedValue14 == empty) {
                objRememberedValue14 = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue14);
            }
            CartGroup cartGroup13 = (CartGroup) objRememberedValue14;
            Object objRememberedValue15 = composer.rememberedValue();
            if (objRememberedValue15 == empty) {
                // Holds an error message. Null means no error sheet is shown.
                objRememberedValue15 = StateFactory.create(null);
                composer.updateRememberedValue(objRememberedValue15);
            }
            CartGroup cartGroup14 = (CartGroup) objRememberedValue15;
            // Edit mode only. It observes the vehicle by id and launches the loader, which
            // receives the vehicle state and every form state, together with the current vehicle.
            if (z) {
                composer.startReplaceableGroup(-1230128139);
                EventChannel eventChannelObserveById = new EventChannel(((VehicleDao) vM.repository.dao).observeById(j));
                CartGroup vehicleState = StateCollectors.collectWithInitial(eventChannelObserveById, eventChannelObserveById.initialValue(), composer, 0);
                Vehicle vehicle = (Vehicle) vehicleState.getValue();
                // The loader object is rebuilt when the vehicle state or the selected-customer
                // state object changes; otherwise the remembered one is reused.
                boolean zChanged = composer.changed(vehicleState) | composer.changed(cartGroup10);
                Object objRememberedValue16 = composer.rememberedValue();
                if (zChanged || objRememberedValue16 == empty) {
                    objRememberedValue16 = new VehicleFormLoader(vehicleState, cartGroup11, cartGroup, cartGroup2, cartGroup3, cartGroup4, cartGroup5, cartGroup6, cartGroup7, cartGroup8, cartGroup9, cartGroup10, null);
                    composer.updateRememberedValue(objRememberedValue16);
                }
                SuspendFunction2 loader = (SuspendFunction2) objRememberedValue16;
                Vehicle.Companion companion = Vehicle.Companion;
                EffectHandlers.launch(loader, composer, vehicle);
                composer.endReplaceableGroup(false);
            } else {
                // This empty group keeps the slot layout balanced when creating a new vehicle.
                composer.startReplaceableGroup(-1229427570);
                composer.endReplaceableGroup(false);
            }
            ExportState exportState = (ExportState) cartGroupD.getValue();
            // The effect is recreated when the ui state, view model, callback or dispatcher
            // instance changes. It is launched with the current export state.
            boolean zChanged2 = composer.changed(cartGroupD) | composer.changedInstance(vM) | composer.changedInstance(actionCallback) | composer.changedInstance(messageDispatcherD);
            Object objRememberedValue17 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue17 == empty) {
                VehicleFormEffect vehicleFormEffect = new VehicleFormEffect(cartGroupD, vM, actionCallback, messageDispatcherD, null, 15);
                composer.updateRememberedValue(vehicleFormEffect);
                objRememberedValue17 = vehicleFormEffect;
            }
            EffectHandlers.launch((SuspendFunction2) objRememberedValue17, composer, exportState);
            List list = (List) customersState.getValue();
            Long selectedId = (Long) cartGroup10.getValue();
            // The selected customer is recomputed only when the list or the selected id changes. A
            // linear scan returns the first customer whose id equals the selected id, or null when
            // the id is null or no match exists. For example, id 7 with customers 3 and 7 picks
            // the second.
            boolean zChanged3 = composer.changed(list) | composer.changed(selectedId);
            Object objRememberedValue18 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue18 == empty) {
                Object found = null;
                Iterator it = ((List) customersState.getValue()).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    long customerId = ((Customer) next).getId();
                    Long l = (Long) cartGroup10.getValue();
                    if (l != null && customerId == l.longValue()) {
                        found = next;
                        break;
                    }
                }
                objRememberedValue18 = (Customer) found;
                composer.updateRememberedValue(objRememberedValue18);
            }
            Customer customer = (Customer) objRememberedValue18;
            // The first lambda gets the edit flag, the callback and the confirm flag. The body
            // lambda gets the dispatcher, the found customer, both ids, the view model, the year
            // and all form states. The other slots take null or zero.
            ScaffoldHost.show(
                null,
                ComposableLambdaFactory.create(1734652112, new DialogContent(z, actionCallback, cartGroup12, 4), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambdaFactory.create(331392037, new VehicleFormComposable(messageDispatcherD, customer, z, j, cartGroup10, vM, cartGroup2, cartGroup, cartGroup13, cartGroup3, cartGroup4, cartGroup5, iIntValue, cartGroup6, cartGroup7, cartGroup8, cartGroup9, cartGroup14), composer),
                composer,
                805306416,
                509
            );
            // The picker shows while cartGroup13 is true. Its converters, query filter and
            // StateUpdater are remembered once. The selection handler is rebuilt when the
            // selected-customer state changes, and the add-new handler when the callback changes.
            if (((Boolean) cartGroup13.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1218879603);
                List list2 = (List) customersState.getValue();
                Object objRememberedValue19 = composer.rememberedValue();
                if (objRememberedValue19 == empty) {
                    objRememberedValue19 = new TypeConverter(24);
                    composer.updateRememberedValue(objRememberedValue19);
                }
                Callback callback = (Callback) objRememberedValue19;
                Object objRememberedValue20 = composer.rememberedValue();
                if (objRememberedValue20 == empty) {
                    objRememberedValue20 = new TypeConverter(25);
                    composer.updateRememberedValue(objRememberedValue20);
                }
                Callback callback2 = (Callback) objRememberedValue20;
                Object objRememberedValue21 = composer.rememberedValue();
                if (objRememberedValue21 == empty) {
                    objRememberedValue21 = new StateUpdater(7, cartGroup13);
                    composer.updateRememberedValue(objRememberedValue21);
                }
                ExportTask exportTask = (ExportTask) objRememberedValue21;
                boolean zChanged4 = composer.changed(cartGroup10);
                Object objRememberedValue22 = composer.rememberedValue();
                if (zChanged4 || objRememberedValue22 == empty) {
                    objRememberedValue22 = new SearchMatcher(cartGroup10, cartGroup13, 4);
                    composer.updateRememberedValue(objRememberedValue22);
                }
                Callback callback3 = (Callback) objRememberedValue22;
                Object objRememberedValue23 = composer.rememberedValue();
                if (objRememberedValue23 == empty) {
                    objRememberedValue23 = new QueryFilter(4);
                    composer.updateRememberedValue(objRememberedValue23);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) objRememberedValue23;
                boolean zChanged5 = composer.changedInstance(actionCallback);
                Object objRememberedValue24 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue24 == empty) {
                    objRememberedValue24 = new ActionCallbackHandler(actionCallback, 18);
                    composer.updateRememberedValue(objRememberedValue24);
                }
                CustomerPicker.show("Pilih Pelanggan", list2, callback, callback2, exportTask, callback3, suspendFunction2, "Pelanggan akan jadi pemilik kendaraan ini", "Belum ada pelanggan", "Cari nama atau telepon...", "Tambah Pelanggan Baru", (ExportTask) objRememberedValue24, composer, 920153478, 6, 0);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1217950130);
                composer.endReplaceableGroup(false);
            }
            // The sheet shows while cartGroup12 is true. Its content gets the view model, the
            // vehicle id, the flag and the first two field states, and its title lambda reads
            // cartGroup.
            if (((Boolean) cartGroup12.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-1217896345);
                Object objRememberedValue25 = composer.rememberedValue();
                if (objRememberedValue25 == empty) {
                    objRememberedValue25 = new StateUpdater(8, cartGroup12);
                    composer.updateRememberedValue(objRememberedValue25);
                }
                ExportTask exportTask2 = (ExportTask) objRememberedValue25;
                ComposeLambda composeLambdaG = ComposableLambdaFactory.create(1191593705, new SheetContent(vM, j, cartGroup12, cartGroup, cartGroup2), composer);
                ComposeLambda composeLambdaG2 = ComposableLambdaFactory.create(-1172247957, new ItemSourceLambda(10, cartGroup12), composer);
                ComposeLambda composeLambdaG3 = ComposableLambdaFactory.create(1724440494, new ItemSourceLambda(11, cartGroup), composer);
                Sheets.show(exportTask2, composeLambdaG, null, composeLambdaG2, null, FormDialogTitles.confirmTitle, composeLambdaG3, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1217090066);
                composer.endReplaceableGroup(false);
            }
            String str = (String) cartGroup14.getValue();
            // A null message leaves only an empty group, so no error sheet is composed.
            if (str == null) {
                composer.startReplaceableGroup(-1217055285);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1217055284);
                Object objRememberedValue26 = composer.rememberedValue();
                if (objRememberedValue26 == empty) {
                    objRememberedValue26 = new StateUpdater(17, cartGroup14);
                    composer.updateRememberedValue(objRememberedValue26);
                }
                ExportTask exportTask3 = (ExportTask) objRememberedValue26;
                ComposeLambda composeLambdaG4 = ComposableLambdaFactory.create(703875210, new ItemSourceLambda(9, cartGroup14), composer);
                // The error sheet shows the message text, and its StateUpdater is remembered once
                // for cartGroup14.
                ComposeLambda composeLambdaG5 = ComposableLambdaFactory.create(-186740379, new ErrorContent(str, 12), composer);
                Sheets.show(exportTask3, composeLambdaG4, null, null, null, FormDialogTitles.errorTitle, composeLambdaG5, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 0, 16284);
                composer.endReplaceableGroup(false);
            }
        }
        // The restart block re-runs the screen with the original callback, both ids and the
        // incoming flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new VehicleFormScreenBlock(actionCallback, j, j2, i);
        }
    }
}
