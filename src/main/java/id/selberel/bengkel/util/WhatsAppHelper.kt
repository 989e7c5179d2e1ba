package id.selberel.bengkel.util

import android.content.Context
import unnamed.ChatLauncher

/** Messages to the app's admin on WhatsApp (unnamed/UiActionRunner: licence help, support). */
object WhatsAppHelper {
    /** The admin's number, as the wa.me link in UiActionRunner's default action gives it. */
    const val ADMIN_NUMBER = "620000000000"

    @JvmStatic
    fun sendMessage(context: Context, message: String) {
        ChatLauncher.open(context, ADMIN_NUMBER, message)
    }
}
