package unnamed

/** A work order item row's edit (kind 2) or delete (kind 3): hands the item to the screen's callback. */
class ItemCallbackAction(private val callback: Function1<Any?, Any?>, private val item: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        callback(item)
        return Unit
    }
}
