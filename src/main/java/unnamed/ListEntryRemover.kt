package unnamed

/** The stamp rule's included (kind 0) or excluded (kind 1) entries: the entry at an index is removed. */
class ListEntryRemover(private val items: ArrayListCopy, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        items.list.removeAt(value as Int)
        return Unit
    }
}
