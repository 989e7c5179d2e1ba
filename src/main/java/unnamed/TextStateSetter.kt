package unnamed

/** A number field's change (kind 27 the work order's odometer): the digits of the text given become the state's text. */
open class TextStateSetter(private val kind: Int, private val state: MutableState) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = (value as String).filter { it.isDigit() }
        return Unit
    }
}
