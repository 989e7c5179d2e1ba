/*
 * Lays out a column of content cards inside a padded box, then a save button, a spacer and a final
 * qba.a call that receives the dispatcher. The constructor only stores its arguments. Most of them
 * are nv5 holders, and each is handed both to the card content objects and to
 * PromoCreateCoroutine, which becomes the save callback. l starts two nodes by hand, the outer box
 * and then the column, and runs the same setter sequence for each. The list callbacks are created
 * once and kept through composer.S and o0, while the save callback is rebuilt whenever an input it
 * compares changes.
 */
package unnamed;

import android.content.Context;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;

import java.util.Collection;
import java.util.List;

/** Scrollable form content of the work order screen, with the save button and the snackbar host. */
public final class OrderSummaryContent implements fa4 {
    /**
     * Read only at the end of l, where it is passed to qba.a after the column.
     */
    public final fx4 dispatcher;
    /**
     * Both lists are shown with ItemSection, and their current sizes go into the section headers.
     */
    public final List services;
    public final List spareParts;
    /**
     * When this list is empty, the DetailContent card is left out entirely.
     */
    public final List history;
    /**
     * May be null; a null order is treated as open when the history card is built.
     */
    public final WorkOrder order;
    public final Vehicle vehicle;
    public final Customer customer;
    /**
     * customerNameState, kitchenNoteState and orderTypeState are each handed to a card and to the
     * save action, and each takes part in the save action's change check.
     */
    public final nv5 customerNameState;
    public final nv5 kitchenNoteState;
    public final nv5 orderTypeState;
    /**
     * Goes to the save action, to the button content and, through composer.h, to the change check.
     */
    public final boolean isUpdate;
    public final nv5 discountState;
    public final nv5 serviceFeeState;
    public final Employee employee;
    public final nv5 notesState;
    public final nv5 diagnosisState;
    public final nv5 complaintState;
    public final nv5 nextKmState;
    public final WorkOrderViewModel viewModel;
    public final nm2 scope;
    public final Context context;
    public final by5 navController;
    public final nv5 plateState;
    /**
     * Read by both the customer card and the loyalty card.
     */
    public final nv5 vehicleState;
    public final nv5 phoneState;
    public final Long customerId;
    public final List vehicleList;
    public final nv5 mileageState;
    public final nv5 mechanicState;
    public final nv5 dateState;
    public final nv5 statusState;
    /**
     * serviceItemState, serviceEditState and serviceRemoveState are shared by the service and
     * spare-part sections; the two sections' callbacks differ only in their first constructor
     * argument.
     */
    public final nv5 serviceItemState;
    public final nv5 serviceEditState;
    public final nv5 serviceRemoveState;
    /**
     * Used only by NotesCardContent and never by the save action.
     */
    public final nv5 promoState;
    /**
     * discountGroupState, promoLoading and errorState reach only the save action and are left out
     * of its change check.
     */
    public final nv5 discountGroupState;
    public final nv5 promoLoading;
    public final nv5 errorState;

    public OrderSummaryContent(final fx4 dispatcher, final List services, final List spareParts, final List history, final WorkOrder order, final Vehicle vehicle, final Customer customer, final nv5 customerNameState, final nv5 kitchenNoteState, final nv5 orderTypeState, final boolean isUpdate, final nv5 discountState, final nv5 serviceFeeState, final Employee employee, final nv5 notesState, final nv5 diagnosisState, final nv5 complaintState, final nv5 nextKmState, final WorkOrderViewModel viewModel, final nm2 scope, final Context context, final by5 navController, final nv5 plateState, final nv5 vehicleState, final nv5 phoneState, final Long customerId, final List vehicleList, final nv5 mileageState, final nv5 mechanicState, final nv5 dateState, final nv5 statusState, final nv5 serviceItemState, final nv5 serviceEditState, final nv5 serviceRemoveState, final nv5 promoState, final nv5 discountGroupState, final nv5 promoLoading, final nv5 errorState) {
        this.dispatcher = dispatcher;
        this.services = services;
        this.spareParts = spareParts;
        this.history = history;
        this.order = order;
        this.vehicle = vehicle;
        this.customer = customer;
        this.customerNameState = customerNameState;
        this.kitchenNoteState = kitchenNoteState;
        this.orderTypeState = orderTypeState;
        this.isUpdate = isUpdate;
        this.discountState = discountState;
        this.serviceFeeState = serviceFeeState;
        this.employee = employee;
        this.notesState = notesState;
        this.diagnosisState = diagnosisState;
        this.complaintState = complaintState;
        this.nextKmState = nextKmState;
        this.viewModel = viewModel;
        this.scope = scope;
        this.context = context;
        this.navController = navController;
        this.plateState = plateState;
        this.vehicleState = vehicleState;
        this.phoneState = phoneState;
        this.customerId = customerId;
        this.vehicleList = vehicleList;
        this.mileageState = mileageState;
        this.mechanicState = mechanicState;
        this.dateState = dateState;
        this.statusState = statusState;
        this.serviceItemState = serviceItemState;
        this.serviceEditState = serviceEditState;
        this.serviceRemoveState = serviceRemoveState;
        this.promoState = promoState;
        this.discountGroupState = discountGroupState;
        this.promoLoading = promoLoading;
        this.errorState = errorState;
    }

