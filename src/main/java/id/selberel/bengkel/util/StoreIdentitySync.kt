package id.selberel.bengkel.util

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/**
 * The store identity sent with each licence verification, in the "selberel_store_identity"
 * preferences: this store (sender) and the store a device is being handed to (recipient).
 */
object StoreIdentitySync {
    private const val PREFS_NAME = "selberel_store_identity"
    private const val KEY_STORE_ID = "store_id"
    private const val KEY_STORE_CONTACT = "store_contact"
    private const val KEY_RECIPIENT_STORE_ID = "recipient_store_id"
    private const val KEY_RECIPIENT_STORE_CONTACT = "recipient_store_contact"
    private const val KEY_SENT_STORE_ID = "sent_store_id"

    /** This store's id (made once, then kept) and contact. */
    fun getSenderPayload(context: Context): Pair<String, String?> {
        val prefs = prefs(context)
        val storeId = prefs.getString(KEY_STORE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_STORE_ID, it).apply()
        }
        return storeId to prefs.getString(KEY_STORE_CONTACT, null)
    }

    /** The recipient store's id and contact; both null when no hand-over is pending. */
    fun getRecipientPayload(context: Context): Pair<String?, String?> {
        val prefs = prefs(context)
        return prefs.getString(KEY_RECIPIENT_STORE_ID, null) to prefs.getString(KEY_RECIPIENT_STORE_CONTACT, null)
    }

    /** Remembers the store id last sent to the licence server. */
    fun setSentStoreId(context: Context, storeId: String?) {
        prefs(context).edit().putString(KEY_SENT_STORE_ID, storeId).apply()
    }

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
