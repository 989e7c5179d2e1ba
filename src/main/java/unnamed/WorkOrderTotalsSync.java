/*
 * A coroutine block that recomputes a work order's subtotal and total from the current item list.
 * When either figure differs from the stored one, it launches a background save through the order
 * source's scope. invoke builds a fresh copy for the given continuation and runs it at once, and
 * invokeSuspend finishes without suspending.
 */
package unnamed;

import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;

import java.util.Iterator;
import java.util.List;

public final class WorkOrderTotalsSync extends MigrateLegacyContinuation implements SuspendFunction2 {
    public final boolean $isEditable;
    public final WorkOrder $order;
    public final StateHolder $orderItems;
    public final PrintOrderSource this$0;

    public WorkOrderTotalsSync(WorkOrder workOrder, boolean isEditable, PrintOrderSource printOrderSource, StateHolder orderItems, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$order = workOrder;
        this.$isEditable = isEditable;
        this.this$0 = printOrderSource;
        this.$orderItems = orderItems;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        // The second argument is ignored; the copy reuses the same order, flag, source and item
        // state.
        return new WorkOrderTotalsSync(this.$order, this.$isEditable, this.this$0, this.$orderItems, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineReceiver receiver = (CoroutineReceiver) obj;
        WorkOrderTotalsSync task = (WorkOrderTotalsSync) create((CoroutineContinuation) continuation, receiver);
        kotlin.Unit unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result being resumed with is a failure.
        ResultChecks.throwOnFailure(obj);
        kotlin.Unit unit = UnitValue.INSTANCE;
        WorkOrder workOrder = this.$order;
        // Both the caller's flag and the order's own editable state must be true, and a null order
        // does nothing.
        if (workOrder != null && this.$isEditable && workOrder.isEditable()) {
            Iterator it = ((List) this.$orderItems.getValue()).iterator();
            double d = 0.0;
            while (it.hasNext()) {
                d += ((WorkOrderItem) it.next()).getSubtotal();
            }
            // Total is subtotal minus discount plus tax plus fee, all as amounts. Items of 50000
            // and 25000 with discount 5000, tax 7000 and fee 3000 give 75000, then 70000, then
            // 77000, and a total of 80000. An empty list gives a subtotal of 0.
            double afterDiscount = d - workOrder.getDiscountAmount();
            double afterTax = workOrder.getTaxAmount() + afterDiscount;
            double total = workOrder.getAdditionalFee() + afterTax;
            // Persist the recomputed totals only when they differ from the stored ones
            if (d != workOrder.getSubtotalAmount() || total != workOrder.getTotalAmount()) {
                // Only the id, the new subtotal and total, and the stored discount, tax and fee
                // are handed to the launched coroutine; the work order object itself is not
                // passed.
                long id = workOrder.getId();
                double discountAmount = workOrder.getDiscountAmount();
                double taxAmount = workOrder.getTaxAmount();
                double additionalFee = workOrder.getAdditionalFee();
                PrintOrderSource source = this.this$0;
                OwnedScope scope = CoroutineScopes.scopeOf(source);
                TaskDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                CoroutineLaunchers.launchDefault(scope, BackgroundDispatcher.INSTANCE, null, new WorkOrderCoroutine(source, id, d, discountAmount, taxAmount, additionalFee, total, null), 2);
            }
        }
        return unit;
    }
}