    @Override
    public final Object l(final Object any, final Object any2, final Object changedArg) {
        final ia6 padding = (ia6) any;
        final nb4 composer = (nb4) any2;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are both clear, the state of padding is merged in: 4 if
        // composer.g(padding) is true, else 2. For example, changed 0 becomes 4 or 2.
        if ((changed & 0x6) == 0x0) {
            changed = (changed | (composer.g(padding) ? 4 : 2));
        }
        // The body runs or is skipped based on composer.V. Changed 0x12 passes false as its second
        // argument, because 0x12 & 0x13 is 0x12, while changed 0x14 gives 0x10 and so passes true.
        if (composer.V(changed & 0x1, (changed & 0x13) != 0x12)) {
            // Outer box node
            final b04 fillSize = u08.c;
            final dq5 paddedModifier = fna.j(fillSize, padding);
            final gl5 boxPolicy = vh0.c(h42.f, false);
            // The hash is read from composer.T before i0, and the column later takes its own
            // reading before its own i0.
            final int boxHash = Long.hashCode(composer.T);
            final kk6 boxLocals = composer.m();
            final dq5 boxModifier = kla.e(composer, paddedModifier);
            final df2 nodeFactory = je2.b;
            composer.i0();
            // composer.S chooses between creating a new node through l with nodeFactory and
            // calling r0 on the existing node; the column repeats this choice.
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            final rm setPolicy = je2.f;
            // The setters run in a fixed order: policy, locals, hash, ina.d with setHashIfNeeded,
            // then modifier. The column keeps the same order.
            ina.e(setPolicy, composer, boxPolicy);
            final rm setLocals = je2.e;
            ina.e(setLocals, composer, boxLocals);
            final Integer boxHashValue = boxHash;
            final rm setHash = je2.g;
            ina.e(setHash, composer, boxHashValue);
            final zg setHashIfNeeded = je2.h;
            ina.d(composer, setHashIfNeeded);
            final rm setModifier = je2.d;
            ina.e(setModifier, composer, boxModifier);
            // Scrollable column node
            final dq5 columnModifier = fna.k(yk5.i(fillSize, yk5.e(composer), true), 16.0f);
            final k72 columnPolicy = i72.a(new jt(12.0f, true, new j(10)), h42.y0, composer, 6);
            final int columnHash = Long.hashCode(composer.T);
            final kk6 columnLocals = composer.m();
            final dq5 columnNodeModifier = kla.e(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            }
            else {
                composer.r0();
            }
            ina.e(setPolicy, composer, columnPolicy);
            ina.e(setLocals, composer, columnLocals);
            // CellFormatter.setCompositeHash takes the place of the separate hash and
            // hash-if-needed steps that the box performs one at a time.
            CellFormatter.setCompositeHash(columnHash, composer, setHash, composer, setHashIfNeeded);
            ina.e(setModifier, composer, columnNodeModifier);
            final aq5 modifier = aq5.c;
            // Each card calls n3a.a with a full-width modifier and a content lambda from dla.g,
            // and every card in this method passes a different integer to dla.g.
            n3a.a(u08.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, dla.g(-165945236, new CustomerCardContent(16, this.plateState, this.vehicleState, this.customerNameState, this.kitchenNoteState, this.customer, this.phoneState), composer), composer, 805306374, 510);
            n3a.a(u08.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, dla.g(-364611691, new LoyaltyRewardContent(this.vehicle, this.customerId, this.orderTypeState, this.vehicleList, this.navController, this.mileageState, this.vehicleState), composer), composer, 805306374, 510);
            n3a.a(u08.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, dla.g(-606309004, new EmployeeCardContent(this.discountState, this.serviceFeeState, this.employee, this.mechanicState, this.notesState, this.nextKmState, this.dateState, this.statusState, 12), composer), composer, 805306374, 510);
            final List services = this.services;
            // The header combines the list's current size with the two text pieces, so it follows
            // the list's length on each pass.
            final String format = CellFormatter.enclose(services.size(), "Jasa Service (", ")");
            final nn4 servicesIcon = waa.f();
            final mr5 emptyValue = qe2.a;
            Object remembered = composer.S();
            // composer.S() returns emptyValue only when nothing is stored yet, and the new
            // callback is then saved with o0. These callbacks capture only nv5 objects and nothing
            // triggers a rebuild, so later passes reuse the stored instances.
            if (remembered == emptyValue) {
                remembered = new StateAction(7, this.serviceItemState);
                composer.o0(remembered);
            }
            final n94 onAddService = (n94) remembered;
            remembered = composer.S();
            if (remembered == emptyValue) {
                remembered = new InputValueSetter(18, this.serviceEditState);
                composer.o0(remembered);
            }
            final p94 onEditService = (p94) remembered;
            remembered = composer.S();
            if (remembered == emptyValue) {
                remembered = new InputValueSetter(19, this.serviceRemoveState);
                composer.o0(remembered);
            }
            WorkOrderScreensKt.ItemSection(format, servicesIcon, services, "Tambah Jasa", onAddService, onEditService, (p94) remembered, composer, 1797120);
            final List spareParts = this.spareParts;
            final String format2 = CellFormatter.enclose(spareParts.size(), "Sparepart (", ")");
            final nn4 sparePartsIcon = iaa.d();
            Object rememberedPart = composer.S();
            if (rememberedPart == emptyValue) {
                // The spare-part callbacks wrap the same three nv5 objects as the service
                // callbacks and differ only in their first arguments, 8, 20 and 21 against 7, 18
                // and 19.
                rememberedPart = new StateAction(8, this.serviceItemState);
                composer.o0(rememberedPart);
            }
            final n94 onAddPart = (n94) rememberedPart;
            rememberedPart = composer.S();
            if (rememberedPart == emptyValue) {
                rememberedPart = new InputValueSetter(20, this.serviceEditState);
                composer.o0(rememberedPart);
            }
            final p94 onEditPart = (p94) rememberedPart;
            rememberedPart = composer.S();
            if (rememberedPart == emptyValue) {
                rememberedPart = new InputValueSetter(21, this.serviceRemoveState);
                composer.o0(rememberedPart);
            }
            WorkOrderScreensKt.ItemSection(format2, sparePartsIcon, spareParts, "Tambah Sparepart", onAddPart, onEditPart, (p94) rememberedPart, composer, 1797120);
            n3a.a(u08.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, dla.g(-848006317, new NotesCardContent(this.diagnosisState, this.complaintState, this.promoState, 20), composer), composer, 805306374, 510);
            final Collection history = this.history;
            final boolean empty = history.isEmpty();
            final WorkOrder order = this.order;
            // Both branches open a group with e0 and close it with q(false), each under its own
            // key, so the empty and non-empty layouts stay apart.
            if (empty) {
                composer.e0(659721800);
                composer.q(false);
            }
            else {
                composer.e0(657859382);
                // A missing order counts as open; otherwise order.isOpen() sets the flag that
                // DetailContent receives.
                final boolean open = (order == null) || order.isOpen();
                n3a.a(u08.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, dla.g(1555414513, new DetailContent(open, history, 5), composer), composer, 805306374, 510);
                composer.q(false);
            }
            nha.b(composer, u08.h(modifier, 8.0f));
            final Vehicle vehicle = this.vehicle;
            // The non-short-circuit | makes every composer.i, g and h call run on each pass, even
            // after an earlier one has reported a change.
            final boolean dirty = composer.i(vehicle) | composer.i(this.customer) | composer.g(this.customerNameState) | composer.g(this.kitchenNoteState) | composer.g(this.orderTypeState);
            final boolean isUpdate = this.isUpdate;
            final boolean dirty2 = dirty | composer.h(isUpdate) | composer.i(order) | composer.g(this.discountState) | composer.g(this.serviceFeeState) | composer.i(this.employee) | composer.g(this.notesState) | composer.g(this.diagnosisState) | composer.g(this.complaintState) | composer.g(this.nextKmState) | composer.i(this.viewModel) | composer.i(this.scope);
            final Context context = this.context;
            final boolean dirty3 = dirty2 | composer.i(context);
            final by5 navController = this.navController;
            final boolean dirty4 = dirty3 | composer.i(navController);
            Object saveAction = composer.S();
            // The save callback is rebuilt on first composition or whenever any value checked
            // above has changed. Captured values that are not checked are refreshed only when such
            // a rebuild happens.
            if (dirty4 || saveAction == emptyValue) {
                saveAction = new PromoCreateCoroutine(vehicle, this.customer, isUpdate, order, this.employee, this.viewModel, this.scope, this.discountGroupState, this.customerNameState, this.kitchenNoteState, this.orderTypeState, this.discountState, this.serviceFeeState, this.notesState, this.diagnosisState, this.complaintState, this.nextKmState, context, this.promoLoading, this.errorState, navController);
                composer.o0(saveAction);
            }
            final n94 onSave = (n94) saveAction;
            final dq5 buttonModifier = u08.h(u08.f(modifier, 1.0f), 48.0f);
            final ij7 buttonShape = jj7.a(12.0f);
            // BackupFlowContent receives isUpdate, so the button content follows the same flag
            // that the save action reads.
            uba.a(onSave, buttonModifier, false, buttonShape, il0.a(WorkOrderStatus.primary, 0L, 0L, 0L, composer, 14), null, null, null, dla.g(-1261525462, new BackupFlowContent(isUpdate, 14), composer), composer, 805306416, 484);
            MessageFormatter.spacerThenEndNode(modifier, 16.0f, composer, true);
            // Called after spacerThenEndNode, so it is emitted once the column's calls have
            // finished.
            qba.a(this.dispatcher, null, composer, 8, 2);
            composer.q(true);
        }
        else {
            // On a skipped pass composer.Y() is the only call, so no nodes, cards or callbacks are
            // touched.
            composer.Y();
        }
        return m09.a;
    }
}
