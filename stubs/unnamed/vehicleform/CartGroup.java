package unnamed.vehicleform;

/**
 * Stand-in name: the vehicle form's states as VehicleFormKt names them (elsewhere in package unnamed
 * CartGroup is a Kotlin typealias, which Java cannot see); the same states VehicleFormComposable
 * takes as WorkState.
 */
public interface CartGroup extends WorkState {
}
