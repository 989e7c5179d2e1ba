package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The argument setups of RouteGraph's routes (navArgument(name) { ... }): the index picks the
 * argument, as registered in RouteGraph.buildRoutes. Ids are Longs, -1 when left out; text, list
 * and JSON arguments are Strings, null when left out; a required path segment has no default.
 */
class NavArgumentConfig(private val index: Int) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        when (index) {
            // excludedVariantIds, resultKey, title (and add_category's type), existingProductIds,
            // variantId (add_stock_form and stock_adjustment_form, which ActionRouter reads as text)
            0, 2, 3, 7, 10 -> builder.optionalText()
            // promoId (buy-get-free, stamp), id (day discount), reorderTransactionId,
            // addToCustomerOrderId, openOrderId, fromWorkOrderId (payment
            // confirmation and success), userId (change_pin), customerId (vehicles, vehicle form)
            1, 4, 5, 6, 8, 14, 15, 20, 21, 27, 28 -> builder.optionalId()
            // transactionId, orderId: required path segments
            22, 24 -> builder.type = NavType.LongType
            // saveMode
            11 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            // cartJson (kasir/{cartJson}), role, filterMode, route, productId (add_stock_form, which
            // ActionRouter reads as text): required path segments
            9, 12, 13, 19, 25 -> builder.type = NavType.StringType
            // shareAsPdf
            23 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            // totalAmount of a saved order, as SaveOrderAction writes it (a double, as text)
            26 -> builder.type = NavType.StringType
            // itemCount
            29 -> builder.type = NavType.IntType
            else -> throw IllegalArgumentException("NavArgumentConfig has no body $index")
        }
    }
}

/** The rest of the argument setups, by the same rules (see NavArgumentConfig). */
class ArgumentSetupLambda(private val index: Int) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        when (index) {
            // cartJson (save_order_success/{cartJson}): a required path segment
            20 -> builder.type = NavType.StringType
            // tableNumber, customerName, kitchenInstructions, orderType, cartJson (kasir?),
            // excludedProductIds
            21, 23, 25, 26, 28, 29 -> builder.optionalText()
            // initialTab (customer_orders)
            22 -> {
                builder.type = NavType.IntType
                builder.defaultValue = 0
            }
            // isUpdate
            24 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            // promoId (redemption promo)
            27 -> builder.optionalId()
            else -> throw IllegalArgumentException("ArgumentSetupLambda has no body $index")
        }
    }
}

private fun NavArgumentBuilder.optionalText() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}

private fun NavArgumentBuilder.optionalId() {
    type = NavType.LongType
    defaultValue = -1L
}
