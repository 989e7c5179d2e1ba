// Stand-in names: the Material icon getters that the decompiled screens call (ScreenContentLambda2's
// row labels and buttons), each handing on to the nearest icon of material-icons-core (the icon
// the app drew is not known from the code; the extended icon set is not a dependency here); `l6a`
// also holds the Reset PIN dialog's composable singletons, merged into the same class.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Dine-in ([b]); R8 merged the Reset PIN dialog's composable singletons (`PinResetScreenLambda`
 * state 1) into the same class: field labels and icons, button texts. Their bodies were lost with
 * the merged class; each draws the plainest content for its slot (the texts are the dialog's words
 * for what the slot holds, the icon the nearest of material-icons-core).
 */
object l6a {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Home

    private fun label(text: String): ca2 {
        val content: @Composable () -> Unit = { Text(text) }
        return ca2(content)
    }

    @JvmField val i = buttonText("Kembali")
    @JvmField val j = label("PIN Sementara")
    @JvmField val k = lockIcon()
    @JvmField val l = buttonText("Kembali")
    @JvmField val m = buttonText("Verifikasi")
    @JvmField val n = label("Kode Lisensi")
    @JvmField val o = lockIcon()
    @JvmField val p = buttonText("Kembali")
    @JvmField val q = buttonText("Verifikasi")
    @JvmField val r = label("PIN Baru")
    @JvmField val s = lockIcon()
    @JvmField val t = label("PIN tidak sama")
    @JvmField val u = label("Konfirmasi PIN")
    @JvmField val v = lockIcon()
    @JvmField val w = buttonText("Kembali")
    @JvmField val x = buttonText("Batal")
}

/** The lock icon, as a text field's leading icon. */
internal fun lockIcon(): ca2 {
    val content: @Composable () -> Unit = { Icon(Icons.Filled.Lock, null) }
    return ca2(content)
}

/** A button's text, as a button's RowScope content. */
internal fun buttonText(text: String): ca2 {
    val content: @Composable RowScope.() -> Unit = { Text(text) }
    return ca2(content)
}

/** Take away. */
object rda {
    @JvmStatic
    fun c(): nn4 = nn4(Icons.Filled.ShoppingCart)
}

/** Delivery. */
object fk9 {
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Send
}

/** Refunded, paid (held as [nn4], as PaymentSummaryContent holds it; ul4.a draws either). */
object rja {
    @JvmStatic
    fun d(): nn4 = nn4(Icons.Filled.CheckCircle)
}

/** Receivable. */
object b0a {
    @JvmStatic
    fun n(): ImageVector = Icons.Filled.Warning
}

/** Back. */
object c5a {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

/** Date filter. */
object fu {
    @JvmStatic
    fun m(): ImageVector = Icons.Filled.DateRange
}

/** All. */
object bja {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.List
}

/** Decrease: Material's "remove" bar, built as material-icons-core builds its icons. */
object t4a {
    private val remove: ImageVector by lazy {
        materialIcon(name = "Filled.Remove") {
            materialPath {
                moveTo(19.0f, 13.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineToRelative(2.0f)
                close()
            }
        }
    }

    @JvmStatic
    fun b(): ImageVector = remove
}

/** Increase. */
object x0a {
    @JvmStatic
    fun d(): ImageVector = Icons.Filled.Add
}
