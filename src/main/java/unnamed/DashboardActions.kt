package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.util.AnnouncementService
import id.selberel.bengkel.util.SessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The dashboard's actions and effects (DashboardScreenContent). A locked action (the block's
// navigation flag) goes to the route's tier_locked screen instead of the route.

private fun route(locked: Boolean, route: String) = if (locked) "tier_locked/" + route.substringBefore('?') else route

/** The store header (0), low stock (1), loss-making sales (2) and expiring batches (3). */
class RoleRouteAction(
    private val locked: Boolean, private val sessionManager: SessionManager, private val navController: NavController,
    private val kind: Int,
) : Callback0 {
    override fun invoke() {
        sessionManager.refresh()
        val target = when (kind) {
            0 -> "business_settings"
            1 -> "low_stock"
            2 -> "loss_making"
            else -> "expiring_products"
        }
        navController.navigate(route(locked, target))
    }
}

/** The role card: the users. The code gives no use of the time the screen was built. */
class HeaderRouteAction(
    private val locked: Boolean, private val sessionManager: SessionManager, private val navController: NavController,
    private val referenceTime: Long,
) : Callback0 {
    override fun invoke() {
        sessionManager.refresh()
        navController.navigate(route(locked, "user_management"))
    }
}

/** Today's sales (0) and transactions (1), both the transaction list, and expenses (2), over [start]..[end]. */
class ReportRouteAction(
    private val locked: Boolean, private val sessionManager: SessionManager, private val navController: NavController,
    private val start: Long, private val end: Long, private val kind: Int,
) : Callback0 {
    override fun invoke() {
        sessionManager.refresh()
        val list = if (kind == 2) "expenses" else "transactions"
        navController.navigate(route(locked, "$list?startDate=$start&endDate=$end"))
    }
}

/** The cloud sync settings (28) and the owner's branches (29). */
class NavRouteAction(private val navController: NavController, private val kind: Int) : Callback0 {
    override fun invoke() {
        navController.navigate(if (kind == 28) "sync" else "all_branches")
    }
}

/** Hides a notice: its flag [shown] goes off and [dismissed] on. */
class NoticeDismissAction(
    private val shown: MutableStateValue, private val dismissed: MutableStateValue, private val kind: Int,
) : Callback0 {
    override fun invoke() {
        shown.value = false
        dismissed.value = true
    }
}

/** SessionSaveTask's routes (backup 0, open shift 1, cash status 2, announcements 3) for this controller. */
class SessionRouteAction(
    private val sessionManager: SessionManager, private val navController: NavController, private val kind: Int,
) : Callback0 {
    override fun invoke() {
        SessionSaveTask(sessionManager, navController.controller, kind).invoke()
    }
}

/** The open shift's details. */
class ShiftCardAction(
    private val sessionManager: SessionManager, private val navController: NavController, private val shift: Shift,
    private val kind: Int,
) : Callback0 {
    override fun invoke() {
        sessionManager.refresh()
        navController.navigate("shift_detail/" + shift.id)
    }
}

/** Opens a work order of the list. */
class ItemOpenAction(private val kind: Int, private val sessionManager: SessionManager, private val navController: NavController) :
    Callback2 {
    override fun invoke(item: Any?, unused: Any?): Any? {
        sessionManager.refresh()
        navController.navigate("work_order_detail/" + (item as WorkOrder).id)
        return Unit
    }
}

/** Calls a work order's customer (the phone's dialer). */
class ContextItemAction(private val context: Context, private val kind: Int) : Callback2 {
    override fun invoke(item: Any?, unused: Any?): Any? {
        val phone = (item as WorkOrder).customerPhone ?: return Unit
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Gives a work order of the list a new status. */
class ViewModelItemAction(private val kind: Int, private val viewModel: WorkOrderViewModel) : Callback2 {
    override fun invoke(item: Any?, status: Any?): Any? {
        viewModel.updateWorkOrder((item as WorkOrder).id, status as String)
        return Unit
    }
}

/** A LaunchedEffect block (scope and continuation) that runs [run]. */
abstract class EffectBlock : Callback2 {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Keeps [lastBackup] at the stored backup time each time the screen is resumed (a backup made elsewhere shows on return). */
class BackupTimestampEffect(
    private val owner: ScopeOwner, private val preferences: SharedPreferences, private val lastBackup: MutableStateValue,
    private val kind: Int,
) : EffectBlock() {
    override suspend fun run() {
        owner.owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            lastBackup.value = preferences.getLong("last_backup_timestamp", 0L)
        }
    }
}

/** Fetches the announcements each time the screen is resumed, and keeps the list and the read marks in step. */
class AnnouncementEffect(
    private val owner: ScopeOwner, private val service: AnnouncementService, private val announcements: MutableStateValue,
    private val readMarks: MutableStateValue, private val kind: Int,
) : EffectBlock() {
    override suspend fun run() {
        owner.owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            service.refresh()
            announcements.value = service.getAnnouncements()
            readMarks.value = service.getReadMarks()
        }
    }
}
