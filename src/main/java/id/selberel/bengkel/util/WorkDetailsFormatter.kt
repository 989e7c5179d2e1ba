package id.selberel.bengkel.util

/** Work details and item notes, entered one point per line, as printed under "Rincian". */
object WorkDetailsFormatter {
    /** The non-blank lines of [details], trimmed; none for null or blank text. */
    fun splitDetails(details: String?): List<String> =
        details?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
