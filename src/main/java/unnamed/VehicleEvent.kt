package unnamed

/** The outcome of one VehicleOperation, with the message the screen shows. */
sealed class VehicleEvent : ExportState {
    abstract val message: String
}

/** A VehicleEvent as VehicleFormKt holds the view model's outcome. */
interface ExportState

data class VehicleSuccess(override val message: String) : VehicleEvent()

data class VehicleFailure(override val message: String) : VehicleEvent()
