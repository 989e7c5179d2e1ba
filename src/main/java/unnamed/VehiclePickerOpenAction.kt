package unnamed

/** The work order's vehicle field tap (kind 6): the vehicle picker opens. */
class VehiclePickerOpenAction(private val kind: Int, private val pickerVisible: MutableState) : Function0<Any?> {
    override fun invoke(): Any? {
        pickerVisible.value = true
        return Unit
    }
}
