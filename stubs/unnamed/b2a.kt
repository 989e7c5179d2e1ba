/*
 * Each field wraps one fixed composable block: most show a label text, i and k share the same 18dp
 * check icon, and y shows an add icon beside its label.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * DayDiscountForm's fixed composable parts (the compiler's singletons of its lambdas): the fields'
 * labels and placeholders, the chips' labels and check icon, and the add-product button's content.
 */
object b2a {
    private fun text(value: String) = ca2(textLambda(value))

    private fun textLambda(value: String): @Composable () -> Unit = { Text(value) }

    private val check: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, Modifier.size(18.dp)) }

    private val addProduct: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Add, null, Modifier.size(18.dp))
        Text("Tambah Produk")
    }

    @JvmField val a = text("Nama Diskon")
    @JvmField val b = text("Contoh: Diskon Jumat")
    @JvmField val c = text("Persen (%)")
    @JvmField val d = text("Nominal (Rp)")
    @JvmField val e = text("Diskon (%)")
    @JvmField val f = text("0")
    @JvmField val g = text("%")
    @JvmField val h = text("Mingguan")
    @JvmField val i = ca2(check)
    @JvmField val j_2 = text("Tanggal Tertentu")
    @JvmField val k = ca2(check)
    @JvmField val l = text("Tanggal Mulai")
    @JvmField val n = text("Tanggal Selesai")
    @JvmField val p = text("Jam Mulai")
    @JvmField val q = text("HH:mm")
    @JvmField val t = text("Jam Selesai")
    @JvmField val u = text("HH:mm")
    @JvmField val y = ca2(addProduct)
}
