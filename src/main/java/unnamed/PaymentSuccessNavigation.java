/*
 * invoke creates a copy bound to the new continuation and runs invokeSuspend on it. invokeSuspend
 * rethrows a failed result, then builds the route string and navigates.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates to the payment success route built from the transaction id, total, payment and change, with an
 * optional origin work order.
 */
public final class PaymentSuccessNavigation extends SuspendLambda implements SuspendFunction {
    public final Long fromWorkOrderId;
    public final long transactionId;
    public final double totalAmount;
    public final double paymentAmount;
    public final double changeAmount;
    public final NavController navigator;

    public PaymentSuccessNavigation(Long fromWorkOrderId, long transactionId, double totalAmount, double paymentAmount, double changeAmount, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.fromWorkOrderId = fromWorkOrderId;
        this.transactionId = transactionId;
        this.totalAmount = totalAmount;
        this.paymentAmount = paymentAmount;
        this.changeAmount = changeAmount;
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PaymentSuccessNavigation(this.fromWorkOrderId, this.transactionId, this.totalAmount, this.paymentAmount, this.changeAmount, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy receives all six fields, while the coroutine scope argument is cast but not
        // kept.
        PaymentSuccessNavigation paymentSuccessNavigation = (PaymentSuccessNavigation) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = UnitValue.INSTANCE;
        paymentSuccessNavigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        double changeAmount = this.changeAmount;
        double paymentAmount = this.paymentAmount;
        double totalAmount = this.totalAmount;
        long transactionId = this.transactionId;
        Long fromWorkOrderId = this.fromWorkOrderId;
        String route;
        // The query part is added only for a non-null id above zero, so null, 0 or a negative id
        // gives the plain route.
        if (fromWorkOrderId != null && fromWorkOrderId > 0L) {
            StringBuilder builder = Helpers.routeBuilder(transactionId, "payment_success/", "/");
            // Doubles are appended in Double.toString form, so 150000 appears as "150000.0" and
            // 10000000 appears as "1.0E7".
            builder.append(totalAmount);
            StringBuilders.appendWrapped(builder, "/", paymentAmount, "/");
            // For an id of 42 the route ends with the change amount followed by
            // "?fromWorkOrderId=42".
            route = builder.append(changeAmount).append("?fromWorkOrderId=").append(fromWorkOrderId).toString();
        } else {
            StringBuilder builder = Helpers.routeBuilder(transactionId, "payment_success/", "/");
            builder.append(totalAmount);
            StringBuilders.appendWrapped(builder, "/", paymentAmount, "/");
            route = builder.append(changeAmount).toString();
        }
        // The same ProcessorTask(14) option is passed to navigate for both route forms.
        ProcessorTask processorTask = new ProcessorTask(14);
        this.navigator.navigate(route, processorTask);
        return UnitValue.INSTANCE;
    }
}
