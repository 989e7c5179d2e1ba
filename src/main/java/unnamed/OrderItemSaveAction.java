/*
 * Save handler called with a unit price, notes, label and count. It marks the screen as loading,
 * reads the current order item, and launches a background coroutine on the view model's scope that
 * saves the item. The outcome goes to a success or an error handler. Both handlers share the
 * message callback and the loading state, and the success handler also gets the editable flag and
 * the amount, item and quantity states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.CustomerOrderItem;

public final class OrderItemSaveAction implements QuadFunction {
    public final CustomerOrderService scope;
    public final MutableState isLoading;
    public final MutableState orderItem;
    public final MessageDispatcher callback;
    public final boolean isEditable;
    public final MutableState amount;
    public final IntStateHolder quantity;

    public OrderItemSaveAction(CustomerOrderService viewModel, MutableState isLoading, MutableState orderItem, MessageDispatcher callback, boolean isEditable, MutableState amount, IntStateHolder quantity) {
        this.scope = viewModel;
        this.isLoading = isLoading;
        this.orderItem = orderItem;
        this.callback = callback;
        this.isEditable = isEditable;
        this.amount = amount;
        this.quantity = quantity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are unboxed in order, so a null price or count throws NullPointerException,
        // and label.getClass() rejects a null label early.
        double unitPrice = (Double) obj;
        String notes = (String) obj2;
        String label = (String) obj3;
        double count = (Double) obj4;
        label.getClass();
        // Loading is set before the launch; after this call only the two handlers receive the
        // loading state.
        StateSetters.setFlag(this.isLoading, true);
        CustomerOrderItem customerOrderItem = (CustomerOrderItem) this.orderItem.getValue();
        // A null current item throws here, before anything is launched but after loading was set.
        customerOrderItem.getClass();
        SaveSuccessHandler onSuccess = new SaveSuccessHandler(this.callback, this.isEditable, this.isLoading, this.amount, this.orderItem, this.quantity, 1);
        SaveErrorHandler onError = new SaveErrorHandler(this.callback, this.isLoading, 4);
        CoroutineScopeRef launchScope = CoroutineScopeProvider.scopeOf(this.scope);
        DispatcherRef defaultDispatcher = DispatcherHolder.DEFAULT;
        // Uses the background dispatcher in the view model's scope. The task gets the item read
        // above, so a later replacement of the orderItem state does not change which item this
        // save uses.
        CoroutineLauncher.launch(launchScope, DispatcherProvider.background, null, new SaveOrderItemTask(this.scope, customerOrderItem, unitPrice, label, count, notes, onSuccess, onError, null), 2);
        return UnitValue.INSTANCE;
    }
}
