package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in name: a Compose MutableState as ReceiptPanels holds it (read through ValueState's
 * getValue), handing on to the real state as StateBox does.
 */
public final class MutableValueState extends StateBox {
    public MutableValueState(MutableState<Object> state) {
        super(state);
    }
}
