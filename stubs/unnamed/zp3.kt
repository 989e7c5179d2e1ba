// Stand-in name: Kotlin's EmptySet under the decompiled code's class name.
package unnamed

/** [c] the empty set (emptySet()). */
object zp3 {
    @JvmField
    val c: Set<Any?> = emptySet()
}
