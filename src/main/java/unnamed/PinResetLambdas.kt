package unnamed

import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import id.selberel.bengkel.data.entity.ProductUnit
import id.selberel.bengkel.data.entity.User
import id.selberel.bengkel.util.PinResetRequest
import id.selberel.bengkel.util.WhatsAppHelper
import kotlinx.coroutines.launch

// The lambda classes that `PinResetScreenLambda` creates. R8 merged them with unrelated lambdas and
// the classes are not in the first commit, so each is written from its constructor and the place
// it is used. The Reset PIN dialog's (state 1) do what their place shows; the bodies of those that
// only the update screen, the unit section and the scaffold (states 0, 2, 3) use were lost with
// their classes and draw or do nothing.

private val nothing: @Composable () -> Unit = {}
private val nothingInRow: @Composable RowScope.() -> Unit = {}
private val nothingInColumn: @Composable ColumnScope.() -> Unit = {}
private val nothingInPadding: @Composable (PaddingValues) -> Unit = {}

/** Kind 19 (licence code) and 22 (new PIN): the field's trailing button that shows or hides what is typed ([shown]). */
class co3(kind: Int, shown: nv5) : ComposableBody(visibilityToggle(shown))

private fun visibilityToggle(shown: nv5): @Composable () -> Unit = {
    val visible = shown.value as Boolean
    IconButton(onClick = { shown.value = !visible }) {
        Icon(if (visible) Icons.Outlined.Lock else Icons.Filled.Lock, if (visible) "Sembunyikan" else "Tampilkan")
    }
}

/**
 * Kind 25: account [user] is picked: [selected] takes it and the step goes to 2. Kind 26: the
 * request to the seller's admin is sent for [user] over WhatsApp (from the number the user's account
 * gives), kept as pending, and [requestSent] is set.
 */
class e6 private constructor(private val kind: Int, private val first: Any, private val user: User, private val state: nv5, private val step: nv5?) : n94 {
    constructor(user: User, selected: nv5, step: nv5, kind: Int) : this(kind, user, user, selected, step)

    constructor(context: Context, user: User, requestSent: nv5, kind: Int) : this(kind, context, user, requestSent, null)

    override fun b(): Any? {
        if (kind == 25) {
            state.value = user
            step!!.value = 2
        } else {
            val context = first as Context
            PinResetRequest.savePendingRequest(context, user.id)
            WhatsAppHelper.sendMessage(
                context,
                "Permintaan reset PIN\nNama: ${user.name}\nUsername: ${user.username}\nNomor WhatsApp: ${user.phone}"
            )
            state.value = true
        }
        return Unit
    }
}

/** Kind 1: an account's row in the Reset PIN dialog's list (a clickable card's content). */
class f02(user: User, kind: Int) : ComposableBody(userRow(user))

private fun userRow(user: User): @Composable ColumnScope.() -> Unit = {
    Text(user.name, Modifier.padding(16.dp))
}

/** Kind 2, 3, 4: back to step 1; 7: back to step 2; 8: the dialog closes ([state] is the step, or the dialog's visibility). */
class p55(private val kind: Int, private val state: nv5) : n94 {
    override fun b(): Any? {
        state.value = when (kind) {
            7 -> 2
            8 -> false
            else -> 1
        }
        return Unit
    }
}

