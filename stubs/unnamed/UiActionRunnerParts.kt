// Stand-ins for the names unnamed/UiActionRunner uses besides the app's own classes: Kotlin's
// Result boxing (runCatching) and two merged lambda classes whose bodies for these calls were
// lost with them; StateUpdater also holds the vehicle form's field labels, placeholders and icons.
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import android.content.Context

/** kotlin.Result.Failure: the exception runCatching caught, boxed. */
class ResultFailure(@JvmField val exception: Throwable)

/** kotlin.Result.exceptionOrNull on a value boxed as [ResultFailure]. */
object ResultBox {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}

/**
 * UiActionRunner case 8's callee; its body was lost with the merged class: it does nothing. As
 * LoyaltyRewardContent case 1 builds it, the data export page's list (ContextActionList).
 */
class ContextAction(
    private val dialog: MutableState?, private val loading: MutableState?, private val scope: CoroutineScope?,
    private val context: Context?, private val message: MutableState?, private val result: MutableState?,
    private val confirm: MutableState?
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        contextActionList(scope as androidx.compose.foundation.lazy.LazyListScope, loading!!, message!!, result!!, confirm!!)
        return Unit
    }

    companion object {
        @JvmStatic
        fun perform(context: Context): Any = Unit
    }
}

/** The vehicle form's closings: 7 closes the customer picker, 8 the confirmation, 17 the error dialog. */
class StateUpdater(private val kind: Int, private val state: androidx.compose.runtime.MutableState<Any?>) : ExportTask {
    override fun invoke(): Any? {
        state.value = if (kind == 17) null else false
        return Unit
    }

    companion object {
        /** UiActionRunner case 17's callee; its body was lost with the merged class: it does nothing. */
        @JvmStatic
        fun update(context: Context) {}

        /** ReportMenu's variant-sales card icon (not in material-icons-core): a placeholder of core. */
        @JvmStatic
        fun icon() = Scope(androidx.compose.material.icons.Icons.Filled.Edit)

        /** The vehicle form's plate field: "Plat Nomor", "B 1234 XY", and an icon of material-icons-core. */
        @JvmField val licensePlateLabel: @Composable () -> Unit = { Text("Plat Nomor") }
        @JvmField val licensePlatePlaceholder: @Composable () -> Unit = { Text("B 1234 XY") }
        @JvmField val licensePlateIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }

        /** The vehicle form's owner field: "Pemilik", "Pilih pelanggan", a person. */
        @JvmField val customerLabel: @Composable () -> Unit = { Text("Pemilik") }
        @JvmField val customerPlaceholder: @Composable () -> Unit = { Text("Pilih pelanggan") }
        @JvmField val customerIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, null) }

        /** The vehicle form's brand field: "Merk", "Honda". */
        @JvmField val colorLabel: @Composable () -> Unit = { Text("Merk") }
        @JvmField val colorPlaceholder: @Composable () -> Unit = { Text("Honda") }

        /** The vehicle form's model, year and colour fields: the first commit's labels (ComposableActions 0 to 4). */
        @JvmField val addressLabel: @Composable () -> Unit = { ActionLabel(0) }
        @JvmField val addressPlaceholder: @Composable () -> Unit = { ActionLabel(1) }
        @JvmField val yearLabel: @Composable () -> Unit = { ActionLabel(2) }
        @JvmField val phoneLabel: @Composable () -> Unit = { ActionLabel(3) }
        @JvmField val phonePlaceholder: @Composable () -> Unit = { ActionLabel(4) }

        /** The vehicle form's last-km field: the first commit's label and placeholder (ComposableActions 5, 6), and an icon of material-icons-core. */
        @JvmField val descriptionLabel: @Composable () -> Unit = { ActionLabel(5) }
        @JvmField val descriptionPlaceholder: @Composable () -> Unit = { ActionLabel(6) }
        @JvmField val descriptionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Place, null) }

        /** The vehicle form's notes field: "Catatan". */
        @JvmField val emailLabel: @Composable () -> Unit = { Text("Catatan") }
    }
}
