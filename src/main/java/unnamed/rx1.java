package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Case 17: the work-order list's top bar (WorkOrderTopBar); the owner flag it is given is not read. */
public final class rx1 implements da4 {
    private final by5 navController;

    public rx1(by5 navController, nv5 ownerState, int kind) {
        this.navController = navController;
    }

    @Override
    public Object m(Object composer, Object changed) {
        WorkOrderListPartsKt.WorkOrderTopBar(navController, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
