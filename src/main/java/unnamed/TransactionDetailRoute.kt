package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import id.selberel.bengkel.data.entity.Transaction

/**
 * The route `transaction_detail/{transactionId}`: the first commit's TransactionDetailScreen, its
 * view models taken from the screen's owner. Back pops the route; printing again and sharing open
 * the receipt preview (as a PDF to share); ordering again opens the cashier with the transaction.
 */
@Composable
fun TransactionDetailRoute(navController: NavController, transactionId: Long) {
    val actions = remember(navController, transactionId) { DetailActions(navController, transactionId) }
    TransactionUiKt.TransactionDetailScreen(
        transactionId, actions.back, actions.receipt(false), actions.receipt(true), actions.none, actions.reorder,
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

    val none = object : p94 {
        override fun p(value: Any?): Any? = Unit
    }
}
