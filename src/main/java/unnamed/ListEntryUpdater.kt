package unnamed

/** The stamp rule's included (kind 0) or excluded (kind 1) entries: the entry at an index is replaced. */
class ListEntryUpdater(private val items: ArrayListCopy, private val kind: Int) : da4 {
    override fun m(p1: Any?, p2: Any?): Any? {
        items.list[p1 as Int] = p2
        return Unit
    }
}
