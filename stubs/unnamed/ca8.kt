// Stand-in name: Kotlin's String.toDoubleOrNull under the decompiled code's class name.
package unnamed

/** [h] String.toDoubleOrNull: the number, or null when the text is not one. */
object ca8 {
    @JvmStatic
    fun h(text: String): Double? = text.toDoubleOrNull()
}
