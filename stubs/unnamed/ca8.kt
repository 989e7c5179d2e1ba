// Stand-in name: Kotlin's string-to-number conversions as the decompiled code calls them.
package unnamed

/** [h] toDoubleOrNull. */
object ca8 {
    @JvmStatic
    fun h(text: String): Double? = text.toDoubleOrNull()
}
