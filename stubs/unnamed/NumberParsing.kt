// Stand-in name: Kotlin's Regex replace and String.toDoubleOrNull, outlined together.
package unnamed

/**
 * [toDoubleOrNull] Regex(pattern).replace(text, replacement).toDoubleOrNull(): the number the
 * cleaned text holds, or null ([source] is the text again, as the outlined call passes it).
 */
object NumberParsing {
    @JvmStatic
    fun toDoubleOrNull(pattern: String, text: String, source: String, replacement: String): Double? =
        Regex(pattern).replace(text, replacement).toDoubleOrNull()
}
