package unnamed

/** The outcome of one UnitOperation, with the message the screen shows. */
sealed class UnitEvent {
    abstract val message: String
}

/** [id] is the new unit's id; only an add reports it. */
data class UnitSuccess(val id: Long?, override val message: String) : UnitEvent() {
    constructor(message: String) : this(null, message)
}

data class UnitFailure(override val message: String) : UnitEvent()
