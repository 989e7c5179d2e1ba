/*
 * Renders the work-order detail body inside a scope receiver. When the composer's V check passes,
 * it lays out a padded box. That box holds either a single p17.a call while workOrderState holds
 * null, or the full order content. The content splits itemsState into service and part lists for
 * two CartSummaryCard sections. It also builds remembered callbacks from the MutableState fields,
 * view model, scope, context and navigator, and feeds them positionally into OrderProgressSection.
 * MessageHost.show runs after either branch. Every state is read again on each invocation, so the
 * output follows their current values.
 */
package unnamed;

import unnamed.ScreenStates.MutableState;

import android.content.Context;

import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WorkOrderScreen implements ComposeLambda {
    /**
     * Holds a Map that is read once for each cart card and handed unchanged to both
     * CartSummaryCard calls.
     */
    public final MutableState expandedState;
    public final nm2 appActions;
    public final Context context;
    /**
     * Holds the WorkOrderItem list. It is filtered into services and parts, passed whole to
     * OrderTotalsSection, and included in the check that guards SuspendActionTask.
     */
    public final MutableState itemsState;
    public final WorkOrderViewModel itemActions;
    public final MessageDispatcher navigator;
    /**
     * Feeds LoadAction and the editable and deletable RangeCallback actions; it is compared
     * through composer.f, so a different id rebuilds them.
     */
    public final long workOrderId;
    public final MutableState workOrderState;
    public final MutableState onCancelState;
    public final MutableState onSaveState;
    public final MutableState canEditState;
    public final MutableState deletableState;
    public final MutableState editableState;
    public final MutableState loadingState;
    /**
     * addItemState, addSparepartState and addServiceState are each bound into callbacks for both
     * cart cards, so both cards drive the same three states.
     */
    public final MutableState addItemState;
    public final MutableState addSparepartState;
    public final MutableState addServiceState;
    public final by5 workOrderCallbacks;

    /**
     * Parameters are not in field order. The first is workOrderState, the seventh itemsState and
     * the ninth expandedState, and the tenth to eighteenth run from addServiceState to
     * onCancelState. Callers must pass them positionally in exactly this order.
     */
    public WorkOrderScreen(MutableState cartGroup, MessageDispatcher messageDispatcher, by5 callbacks, WorkOrderViewModel workOrderViewModel, nm2 scope, Context context, MutableState cartGroup2, long j, MutableState expandedGroup, MutableState cartGroup3, MutableState cartGroup4, MutableState cartGroup5, MutableState cartGroup6, MutableState cartGroup7, MutableState cartGroup8, MutableState cartGroup9, MutableState cartGroup10, MutableState cartGroup11) {
        this.workOrderState = cartGroup;
        this.navigator = messageDispatcher;
        this.workOrderCallbacks = callbacks;
        this.itemActions = workOrderViewModel;
        this.appActions = scope;
        this.context = context;
        this.itemsState = cartGroup2;
        this.workOrderId = j;
        this.expandedState = expandedGroup;
        this.addServiceState = cartGroup3;
        this.addSparepartState = cartGroup4;
        this.addItemState = cartGroup5;
        this.loadingState = cartGroup6;
        this.editableState = cartGroup7;
        this.deletableState = cartGroup8;
        this.canEditState = cartGroup9;
        this.onSaveState = cartGroup10;
        this.onCancelState = cartGroup11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
        nb4 composer = (nb4) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() throws NullPointerException on a null receiver before anything is rendered.
        scopeReceiver.getClass();
        // Only when bits 1 and 2 are both clear, bit 4 or bit 2 is added from composer.g. For
        // example, 0 becomes 2 when g is false, and 2 & 19 is 2, not 18, so V receives true as its
        // second argument.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scopeReceiver) ? 4 : 2;
        }
        // When V returns false, only composer.Y runs; nothing is laid out and no callback is
        // created or reused.
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            // Read once per pass; null selects the short branch below.
            WorkOrder workOrder = (WorkOrder) this.workOrderState.getValue();
            SizeValue sizeValue = u08.c;
            dq5 paddedModifier = PaddingModifiers.padding(sizeValue, scopeReceiver);
            gl5 boxMeasurePolicy = vh0.c(h42.f, false);
            int hashCode = Long.hashCode(composer.T);
            kk6 placeable = composer.m();
            dq5 spacedModifier = SpacerModifiers.applyTo(composer, paddedModifier);
            ColumnDefaults.defaults.getClass();
            FontFamilyHolder fontFamilyHolder = TextStyleKeys.fontFamilyKey;
            // composer.S chooses between l with fontFamilyHolder and r0; the inner box at the
            // refund-free column repeats the same choice.
            composer.i0();
            if (composer.S) {
                composer.l(fontFamilyHolder);
            } else {
                composer.r0();
            }
            // The five setter calls write the measure policy, placeable, hash, style and modifier
            // in a fixed order, and the inner box repeats that order with its own values.
            ParamSetter.set(TextStyleKeys.boxPolicyKey, composer, boxMeasurePolicy);
            ParamSetter.set(TextStyleKeys.placeableKey, composer, placeable);
            Integer num = hashCode;
            ParamSetter.set(TextStyleKeys.keyHashKey, composer, num);
            TextStyle2 textStyle2 = TextStyleKeys.textStyleKey;
            ParamSetter.setStyle(composer, textStyle2);
            ParamSetter.set(TextStyleKeys.modifierKey, composer, spacedModifier);
            aq5 colorScheme = aq5.c;
            MessageDispatcher messageDispatcher = this.navigator;
            // With no order loaded, only the p17.a call runs between its e0 and q calls;
            // MessageHost.show still runs after the branch.
            if (workOrder == null) {
                composer.e0(-735423658);
                p17.a(yh0.a(colorScheme, h42.Z), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                composer.q(false);
            } else {
                composer.e0(-735067406);
                // The inner column takes sizeValue with the default color, padded 16 on every
                // side, and is arranged by the value remembered from borderStroke.
                dq5 paddedColumn = PaddingModifiers.paddingAll(ProgressDefaults.withSize(sizeValue, ProgressDefaults.defaultColor(composer), true), 16.0f);
                jt borderStroke = new jt(12.0f, true, new j(10));
                k72 rememberValue = RememberHelper.rememberValue(borderStroke, h42.y0, composer, 6);
                int hashCode2 = Long.hashCode(composer.T);
                kk6 placeable2 = composer.m();
                dq5 applyTo2 = SpacerModifiers.applyTo(composer, paddedColumn);
                composer.i0();
                if (composer.S) {
                    composer.l(fontFamilyHolder);
                } else {
                    composer.r0();
                }
                ParamSetter.set(TextStyleKeys.boxPolicyKey, composer, rememberValue);
                ParamSetter.set(TextStyleKeys.placeableKey, composer, placeable2);
                CellFormatter.update(hashCode2, composer, TextStyleKeys.keyHashKey, composer, textStyle2);
                ParamSetter.set(TextStyleKeys.modifierKey, composer, applyTo2);
                // Sections are emitted in a fixed order: status badge, optional refund section,
                // header, notes, the service and part cards, dates, totals, progress actions, then
                // a spacer of 16.
                WorkOrderScreens2.StatusBadge(workOrder, composer, WorkOrder.$stable);
                boolean isRefunded = workOrder.isRefunded();
                by5 navController = this.workOrderCallbacks;
                // Marker the composer returns for a slot that holds no remembered value yet
                Object empty = qe2.a;
                if (isRefunded) {
                    composer.e0(-1145240858);
                    // The refund callback is rebuilt when composer.i reports navController changed
                    // or the slot holds the empty marker; otherwise the stored instance is reused.
                    boolean changed = composer.i(navController);
                    Object rememberedValue = composer.S();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new RouteGraph(navController, 12);
                        composer.o0(rememberedValue);
                    }
                    WorkOrderScreens2.RefundSection(workOrder, (Callback) rememberedValue, composer, WorkOrder.$stable);
                    composer.q(false);
                } else {
                    // An order that is not refunded draws no refund section; only the e0 and q
                    // calls run.
                    composer.e0(-1145010218);
                    composer.q(false);
                }
                WorkOrderScreens2.OrderHeaderSection(workOrder, composer, WorkOrder.$stable);
                WorkOrderScreens2.OrderNotesSection(workOrder, composer, WorkOrder.$stable);
                MutableState cartGroup = this.itemsState;
                // The same list is passed over twice. An item for which both isService and isPart
                // are true appears in both lists, and one for which neither holds appears in none.
                // An empty list gives two empty lists and counts of zero.
                Iterable iterable = (List) cartGroup.getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj5 : iterable) {
                    if (((WorkOrderItem) obj5).isService()) {
                        arrayList.add(obj5);
                    }
                }
                Iterable iterable2 = (List) cartGroup.getValue();
                ArrayList arrayList2 = new ArrayList();
                for (Object obj6 : iterable2) {
                    if (((WorkOrderItem) obj6).isPart()) {
                        arrayList2.add(obj6);
                    }
                }
                // The card title is built from the service count and the two literal pieces; the
                // parts title below is built the same way from the part count.
                String format = CellFormatter.format(arrayList.size(), "Jasa Service (", ")");
                Scope create = ScopeFactory.create();
                ReadOnlyValue readOnlyValue = this.expandedState;
                Map map = (Map) readOnlyValue.getValue();
                boolean isEditable = workOrder.isEditable();
                // These three callbacks are created only when their slot holds the empty marker,
                // with no change check, so every later pass reuses the first instances.
                Object rememberedValue2 = composer.S();
                MutableState cartGroup2 = this.addServiceState;
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new IndexedState(2, cartGroup2);
                    composer.o0(rememberedValue2);
                }
                Action callback = (Action) rememberedValue2;
                Object rememberedValue3 = composer.S();
                MutableState cartGroup3 = this.addSparepartState;
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new InputValueSetter(13, cartGroup3);
                    composer.o0(rememberedValue3);
                }
                Callback callback2 = (Callback) rememberedValue3;
                Object rememberedValue4 = composer.S();
                MutableState cartGroup4 = this.addItemState;
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new InputValueSetter(14, cartGroup4);
                    composer.o0(rememberedValue4);
                }
                // Arguments are positional: title, scope, filtered items, expanded map, editable
                // flag, button label, then the three callbacks and the composer.
                WorkOrderScreens2.CartSummaryCard(format, create, arrayList, map, isEditable, "Tambah Jasa", callback, callback2, (Callback) rememberedValue4, composer, 115015680);
                String format2 = CellFormatter.format(arrayList2.size(), "Sparepart (", ")");
                Scope create2 = iaa.d();
                Map map2 = (Map) readOnlyValue.getValue();
                boolean isEditable2 = workOrder.isEditable();
                // The parts card binds the same three states as the services card, but with
                // indices 3, 15 and 16 instead of 2, 13 and 14.
                Object rememberedValue5 = composer.S();
                if (rememberedValue5 == empty) {
                    rememberedValue5 = new IndexedState(3, cartGroup2);
                    composer.o0(rememberedValue5);
                }
                Action callback3 = (Action) rememberedValue5;
                Object rememberedValue6 = composer.S();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new InputValueSetter(15, cartGroup3);
                    composer.o0(rememberedValue6);
                }
                Callback callback4 = (Callback) rememberedValue6;
                Object rememberedValue7 = composer.S();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new InputValueSetter(16, cartGroup4);
                    composer.o0(rememberedValue7);
                }
                WorkOrderScreens2.CartSummaryCard(format2, create2, arrayList2, map2, isEditable2, "Tambah Sparepart", callback3, callback4, (Callback) rememberedValue7, composer, 115015680);
                WorkOrderScreens2.OrderDateSection(workOrder, composer, WorkOrder.$stable);
                // Totals receive the unfiltered item list, not the service or part subsets.
                WorkOrderScreens2.OrderTotalsSection(workOrder, (List) cartGroup.getValue(), composer, WorkOrder.$stable);
                // These four flags are passed to OrderProgressSection as its last four booleans,
                // in this order.
                boolean booleanValue = ((Boolean) this.loadingState.getValue()).booleanValue();
                boolean booleanValue2 = ((Boolean) this.editableState.getValue()).booleanValue();
                boolean booleanValue3 = ((Boolean) this.deletableState.getValue()).booleanValue();
                boolean booleanValue4 = ((Boolean) this.canEditState.getValue()).booleanValue();
                Number transactionId = workOrder.getTransactionId();
                nm2 coroutineScope = this.appActions;
                Context context = this.context;
                Action transactionCallback;
                // A null transaction id leaves transactionCallback null, so OrderProgressSection
                // receives null in that slot.
                if (transactionId == null) {
                    composer.e0(-1141531616);
                    composer.q(false);
                    transactionCallback = null;
                } else {
                    composer.e0(-1141531615);
                    long longValue = transactionId.longValue();
                    // The checks are joined with | rather than ||, so every composer.i and
                    // composer.f call runs on each pass, even after one of them returns true.
                    boolean changed2 = composer.i(coroutineScope) | composer.i(context) | composer.f(longValue) | composer.i(messageDispatcher);
                    Object rememberedValue8 = composer.S();
                    if (changed2 || rememberedValue8 == empty) {
                        // Built with canEditState and variant 2 around the transaction id; the
                        // editable and deletable actions below use variants 0 and 1 with the order
                        // id instead.
                        rememberedValue8 = new RangeCallback(coroutineScope, context, longValue, messageDispatcher, this.canEditState, 2);
                        composer.o0(rememberedValue8);
                    }
                    transactionCallback = (Action) rememberedValue8;
                    composer.q(false);
                }
                // The onSaveState and onCancelState callbacks, like the IndexedState one for
                // addItemState, are created once and never rebuilt.
                Object rememberedValue9 = composer.S();
                if (rememberedValue9 == empty) {
                    rememberedValue9 = new IndexedState(4, this.onSaveState);
                    composer.o0(rememberedValue9);
                }
                Action callback7 = (Action) rememberedValue9;
                WorkOrderViewModel workOrderViewModel = this.itemActions;
                // The three WorkOrderAction callbacks differ only by variants 2, 0 and 1; each is
                // rebuilt when the check on the view model or on the current workOrder reports
                // true.
                boolean changed3 = composer.i(workOrderViewModel) | composer.i(workOrder);
                Object rememberedValue10 = composer.S();
                if (changed3 || rememberedValue10 == empty) {
                    rememberedValue10 = new WorkOrderAction(workOrderViewModel, workOrder, 2);
                    composer.o0(rememberedValue10);
                }
                Action callback8 = (Action) rememberedValue10;
                boolean changed4 = composer.i(workOrderViewModel) | composer.i(workOrder);
                Object rememberedValue11 = composer.S();
                if (changed4 || rememberedValue11 == empty) {
                    rememberedValue11 = new WorkOrderAction(workOrderViewModel, workOrder, 0);
                    composer.o0(rememberedValue11);
                }
                Action callback9 = (Action) rememberedValue11;
                boolean changed5 = composer.i(workOrderViewModel) | composer.i(workOrder);
                Object rememberedValue12 = composer.S();
                if (changed5 || rememberedValue12 == empty) {
                    rememberedValue12 = new WorkOrderAction(workOrderViewModel, workOrder, 1);
                    composer.o0(rememberedValue12);
                }
                Action callback10 = (Action) rememberedValue12;
                // This check uses composer.g for itemsState where the others use composer.i, and
                // it covers six inputs; any of them rebuilds SuspendActionTask.
                boolean changed6 = composer.i(coroutineScope) | composer.i(context) | composer.g(cartGroup) | composer.i(messageDispatcher) | composer.i(navController) | composer.i(workOrder);
                Object rememberedValue13 = composer.S();
                if (changed6 || rememberedValue13 == empty) {
                    rememberedValue13 = new SuspendActionTask(coroutineScope, messageDispatcher, navController, workOrder, context, cartGroup);
                    composer.o0(rememberedValue13);
                }
                Action callback11 = (Action) rememberedValue13;
                Object rememberedValue14 = composer.S();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new IndexedState(0, cartGroup4);
                    composer.o0(rememberedValue14);
                }
                Action callback12 = (Action) rememberedValue14;
                boolean changed7 = composer.i(coroutineScope) | composer.i(context) | composer.i(messageDispatcher) | composer.i(workOrderViewModel);
                // The order id joins the check through composer.f, so a different id rebuilds
                // LoadAction and both RangeCallback actions that follow.
                long j = this.workOrderId;
                boolean changed8 = changed7 | composer.f(j);
                Object rememberedValue15 = composer.S();
                if (changed8 || rememberedValue15 == empty) {
                    rememberedValue15 = new LoadAction(coroutineScope, context, messageDispatcher, workOrderViewModel, j, this.loadingState);
                    composer.o0(rememberedValue15);
                }
                Action callback13 = (Action) rememberedValue15;
                boolean changed9 = composer.i(coroutineScope) | composer.i(context) | composer.f(j) | composer.i(messageDispatcher);
                Object rememberedValue16 = composer.S();
                if (changed9 || rememberedValue16 == empty) {
                    rememberedValue16 = new RangeCallback(coroutineScope, context, j, messageDispatcher, this.editableState, 0);
                    composer.o0(rememberedValue16);
                }
                Action callback14 = (Action) rememberedValue16;
                boolean changed10 = composer.i(coroutineScope) | composer.i(context) | composer.f(j) | composer.i(messageDispatcher);
                Object rememberedValue17 = composer.S();
                if (changed10 || rememberedValue17 == empty) {
                    rememberedValue17 = new RangeCallback(coroutineScope, context, j, messageDispatcher, this.deletableState, 1);
                    composer.o0(rememberedValue17);
                }
                Action callback15 = (Action) rememberedValue17;
                Object rememberedValue18 = composer.S();
                if (rememberedValue18 == empty) {
                    rememberedValue18 = new IndexedState(1, this.onCancelState);
                    composer.o0(rememberedValue18);
                }
                Action callback16 = (Action) rememberedValue18;
                // The eleven actions and the nullable transaction callback are positional, and
                // swapping two would bind a control to the wrong action. The loading, editable,
                // deletable and canEdit flags follow in that order.
                WorkOrderScreens2.OrderProgressSection(workOrder, callback7, callback8, callback9, callback10, callback11, callback12, callback13, callback14, callback15, callback16, transactionCallback, booleanValue, booleanValue2, booleanValue3, booleanValue4, composer, WorkOrder.$stable | 1572912);
                ComposeUtils.spacer(composer, u08.h(colorScheme, 16.0f));
                composer.q(true);
                composer.q(false);
            }
            // Runs after either branch, so the message host is composed whether or not the order
            // has loaded.
            MessageHost.show(messageDispatcher, null, composer, 8, 2);
            composer.q(true);
        } else {
            composer.Y();
        }
        // Both the rendered path and the skipped path return m09.a.
        return m09.a;
    }
}
