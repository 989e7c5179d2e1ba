package id.selberel.bengkel.sync.server

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.ActionCallback
import unnamed.SaleRequest
import unnamed.nm2
import unnamed.rw5
import unnamed.saveSale

/**
 * POST /api/transactions/process (SyncApiClient.processSale): a client's sale, numbered and saved
 * on this device as its own payment screen saves one (saveSale: the lines, payments, stock and
 * debt). No screen follows here, so the checkout's navigation runs on a scope already ended.
 */
internal suspend fun SelberelSyncServer.handleProcessSale(session: rw5): Any {
    val request = gson.fromJson(requestBody(session), SaleRequest::class.java) ?: return respondError(13, "Empty request")
    if (request.cart.isNullOrEmpty()) return mapOf("success" to false, "message" to "Keranjang belanja kosong").toResponse()
    val noScreen = nm2.scope(CoroutineScope(Job().apply { cancel() }))
    val (id, number) = saveSale(appContext, request, noScreen, ActionCallback(NavHostController(appContext)), mutableStateOf(false))
    return mapOf("success" to true, "message" to "Transaksi tersimpan", "transactionId" to id, "documentNumber" to number).toResponse()
}
