package id.selberel.bengkel.util

import android.content.Context

/**
 * Numbers the app's documents: a type's prefix, the device's code when one is set ("Kode Kasir",
 * so that two devices that sync do not number alike) and a running number of four digits or more
 * ("TRX-0001", "TRX-K1-0001"), one after the last number its caller read from the table. A last
 * number that is not of this form (another device's, or none) starts the count again at 1. The
 * prefixes and the code are the document_number_settings page's, in "selberel_settings".
 */
class DocumentNumberGenerator(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    enum class DocumentType(val prefix: String) {
        TRANSACTION("TRX"),
        CUSTOMER("CUS"),
        DEBT("HT"),
        ORDER("ORD"),
    }

    /** The prefix set for [type], else its own. */
    fun prefixOf(type: DocumentType): String =
        prefs.getString(prefixKey(type), null)?.takeIf { it.isNotBlank() } ?: type.prefix

    /** The device's code; empty when none is set. */
    fun deviceCode(): String = prefs.getString(KEY_DEVICE_CODE, null)?.trim() ?: ""

    fun generate(type: DocumentType, lastNumber: String?): String {
        val head = prefixOf(type) + "-" + deviceCode().let { if (it.isEmpty()) "" else "$it-" }
        val last = lastNumber?.takeIf { it.startsWith(head) }
            ?.substring(head.length)?.toLongOrNull() ?: 0L
        // Callers read the table's highest number as text, which after a change of prefix may be
        // another prefix's: the last number given under this head is kept too, so none repeats.
        val next = maxOf(last, prefs.getLong(COUNTER_PREFIX + head, 0L)) + 1
        prefs.edit().putLong(COUNTER_PREFIX + head, next).apply()
        return head + String.format("%04d", next)
    }

    companion object {
        const val PREFS_NAME = "selberel_settings"
        const val KEY_DEVICE_CODE = "document_device_code"

        /** Keys "document_last_<head>": the last number given under each head (cleared by the data reset). */
        const val COUNTER_PREFIX = "document_last_"

        fun prefixKey(type: DocumentType): String = "document_prefix_" + type.name.lowercase()

        /**
         * The page's checks: a prefix of 1 to 5 letters or digits, a code of at most 4 (or none).
         * Null when they hold, else the reason.
         */
        fun check(prefixes: Collection<String>, code: String): String? = when {
            prefixes.any { !it.matches(Regex("[A-Za-z0-9]{1,5}")) } -> "Prefix harus 1-5 huruf atau angka"
            !code.matches(Regex("[A-Za-z0-9]{0,4}")) -> "Kode kasir maksimal 4 huruf atau angka"
            else -> null
        }
    }
}
