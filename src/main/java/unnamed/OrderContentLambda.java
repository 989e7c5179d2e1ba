/*
 * Captures the arguments of one OrderComposables.OrderItem call so that it can be run again later
 * with whatever composer is passed in. invoke adjusts the stored flags and forwards every captured
 * value unchanged.
 */
package unnamed;

import id.selberel.bengkel.data.entity.CustomerOrder;

public final class OrderContentLambda implements SuspendFunction2 {

    public final CustomerOrder order;

    public final ComposableBlock content;

    public final RowComposable state;

    public final float elevation;

    public final int changedFlags;

    public OrderContentLambda(CustomerOrder order, ComposableBlock content, RowComposable state, float elevation, int changedFlags) {
        this.order = order;
        this.content = content;
        this.state = state;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();

        // Sets bit 0 on the captured flags before IntPacker.updateChangedFlags adjusts them for
        // the re-run.
        int flags = changedFlags | 1;

        int updatedFlags = IntPacker.updateChangedFlags(flags);

        OrderComposables.OrderItem(
                order,
                content,
                state,
                elevation,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
