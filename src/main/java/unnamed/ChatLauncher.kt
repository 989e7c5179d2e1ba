package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import id.selberel.bengkel.util.WhatsAppHelper
import java.net.URLEncoder

/** Opens a WhatsApp chat with [message] typed in, as a wa.me link; a blank number means the admin. */
object ChatLauncher {
    @JvmStatic
    fun open(context: Context, phone: String, message: String) {
        val number = phone.filter(Char::isDigit).ifEmpty { WhatsAppHelper.ADMIN_NUMBER }
        val uri = Uri.parse("https://wa.me/$number?text=" + URLEncoder.encode(message, "UTF-8"))
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
