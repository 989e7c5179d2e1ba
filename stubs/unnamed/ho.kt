// Stand-in name: Compose's AnnotatedString.Range: [a] the item, [b] start, [c] end.
package unnamed

class ho(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)
