package unnamed;

import id.selberel.bengkel.data.model.CartItemEmployee;
import kotlin.jvm.functions.Function1;

/** One lambda class for several one-argument bodies; the int picks the body. */
public final class IndexedLambda implements Function1 {
    public final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 14:
                // CartItem.getEmployeeNames: each assigned employee by name.
                return ((CartItemEmployee) value).getEmployeeName();
            default:
                throw new IllegalStateException("IndexedLambda has no body " + this.index);
        }
    }
}
