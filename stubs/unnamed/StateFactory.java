package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in name: Compose's mutableStateOf (structural equality), which on Android makes a ParcelableMutableState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableMutableState stateOf(Object value) {
        return new ParcelableMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf under VehicleComposables' name, held as a MutableState (StateBox). */
    public static MutableState of(Object value) {
        return new StateBox(stateOf(value));
    }

    /** mutableStateOf under ReceiptPanels' name, held as its MutableValueState. */
    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(stateOf(value));
    }

    /** rememberUpdatedState, held as ReceiptPanels' MutableValueState. */
    public static MutableValueState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return UpdatedStates.remember(value, composer, 0);
    }

    /** mutableStateOf under VehicleFormKt's name, held as its CartGroup. */
    public static unnamed.vehicleform.FormState create(Object value) {
        return new unnamed.vehicleform.FormState(stateOf(value));
    }
}
