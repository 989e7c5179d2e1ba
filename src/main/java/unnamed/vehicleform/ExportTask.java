package unnamed.vehicleform;

import androidx.compose.runtime.MutableState;

import unnamed.UnitValue;

/**
 * The vehicle form's clicks (VehicleFormComposable names them ExportTask; in package unnamed that
 * is the Function0 interface): 11 picks "MOTOR" and 13 "MOBIL" as the type, 14 opens the customer
 * picker.
 */
public final class ExportTask implements unnamed.ExportTask {
    private final int kind;
    private final MutableState<Object> state;

    public ExportTask(int kind, MutableState<Object> state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 11 ? "MOTOR" : kind == 13 ? "MOBIL" : (Object) Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
