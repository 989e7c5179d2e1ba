package unnamed.vehicleform;

/**
 * Stand-in name: Compose's MutableState as VehicleFormComposable names the vehicle form's states (in
 * package unnamed WorkState is the vehicles' view model). FormState wraps a real one.
 */
public interface WorkState extends unnamed.MutableState, unnamed.ReadOnlyValue {
}
