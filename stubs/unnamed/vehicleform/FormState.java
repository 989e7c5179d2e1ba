package unnamed.vehicleform;

import unnamed.StateBox;

/** A real Compose MutableState handed to the vehicle form as its CartGroup (and so WorkState). */
public class FormState extends StateBox implements CartGroup {
    public FormState(androidx.compose.runtime.MutableState<?> state) {
        super(state);
    }
}
