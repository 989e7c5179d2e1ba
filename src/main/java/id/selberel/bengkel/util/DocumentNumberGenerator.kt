package id.selberel.bengkel.util

import android.content.Context

/**
 * Numbers the app's documents: a type's prefix and a running number of four digits or more
 * ("TRX-0001"), one after the last number its caller read from the table. A last number that
 * is not of this form (another device's, or none) starts the count again at 1.
 */
class DocumentNumberGenerator(@Suppress("UNUSED_PARAMETER") context: Context) {

    enum class DocumentType(val prefix: String) {
        TRANSACTION("TRX"),
        CUSTOMER("CUS"),
        DEBT("HT"),
        ORDER("ORD"),
    }

    fun generate(type: DocumentType, lastNumber: String?): String {
        val last = lastNumber?.takeIf { it.startsWith(type.prefix + "-") }
            ?.substringAfterLast('-')?.toLongOrNull() ?: 0L
        return type.prefix + "-" + String.format("%04d", last + 1)
    }
}
