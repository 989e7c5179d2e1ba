package unnamed;

import androidx.compose.runtime.MutableState;

/** PriceTierContent's row action (kind 1): the tier at {@code index} of the sorted list becomes the one edited. */
public final class IndexStateAction implements ExportTask {
    private final int index;
    private final int kind;
    private final MutableState state;

    public IndexStateAction(int index, int kind, MutableState state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("IndexStateAction has no body " + kind);
        }
        state.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
