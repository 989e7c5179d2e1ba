package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in name: Compose's mutableStateOf (structural equality), which on Android makes a ParcelableMutableState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableMutableState stateOf(Object value) {
        return new ParcelableMutableState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf under VehicleFormKt's name, held as its CartGroup. */
    public static unnamed.vehicleform.FormState create(Object value) {
        return new unnamed.vehicleform.FormState(stateOf(value));
    }
}
