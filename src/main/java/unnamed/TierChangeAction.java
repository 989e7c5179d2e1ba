package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/**
 * PriceTierContent's editor save (kind 1): the edited tier takes the place of the one at
 * {@code index}, the new list goes to the callback and the editor closes.
 */
public final class TierChangeAction implements Callback {
    private final Callback callback;
    private final List list;
    private final int index;
    private final MutableState editing;
    private final int kind;

    public TierChangeAction(Callback callback, List list, int index, MutableState editing, int kind) {
        this.callback = callback;
        this.list = list;
        this.index = index;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tier) {
        if (kind != 1) {
            throw new IllegalArgumentException("TierChangeAction has no body " + kind);
        }
        List<Object> next = new ArrayList<>(list);
        next.set(index, tier);
        callback.invoke(next);
        editing.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
