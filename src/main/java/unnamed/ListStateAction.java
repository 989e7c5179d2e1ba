package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

/** PriceTierContent's new-tier save (kind 3): the list with the new tier goes to the callback and the form closes. */
public final class ListStateAction implements Callback {
    private final int kind;
    private final Callback callback;
    private final MutableState shown;
    private final List list;

    public ListStateAction(int kind, Callback callback, MutableState shown, List list) {
        this.kind = kind;
        this.callback = callback;
        this.shown = shown;
        this.list = list;
    }

    @Override
    public Object invoke(Object tier) {
        if (kind != 3) {
            throw new IllegalArgumentException("ListStateAction has no body " + kind);
        }
        List<Object> next = new ArrayList<>(list);
        next.add(tier);
        callback.invoke(next);
        shown.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
