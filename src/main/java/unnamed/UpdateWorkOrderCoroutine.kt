/*
 * Holds the suspend bodies of many unrelated background tasks. The constructor's check lets an
 * instance be built only for the work-order update, and invoke casts the stored owner and value to
 * a WorkOrderViewModel and WorkOrder before running it. Every other function is called directly
 * with its own arguments and shares no state with the instance or with the others. Many read or
 * write through DAOs. Others relay flows, time out snackbars, or send and queue session lifecycle
 * messages, and they report failures by logging or by emitting error events.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.viewModelScope
import id.selberel.bengkel.data.dao.CustomerDebtDao
import id.selberel.bengkel.data.dao.CustomerDebtPaymentDao
import id.selberel.bengkel.data.dao.ExpenseDao
import id.selberel.bengkel.data.dao.ShiftDao
import id.selberel.bengkel.data.dao.StockHistoryDao
import id.selberel.bengkel.data.dao.SubMenuPermissionDao
import id.selberel.bengkel.data.dao.WorkOrderDao
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.CustomerDebt
import id.selberel.bengkel.data.entity.Expense
import id.selberel.bengkel.data.entity.Shift
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.SubMenuPermission
import id.selberel.bengkel.data.entity.Transaction
import id.selberel.bengkel.data.entity.WorkOrder
import id.selberel.bengkel.data.entity.WorkOrderItem
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Suspend bodies of the background tasks that share this coroutine class, one function per task.
class UpdateWorkOrderCoroutine(private val owner: Any?, private val value: Any?, continuation: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    init { require(kind == 26) { "UpdateWorkOrderCoroutine has no body $kind" } } // only kind 26 (runUpdateWorkOrder) is launched
    /**
     * A wrong owner or value type fails here with a ClassCastException, before any database work
     * starts.
     */
    override suspend fun invoke(scope: CoroutineScope) = runUpdateWorkOrder(owner as WorkOrderViewModel, value as WorkOrder)

    suspend fun scrollByDelta(delta: ScrollDelta, node: ScrollableNode) {
        // A reversed delta has its offset scaled by -1 before dispatch, which flips the scroll
        // direction, and a forward delta is dispatched unchanged.
        val sign = if (delta.reversed) -1.0f else 1.0f
        node.scrollDispatcher.dispatch(OffsetMath.scale(sign, delta.offset), false)
    }

    // The source never completes, so this keeps collecting while the caller is active.
    suspend fun collectInto(holder: FlowHolder, target: FlowTarget) {
        holder.source.collect(FlowCollectors(11, target))
    }

    suspend fun updateSessionId(repository: SessionRepository, sessionId: String) {
        try {
            val store = with(SessionRepository.Companion) { repository.context.sessionStore }
            // Only an IOException from the store write is caught and logged, so the old session id
            // stays in place and other exceptions still reach the caller.
            store.updateData(SessionUpdater(SessionData(sessionId, null, 9), null, 1))
        } catch (e: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
        }
    }

    suspend fun sendLifecycleMessages(bridge: MessageBridge, queued: ArrayList<Message>) {
        val subscribers = SubscriberRegistry.registeredSubscribers()
        // Nothing is sent or queued when no subscriber is registered, and also when every
        // subscriber has data collection turned off.
        if (subscribers.isEmpty()) {
            Log.d(
                "SessionLifecycleClient",
                "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent."
            )
        } else if (subscribers.values.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
            Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
        } else {
            // Picks at most two messages from the queued list, one for each requested code, drops
            // codes with no match, and sorts what is left with the given comparator before
            // sending.
            val messages = listOf(MessageBridge.latestMessage(2, queued), MessageBridge.latestMessage(1, queued))
                .filterNotNull()
                .sortedWith(MessageComparators(1))
            for (message in messages) {
                // When no target is bound yet, the message is queued instead of dropped, so it can
                // be sent later.
                if (bridge.target != null) {
                    try {
                        Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                        (bridge.target as Messenger?)?.send(message)
                    } catch (e: RemoteException) {
                        Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", e)
                        // A failed remote send puts the message back in the queue rather than
                        // losing it.
                        bridge.queueMessage(message)
                    }
                } else {
                    bridge.queueMessage(message)
                }
            }
        }
    }

    suspend fun reloadPreferences(cache: PreferenceCache) {
        val data: Flow<*> = cache.store.data
        // Takes only the first snapshot from the store and then stops collecting.
        val snapshot = FlowOps.first(data) as PreferenceSnapshot
        val values = Collections.unmodifiableMap(snapshot.values)
        // The values are copied into a new LinkedHashMap, so the cache does not share a map with
        // the snapshot that was read.
        cache.update(PreferenceSnapshot(LinkedHashMap(values), true))
    }

    suspend fun saveShift(repository: ShiftRepository, shift: Shift): Any? {
        val dao: ShiftDao = repository.shiftDao
        return dao.save(shift)
    }

    // Hands each queued value to the target until the remaining count reaches zero.
    suspend fun drainQueue(bridge: MessageBridge) {
        val remaining = bridge.remaining as AtomicInteger
        // The count must already be above zero, otherwise this throws IllegalStateException before
        // receiving anything.
        check(remaining.get() > 0)
        do {
            (bridge.scope as CoroutineScope).coroutineContext.ensureActive()
            val handler = bridge.target as suspend (Any?) -> Any?
            val value = (bridge.queue as BufferedQueue).receive()
            handler(value)
        } while (remaining.decrementAndGet() != 0)
    }

    suspend fun runThenClose(queue: BufferedQueue, block: (Any?, Any?) -> Any?) {
        try {
            Scopes.runScoped(QueueTasks(queue, block, null, 27))
            // The queue is closed normally only after the scoped block finishes without throwing.
            queue.close(null)
        } catch (e: Throwable) {
            // Any failure, cancellation included, cancels the queue with that throwable instead of
            // closing it.
            queue.cancel(e, false)
        }
    }

    suspend fun dismissAfterTimeout(snackbar: SnackbarEntry?, accessibility: AccessibilityInfo?) {
        if (snackbar == null) return
        val visuals = snackbar.visuals
        val hasAction = visuals.actionLabel != null
        // For example, the first duration maps to 4000 ms and the second to 10000 ms, while the
        // third never times out by itself.
        val duration = when (visuals.duration.ordinal) {
            0 -> 4000L
            1 -> 10000L
            2 -> Long.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
        // Starts at Long.MAX_VALUE, so any branch that leaves it unchanged makes the snackbar wait
        // without a timeout.
        var timeout = Long.MAX_VALUE
        if (accessibility != null) {
            val manager: AccessibilityManager = (accessibility as AndroidAccessibilityInfo).manager
            if (duration < 2147483647L) {
                val flags = if (hasAction) 7 else 3
                if (Build.VERSION.SDK_INT >= 29) {
                    // From API 29 the accessibility manager's recommended timeout replaces the
                    // base duration. If the manager returns Int.MAX_VALUE, the timeout stays
                    // unlimited.
                    val recommended = AccessibilityCompat.recommendedTimeout(manager, duration.toInt(), flags)
                    if (recommended != Int.MAX_VALUE) {
                        timeout = recommended.toLong()
                    }
                } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                    timeout = duration
                }
            } else {
                timeout = duration
            }
        } else {
            timeout = duration
        }
        delay(timeout)
        val result = snackbar.result
        // The outcome is resumed only if nothing else has completed it during the delay, so an
        // action the user already took is not overwritten.
        if (result.state() is Incomplete) {
            result.resume(SnackbarOutcome.Dismissed)
        }
    }

    // The source never completes, so this relays values while the collector is active.
    suspend fun relay(collector: FlowCollector<Any?>, source: SharedHotFlow): Nothing {
        // One holder is shared by every emission of this collection. The call never returns
        // normally, because its type is Nothing.
        val holder = ValueHolder()
        source.collect(RelayCollectors(9, holder, collector))
    }

    suspend fun animateToZero(holder: AnimatedHolder, spec: AnimSpec) {
        (holder.animator as FloatAnimator).animateTo(0.0f, spec)
    }

    suspend fun insertExpense(database: SelberelDatabase, expense: Expense): Any? {
        val dao: ExpenseDao = database.expenseDao()
        return dao.insert(expense)
    }

    suspend fun insertStockHistory(viewModel: StockViewModel, history: StockHistory) {
        (viewModel.repository.stockHistoryDao as StockHistoryDao).insert(history)
    }

    suspend fun saveSubMenuPermission(viewModel: SubMenuPermissionViewModel, permission: SubMenuPermission) {
        if (viewModel.sessionMode.isClientMode()) {
            // Client mode is rejected before the DAO is touched, so nothing is written.
            throw IllegalStateException("Permission management tidak tersedia di mode client")
        }
        (viewModel.repository.subMenuPermissionDao as SubMenuPermissionDao).upsert(permission)
    }

    suspend fun prepareThenStart(preparable: Preparable, startable: Startable) {
        preparable.prepare()
        startable.start()
    }

    suspend fun resetTestData(viewModel: TestDataResetViewModel, request: ResetRequest) {
        val state = viewModel.state
        try {
            val result = viewModel.resetter.reset(request)
            viewModel.applyResult(result)
            // The follow-up is launched on IO and not awaited, so the success event is emitted
            // without waiting for it to finish.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ResetFollowUp(viewModel, null, 8))
            state.emit(ResetSucceeded(result))
        } catch (e: Exception) {
            Log.e("TestDataResetVM", "Reset gagal", e)
            // A null exception message falls back to a fixed text, so the failure event always
            // carries a message.
            val message = e.message ?: "Terjadi kesalahan saat reset"
            state.emit(ResetFailed(message))
        }
    }

    suspend fun findWorkOrderForTransaction(context: Context, transaction: Transaction): Any? {
        val dao: WorkOrderDao = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao()
        // Looks the work order up by the transaction's reference id, and falls back to the
        // transaction's own id when that is null.
        return dao.findByReferenceId(transaction.referenceId ?: transaction.id)
    }

    suspend fun loadDebtPayments(database: SelberelDatabase, debt: CustomerDebt): Any? {
        val dao: CustomerDebtPaymentDao = database.customerDebtPaymentDao()
        return dao.getPaymentsForDebt(debt.id)
    }

    suspend fun loadWorkOrderItems(context: Context, workOrder: WorkOrder): Any? {
        val dao: WorkOrderDao = SelberelDatabase.PROVIDER.getDatabase(context).workOrderDao()
        return dao.getItemsForWorkOrder(workOrder.id)
    }

    suspend fun findDebtForTransaction(dao: CustomerDebtDao, transaction: Transaction): Any? =
        dao.findByTransactionId(transaction.id)

    suspend fun loadPayments(dao: CustomerDebtPaymentDao, debt: CustomerDebt): Any? =
        dao.getPaymentsForDebt(debt.id)

    suspend fun loadKeys(loader: KeyLoader, tracker: Tracker) {
        try {
            loader.loadKeys()
        } finally {
            // The tracker is finished whether key loading returns or throws.
            tracker.finish()
        }
    }

    suspend fun forward(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }

    suspend fun awaitRecomposerState(recomposer: ViewRecomposer, view: View) {
        try {
            // Suspends until the recomposer's state emits a value that matches the predicate.
            FlowOps.first(recomposer.state, StatePredicates(2, null, 2))
        } finally {
            // Clear the view's tag only while it still points at this recomposer.
            if (ViewRecomposers.of(view) === recomposer) {
                view.setTag(2131296334, null)
            }
        }
    }

    suspend fun exportList(context: Context, state: ListState): Any? =
        ExportHelper.export(context, state.value as List<*>)

    suspend fun deleteWorkOrderItem(self: WorkOrderViewModel, item: WorkOrderItem) {
        try {
            (self.repository.workOrderDao as WorkOrderDao).deleteWorkOrderItem(item)
            // The item is deleted first, so the refreshed data no longer contains it. Unlike the
            // update, a successful delete emits no message.
            self.refresh()
        } catch (e: Exception) {
            self.workOrdersMutable.emit(Lifecycle.ShowError("Gagal hapus item: ${e.message}"))
        }
    }

    suspend fun runUpdateWorkOrder(self: WorkOrderViewModel, workOrder: WorkOrder) {
        try {
            val repository = self.repository
            val dao = repository.workOrderDao as WorkOrderDao
            // The edited order is stored as a copy whose updatedAt is set to the current time.
            val updatedOrder = workOrder.copy(updatedAt = System.currentTimeMillis())
            dao.updateWorkOrder(updatedOrder)

            // The list is refreshed before the success message is emitted, so observers get fresh
            // data by the time they see the message.
            self.refresh()

            self.workOrdersMutable.emit(Lifecycle.ShowMessage("WO diperbarui"))
        } catch (e: Exception) {
            // Any exception from the update or the refresh is turned into an error event carrying
            // the exception's message, and nothing is rethrown.
            self.workOrdersMutable.emit(Lifecycle.ShowError("Gagal memperbarui WO: ${e.message}"))
        }
    }
}