/** Kind 14 (temporary PIN), 15 (licence code), 16 (new PIN), 17 (confirmation): a field's new text goes to [state]. */
class pj4(kind: Int, private val state: nv5) : p94 {
    override fun p(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/**
 * Kind 21: the send button's text ([state] the request sent); 22: the save button's ([state] busy: a progress circle);
 * 0: DayDiscountForm's picked products (DayDiscountProducts.kt).
 */
class q43(kind: Int, state: nv5) : ComposableBody(
    when (kind) {
        21 -> sendText(state)
        0 -> pickedProducts(state)
        else -> saveText(state)
    }
)

private fun sendText(sent: nv5): @Composable RowScope.() -> Unit = {
    Text(if (sent.value as Boolean) "Kirim Ulang" else "Kirim via WhatsApp")
}

private fun saveText(busy: nv5): @Composable RowScope.() -> Unit = {
    if (busy.value as Boolean) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Simpan")
}

/**
 * The temporary PIN's check (WhatsApp way, step 2). The admin's temporary PIN comes from outside
 * the app and no code here tells how it is made or checked, so none passes: the user is told so.
 */
class o40(
    private val scope: nm2,
    repository: PinRepository,
    user: User,
    private val hostState: fx4,
    phoneDisplay: String,
    tempPin: nv5,
    step: nv5
) : n94 {
    override fun b(): Any? {
        scope.launch { hostState.show("PIN sementara tidak cocok", true) }
        return Unit
    }
}

/**
 * Kind 7: the licence code's check (step 2): a code that [PinRepository.fetchStatus] accepts
 * opens step 3, else the refusal is shown. Kind 9 (the unit section's add button): its body was lost.
 */
class z6 private constructor(private val kind: Int, private val values: Array<Any?>) : n94 {
    constructor(repository: PinRepository, scope: nm2, licenseCode: nv5, step: nv5, hostState: fx4, kind: Int) :
        this(kind, arrayOf(repository, scope, licenseCode, step, hostState))

    constructor(onAddUnit: n94, productId: Long?, onPendingChange: p94?, first: nv5, second: nv5, kind: Int) :
        this(kind, arrayOf(onAddUnit, productId, onPendingChange, first, second))

    override fun b(): Any? {
        if (kind != 7) return Unit
        val repository = values[0] as PinRepository
        val code = (values[2] as nv5).value as String
        (values[1] as nm2).launch {
            val refusal = repository.fetchStatus(code)
            if (refusal == null) (values[3] as nv5).value = 3 else (values[4] as fx4).show(refusal, true)
        }
        return Unit
    }
}

/** The new PIN's save (step 3): [selectedUser]'s PIN becomes [newPin]; the dialog closes, or the failure is shown. */
class ke5(
    private val scope: nm2,
    private val newPin: nv5,
    private val hostState: fx4,
    private val confirmPin: nv5,
    private val busy: nv5,
    isMainDevice: Boolean,
    private val repository: PinRepository,
    private val selectedUser: nv5,
    private val tempPin: nv5,
    private val licenseCode: nv5,
    private val dialogVisible: nv5
) : n94 {
    override fun b(): Any? {
        val user = selectedUser.value as? User ?: return Unit
        busy.value = true
        scope.launch {
            try {
                repository.resetPin(user.id, newPin.value as String)
                PinResetRequest.clearPendingRequest(repository.getApplication(), user.id)
                listOf(newPin, confirmPin, tempPin, licenseCode).forEach { it.value = "" }
                busy.value = false
                dialogVisible.value = false
                hostState.show("PIN ${user.name} berhasil diubah", false)
            } catch (e: Exception) {
                busy.value = false
                hostState.show("Gagal menyimpan PIN: ${e.message}", true)
            }
        }
        return Unit
    }
}

/** The unit section's edit (kind 1) and delete (2) of [unit]: [unit] goes to [target] and [dialog] opens. */
class s8(private val unit: ProductUnit, private val target: nv5, private val dialog: nv5, kind: Int) : n94 {
    override fun b(): Any? {
        target.value = unit
        dialog.value = true
        return Unit
    }
}

/** Kind 2: a pending unit's removal: its [index] goes to [selected] and the confirmation [dialog] opens. */
class w70(private val index: Int, private val selected: ie6, private val dialog: nv5, kind: Int) : n94 {
    override fun b(): Any? {
        selected.intValue = index
        dialog.value = true
        return Unit
    }
}

/** Kind 6 and 7: a dialog ([dialog]) opens. */
class xr5(kind: Int, private val dialog: nv5) : n94 {
    override fun b(): Any? {
        dialog.value = true
        return Unit
    }
}

/** A pending unit of a new product: its [name] and how many base units it holds ([conversion]). */
class PendingUnit(@JvmField val name: String, @JvmField val conversion: Double)

/** Kind 20 (the update screen's last button): its body was lost. */
class i7(context: Context, kind: Int) : n94 {
    override fun b(): Any? = Unit
}

/** Kind 4 (the update screen's version card) and 5 (its changelog card): the bodies were lost. */
class o70(first: String?, second: String?, kind: Int) : ComposableBody(nothingInColumn)

/** Kind 1: the update screen's backup card: its body was lost. */
class ol8(kind: Int, scope: nm2, hostState: fx4, first: nv5, second: nv5, context: Context) : ComposableBody(nothingInColumn)

/** The update screen's download step: its body was lost. */
class s90(
    context: Context, downloadUrl: String?, latestVersion: String?, hostState: fx4,
    a: nv5, b: nv5, c: nv5, d: nv5, e: nv5
) : ComposableBody(nothing)

/** The update screen's install step: its body was lost. */
class jk0(context: Context, updateReady: Boolean, scope: nm2, hostState: fx4, a: nv5, b: nv5) : ComposableBody(nothing)

/** The scaffold's top bar: its body was lost. */
class d0(title: String?, onBack: n94?) : ComposableBody(nothing)

/** The scaffold's form: its body was lost. */
class pi6(
    onSave: n94?, onBack: n94?, onValueChange: p94?, a: nv5, b: nv5, c: nv5, d: nv5, e: nv5, f: nv5,
    fieldName: String?, fieldCode: String?, fieldNote: String?, fieldCategory: String?,
    options: List<*>?, selectedOptions: List<*>?, disabled: Boolean
) : ComposableBody(nothingInPadding)

/** The update screen's composable singletons: [c] the last button's text (lost). */
object cia {
    @JvmField
    val c = ca2(nothingInRow)
}

/** The unit section's composable singletons (lost): [a], [b], [e] button texts; [c], [d], [f] hints. */
object o7a {
    @JvmField
    val a = ca2(nothingInRow)

    @JvmField
    val b = ca2(nothingInRow)

    @JvmField
    val c = ca2(nothing)

    @JvmField
    val d = ca2(nothing)

    @JvmField
    val e = ca2(nothingInRow)

    @JvmField
    val f = ca2(nothing)

    /** The wait-for-parts icon (WorkOrderActions; R8 merged it here). */
    @JvmStatic
    fun b(): ImageVector = Icons.Filled.Build
}
