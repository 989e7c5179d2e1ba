package unnamed

/** The outcome of one VehicleOperation, with the message the screen shows. */
sealed class VehicleEvent {
    abstract val message: String
}

data class VehicleSuccess(override val message: String) : VehicleEvent()

data class VehicleFailure(override val message: String) : VehicleEvent()
