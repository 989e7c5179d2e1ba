package unnamed

/** The mechanics chosen in the line editor's mechanic picker (kind 6): they replace the line's, the picker closes. */
class nv8(private val mechanics: nv5, private val showPicker: nv5, kind: Int) : p94 {
    override fun p(value: Any?): Any? {
        mechanics.value = value
        showPicker.value = false
        return Unit
    }
}
