// Stand-in name: the List view of Compose's MutableVector (MutableVectorList), here over the
// decompiled copy of that vector, ObjectArrayList: reads and changes go to the list's own slots.
package unnamed

class ListView(kind: Int, private val list: ObjectArrayList) : AbstractMutableList<Any?>(), RandomAccess {
    override val size: Int
        get() = list.size

    override fun get(index: Int): Any? {
        if (index !in 0 until list.size) throw IndexOutOfBoundsException("Index $index, size ${list.size}")
        return list.elements[index]
    }

    override fun set(index: Int, element: Any?): Any? {
        val old = get(index)
        list.elements[index] = element
        return old
    }

    override fun add(index: Int, element: Any?) {
        if (index !in 0..list.size) throw IndexOutOfBoundsException("Index $index, size ${list.size}")
        list.insert(index, element)
    }

    override fun removeAt(index: Int): Any? {
        get(index)
        return list.removeAt(index)
    }

    override fun clear() = list.clear()

    override fun contains(element: Any?): Boolean = list.contains(element)

    override fun indexOf(element: Any?): Int = list.indexOf(element)
}
