package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import id.selberel.bengkel.data.entity.Transaction

/**
 * The route `transaction_detail/{transactionId}`: the first commit's TransactionDetailScreen, its
 * view models taken from the screen's owner, its actions in ActionRouter's order (case 25). Back pops
 * the route; "Pesan Lagi" opens the cashier with the transaction; "Refund" opens its refund;
 * "Cetak Ulang" (the content's) prints the receipt again.
 */
@Composable
fun TransactionDetailRoute(navController: NavController, transactionId: Long) {
    val actions = remember(navController, transactionId) { DetailActions(navController, transactionId) }
    TransactionUiKt.TransactionDetailScreen(
        transactionId, actions.back, actions.receipt(false), actions.refund, actions.reorder, actions.receipt(true),
        actions.back, actions.none, null, null, null, ComposerJoin.wrap(currentComposer), 0
    )
}

private class DetailActions(private val navController: NavController, private val transactionId: Long) {
    val back = object : n94 {
        override fun b(): Any? = navController.controller.popBackStack()
    }

    fun receipt(share: Boolean) = object : p94 {
        override fun p(value: Any?): Any? {
            navController.navigate("receipt_preview/$transactionId?shareAsPdf=$share")
            return Unit
        }
    }

    val reorder = object : p94 {
        override fun p(value: Any?): Any? {
            navController.navigate("kasir?reorderTransactionId=${(value as? Transaction)?.id ?: transactionId}")
            return Unit
        }
    }

    val refund = object : p94 {
        override fun p(value: Any?): Any? {
            navController.navigate("refund_confirmation/$transactionId")
            return Unit
        }
    }

    val none = object : p94 {
        override fun p(value: Any?): Any? = Unit
    }
}
