package unnamed;

import id.selberel.bengkel.data.model.CartItemEmployee;
import kotlin.jvm.functions.Function1;

/** One lambda class for several one-argument bodies; the int picks the body. */
public final class IndexedLambda implements Function1<Object, Object>, n94 {
    public final int index;
    /** For bodies 3 and 4: a row's position and the state that holds the open row. */
    private final int row;
    private final nv5 state;

    public IndexedLambda(int index) {
        this(0, index, null);
    }

    public IndexedLambda(int row, int index, nv5 state) {
        this.index = index;
        this.row = row;
        this.state = state;
    }

    /** Bodies 3 and 4 (a variant section or card of the bulk variant form): opens the row, or closes it when open. */
    @Override
    public final Object b() {
        state.setValue(Integer.valueOf(row).equals(state.getValue()) ? -1 : row);
        return kotlin.Unit.INSTANCE;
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
