package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Navigates to the payment success route built from target id, amount, fee and tip, with an
 * optional origin work order.
 */
public final class PaymentSuccessNavigation extends SuspendLambda implements SuspendFunction {
    public final Long fromWorkOrderId;
    public final long targetId;
    public final double amount;
    public final double fee;
    public final double tip;
    public final NavController navigator;

    public PaymentSuccessNavigation(Long fromWorkOrderId, long targetId, double amount, double fee, double tip, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.fromWorkOrderId = fromWorkOrderId;
        this.targetId = targetId;
        this.amount = amount;
        this.fee = fee;
        this.tip = tip;
        this.navigator = navController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PaymentSuccessNavigation(this.fromWorkOrderId, this.targetId, this.amount, this.fee, this.tip, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh copy once. The result of invokeSuspend is ignored.
        PaymentSuccessNavigation paymentSuccessNavigation = (PaymentSuccessNavigation) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit unit = UnitValue.INSTANCE;
        paymentSuccessNavigation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before any route is built.
        ResultUtils.throwOnFailure(obj);
        double tip = this.tip;
        double fee = this.fee;
        double amount = this.amount;
        long targetId = this.targetId;
        Long fromWorkOrderId = this.fromWorkOrderId;
        String route;
        // Only a positive id adds the query. Null, zero or a negative id omit it.
        if (fromWorkOrderId != null && fromWorkOrderId > 0L) {
            StringBuilder builder = Helpers.routeBuilder(targetId, "payment_success/", "/");
            // Doubles are appended in Java text form: 150000 becomes "150000.0" and 1.5e7 becomes
            // "1.5E7". The route receiver must parse both forms.
            builder.append(amount);
            StringBuilders.appendWrapped(builder, "/", fee, "/");
            route = builder.append(tip).append("?fromWorkOrderId=").append(fromWorkOrderId).toString();
        } else {
            StringBuilder builder = Helpers.routeBuilder(targetId, "payment_success/", "/");
            builder.append(amount);
            StringBuilders.appendWrapped(builder, "/", fee, "/");
            route = builder.append(tip).toString();
        }
        ProcessorTask processorTask = new ProcessorTask(14);
        this.navigator.navigate(route, processorTask);
        return UnitValue.INSTANCE;
    }
}
