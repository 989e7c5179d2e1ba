package unnamed

/** The category list's search field change (kind 14): the text given becomes the query. */
open class CategorySearchSetter(private val kind: Int, private val state: MutableState) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
